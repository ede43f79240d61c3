/*
 * Declares the reactive contract of a booking screen: consumers subscribe to streams of
 * editability, the four location texts, the selected time, the prebooking and time-selection
 * flags, the offers and loading, and push input through refresh and setSearchQuery.
 */
package app.booking;

import app.analytics.events.AnalyticsEvent;
import app.booking.state.RideOffer;
import io.reactivex.Observable;
import text2.TextRef;

import java.util.List;

public interface BookingScreen {
    Observable<Boolean> isEditable();

    Observable<TextRef> getOriginLocation();

    Observable<TextRef> getDestinationLocation();

    Observable<TextRef> getPickupLocation();

    Observable<TextRef> getDropoffLocation();

    Observable<AnalyticsEvent> getSelectedTime();

    Observable<Boolean> isPrebookingEnabled();

    Observable<List<RideOffer>> getProducts();

    Observable<Boolean> isLoading();

    Observable<Boolean> isTimeSelectable();

    void refresh();

    void setSearchQuery(String query);
}
