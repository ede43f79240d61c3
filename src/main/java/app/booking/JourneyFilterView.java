package app.booking;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Optional;

import app.ride3.DepartureOrArrival;
import kotlin.Triple;
import nx.o_2;
import text2.TextRef;

/**
 * Journey time filter. The streams expose its current values, and the void methods change them.
 */
public interface JourneyFilterView {
    o_2<ZonedDateTime> arrivalTime();
    
    o_2<ZonedDateTime> departureTime();
    
    o_2<Triple<List<Long>, Long, Long>> dateRange();
    
    o_2<String> subtitle();
    
    o_2<String> title();
    
    o_2<Optional<TextRef>> selectedRoute();
    
    o_2<DepartureOrArrival> transportType();
    
    o_2<Optional<RideSeriesContent>> selectedLeg();
    
    o_2<Boolean> isEnabled();
    
    o_2<Boolean> isLoading();
    
    void clearSelection2();
    
    void refresh();
    
    void reset2();
    
    void setEnabled(boolean enabled);
    
    void setReferenceTime(Instant instant);
    
    void setSelectedDays(List<Long> selectedDates);
    
    void setStopType(DepartureOrArrival stopType);
    
    void setTime(int hour, int minute);
    
    void submit();
}
