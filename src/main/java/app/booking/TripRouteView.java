/*
 * Declares what a route view offers: commands to clear the route and to show a message, an offer
 * marker or a title. It also exposes streams of mode events, marker and info-window pairs, and two
 * lists of point-of-interest cluster items.
 */
package app.booking;

import java.util.List;

import com.google.android.gms.maps.model.Marker;
import io.reactivex.Observable;
import app.poi.cluster.PointOfInterestClusterItem;
import app.poi.cluster.PointOfInterestInfoWindowData;
import kotlin.Pair;

public interface TripRouteView {

    void clearRoute();

    Observable<PointOfInterestAnalyticsEvents> getModeStream();

    Observable<Pair<Marker, PointOfInterestInfoWindowData>> getStopPairs();

    Observable<List<PointOfInterestClusterItem>> getAlerts();

    Observable<List<PointOfInterestClusterItem>> getWarnings();

    void showMessage(String message);

    void showOffer(Marker markerId);

    void showTitle(String title);
}
