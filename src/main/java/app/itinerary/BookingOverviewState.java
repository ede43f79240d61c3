/*
 * Exposes observable streams of the booking overview's title, station-details header data and hop
 * list.
 */
package app.itinerary;

import java.util.List;

import io.reactivex.Observable;
import text2.TextRef;

public interface BookingOverviewState {
    Observable<TextRef> getTitle();

    Observable<NavigateToStationDetailsData> getHeader();

    Observable<List<ItineraryHop>> getHops();
}
