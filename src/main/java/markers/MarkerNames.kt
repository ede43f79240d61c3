package markers

// The ride status screen's names of the ride marker types.
typealias MarkerInfo = app.markers.MarkerInfo
typealias MarkerKind = app.markers.MarkerKind
