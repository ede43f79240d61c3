/*
 * Contract mapping a GeoPoint to at most one address, as an RxJava Maybe.
 */
package ride.creation;

import app.poi.Location2;
import geometry.GeoPoint;

public interface ReverseGeocodeSource {
    io.reactivex.Maybe<Location2.Address2> reverseGeocode(GeoPoint geoPoint);
}
