package mapkit

/** The map the screens draw on: the Google map of a MapView. */
typealias MapController = com.google.android.gms.maps.GoogleMap
