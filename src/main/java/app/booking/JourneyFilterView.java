package app.booking;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Optional;

import app.ride3.DepartureOrArrival;
import kotlin.Triple;
import io.reactivex.Observable;
import text2.TextRef;

/**
 * Journey time filter. The streams expose its current values, and the void methods change them.
 */
public interface JourneyFilterView {
    Observable<ZonedDateTime> arrivalTime();
    
    Observable<ZonedDateTime> departureTime();
    
    Observable<Triple<List<Long>, Long, Long>> dateRange();
    
    Observable<String> subtitle();
    
    Observable<String> title();
    
    Observable<Optional<TextRef>> selectedRoute();
    
    Observable<DepartureOrArrival> transportType();
    
    Observable<Optional<RideSeriesContent>> selectedLeg();
    
    Observable<Boolean> isEnabled();
    
    Observable<Boolean> isLoading();
    
    void clearSelection2();
    
    void refresh();
    
    void reset2();
    
    void setEnabled(boolean enabled);
    
    void setReferenceTime(Instant instant);
    
    void setSelectedDays(List<Long> selectedDates);
    
    void setStopType(DepartureOrArrival stopType);
    
    void setTime(int hour, int minute);
    
    void submit();

    // The names the booking sheet's click callback (app.dates.ClickEventCallback) calls.

    /** Opens the picker of the ride series' dates. */
    default void onSeriesDatesClicked() {
        refresh();
    }

    /** Opens the time picker. */
    default void onTimeClicked() {
        clearSelection2();
    }

    /**
     * The names the time sheet's bindings read: the stop type is transportType's stream, and the
     * confirm button is enabled while isLoading's stream is false (isLoading is true while the
     * unconfirmed time breaks the booking window: in the past, too early or too late).
     */
    default Observable<DepartureOrArrival> stopType() {
        return transportType();
    }

    default Observable<Boolean> isConfirmEnabled() {
        return isLoading().map(outsideWindow -> !outsideWindow);
    }
}
