package app.booking;

import app.analytics.events.AnalyticsEvent;
import app.booking.state.RideOffer;
import app.observable.Observable2;
import text2.TextRef;

import java.util.List;

/**
 * Everything the screen reads is a stream. refresh and setSearchQuery are the only inputs it sends
 * back.
 */
public interface BookingScreen {
    Observable2<Boolean> isEditable();

    Observable2<TextRef> getOriginLocation();

    Observable2<TextRef> getDestinationLocation();

    Observable2<TextRef> getPickupLocation();

    Observable2<TextRef> getDropoffLocation();

    Observable2<AnalyticsEvent> getSelectedTime();

    Observable2<Boolean> isPrebookingEnabled();

    Observable2<List<RideOffer>> getProducts();

    Observable2<Boolean> isLoading();

    Observable2<Boolean> isTimeSelectable();

    void refresh();

    void setSearchQuery(String query);
}
