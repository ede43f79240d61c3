/*
 * Helpers for the prebooking time step. They pick the time to check (an exact booking time, or
 * else the picker's initial time), check it against the picker's booking window, narrow a
 * ride-state stream to PrebookingTime steps, and keep only the unconfirmed ones. They also turn
 * dates into epoch milliseconds at UTC midnight. The stream helpers are used in sequence:
 * selectTripStates feeds filterTripEvents.
 */
package app.booking;

import app.booking.state.BookingState;
import app.booking.state.RideState2;
import app.journey.step.RideTimingWindow;
import app.journey.step.TimeExtensionsKt;
import app.ride3.BookingTime;
import app.time.TimeProvider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class TripTimeKt {
    /**
     * The window check itself is done by TimeExtensionsKt.checkTimeWindow with the picker config
     * and the time provider.
     */
    public static final Optional<RideTimingWindow> findNextTrip(BookingState.PrebookingTime prebookingTime, TimeProvider timeProvider) {
        return findTripTime(prebookingTime, timeProvider);
    }

    public static final BookingTime.Exact getTimeSource(BookingState.PrebookingTime prebookingTime) {
        return resolveTimeSource(prebookingTime);
    }

    /**
     * Emits only the PrebookingTime steps of ready states; every other state or step is dropped.
     */
    public static final Observable<BookingState.PrebookingTime> selectTripStates(Observable<RideState2> states) {
        return mapToTripState(states);
    }

    /**
     * Keeps only trips whose booking time is Confirmation.Unconfirmed.
     */
    public static final Observable<BookingState.PrebookingTime> filterTripEvents(Observable<BookingState.PrebookingTime> trips) {
        return filterRouteEvents(trips);
    }

    public static final long toEpochMillis(LocalDate localDate) {
        return startOfDayMillis(localDate);
    }

    /**
     * Returns the dates' UTC-midnight millis in input order, keeping duplicates; an empty list
     * gives an empty list.
     */
    public static final List<Long> toMillisList(List<LocalDate> list) {
        return dateListToMillis(list);
    }

    private static final Optional<RideTimingWindow> findTripTime(BookingState.PrebookingTime prebookingTime, TimeProvider timeProvider) {
        BookingTime.Exact timeSource = resolveTimeSource(prebookingTime);
        // The instant is placed in the picker config's timezone before the check, so the window is
        // judged by that zone's wall-clock time.
        ZonedDateTime atZone = timeSource.getInstant().atZone(prebookingTime.getTimePickerConfig().getTimezone());
        return TimeExtensionsKt.checkTimeWindow(atZone, prebookingTime.getTimePickerConfig(), timeProvider);
    }

    /**
     * Only a BookingTime.Exact value is used. Any other value, including null, falls back to the
     * picker's initial time.
     */
    private static final BookingTime.Exact resolveTimeSource(BookingState.PrebookingTime prebookingTime) {
        // getBookingTime() must not be null, or this throws NullPointerException.
        Object value = prebookingTime.getBookingTime().getValue();
        BookingTime.Exact fixed = null;
        if (value instanceof BookingTime.Exact) {
            fixed = (BookingTime.Exact) value;
        }

        // Falls back to the time picker's initial time when no fixed time is set
        return fixed == null ? prebookingTime.getTimePickerConfig().getInitialBookingTime() : fixed;
    }

    private static final Observable<BookingState.PrebookingTime> mapToTripState(Observable<RideState2> states) {
        // The ReadyState filter must come before the map, since the extractor reads getStep from a
        // ReadyState and would fail on other states.
        Observable readyStates = states.ofType(RideState2.ReadyState.class);
        Function1 stepMapper = TripStateExtractor.instance;
        Observable steps = readyStates.map(state -> invokeMapper(stepMapper, state));
        Observable prebookingTimes = steps.ofType(BookingState.PrebookingTime.class);
        return prebookingTimes;
    }

    private static final BookingState invokeMapper(Function1 mapper, Object value) {
        return (BookingState) mapper.invoke(value);
    }

    private static final Observable<BookingState.PrebookingTime> filterRouteEvents(Observable<BookingState.PrebookingTime> trips) {
        Function1 predicate = RouteEventFilter.instance;
        Observable<BookingState.PrebookingTime> unconfirmedTrips = trips.filter(trip -> invokeFilter(predicate, trip));
        return unconfirmedTrips;
    }

    private static final boolean invokeFilter(Function1 predicate, Object value) {
        return ((Boolean) predicate.invoke(value)).booleanValue();
    }

    private static final long startOfDayMillis(LocalDate localDate) {
        // Uses midnight in UTC, not the device zone; for example 1970-01-02 gives 86400000.
        return localDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static final List<Long> dateListToMillis(List<LocalDate> list) {
        Iterable<LocalDate> iterable = list;
        // The list is presized from the input's size before it is filled.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (LocalDate localDate : iterable) {
            arrayList.add(startOfDayMillis(localDate));
        }

        return arrayList;
    }
}
