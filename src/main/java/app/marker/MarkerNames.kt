package app.marker

// The ride map's names of the ride marker types (app.markers).
typealias MarkerInfoData = app.markers.MarkerInfo
typealias MarkerKind = app.markers.MarkerKind
