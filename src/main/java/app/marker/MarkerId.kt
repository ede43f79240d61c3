package app.marker

/** A map marker as the booking delegates name it (the marker object identifies itself). */
typealias MarkerId = com.google.android.gms.maps.model.Marker
