package mapmarker

/** A marker on the map; its tag holds what it stands for. */
typealias MarkerId = com.google.android.gms.maps.model.Marker
