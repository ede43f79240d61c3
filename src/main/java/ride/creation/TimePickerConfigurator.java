/*
 * Builds the TimePickerConfig for a prebookable product. resolveStatus derives minimum and maximum
 * scheduling offsets from PreBookingOffsets, picks a default earliest booking time and, when ride
 * series are enabled, a date range. The user's selected time is kept only if it is an exact time
 * strictly after the earliest allowed instant and uses departure, or arrival when the product
 * enables it. Otherwise a departure at a computed default instant is used, and every instant is
 * taken from the injected TimeProvider.
 */
package ride.creation;

import app.booking.state.RideSeries;
import app.booking.state.TimePickerConfig;
import app.ride3.BookingTime;
import app.ride3.DepartureOrArrival;
import app.time.TimeProvider;
import com.dormeria.lib.api.models.ApiProduct;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

public final class TimePickerConfigurator implements BookingStatusResolver {
    private final TimeProvider timeProvider;

    public TimePickerConfigurator(TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.timeProvider = timeProvider;
    }

    /**
     * Path for products that allow immediate booking: the floor is now plus the default buffer,
     * and without a valid selection the result is a departure exactly at that floor.
     */
    private final BookingTime.Exact findOrCreateDeparture(BookingTime selectedTime, boolean arrivalEnabled) {
        Instant minBooking = this.timeProvider.getNow().plus(PreBookingOffsets.defaultBuffer());
        Intrinsics.checkNotNull(minBooking);
        BookingTime.Exact instant = this.findValidSelection(selectedTime, minBooking, arrivalEnabled);
        return instant == null ? new BookingTime.Exact(minBooking, DepartureOrArrival.Departure) : instant;
    }

    /**
     * Path for products without immediate booking, where the fallback is now clamped into [now +
     * min, now + max]; with now at 10:00, a 30-minute minimum and a 2-hour maximum, that gives
     * 10:30.
     */
    private final BookingTime.Exact configureWindowPicker(Duration schedulingBufferMin, Duration schedulingBufferMax, BookingTime selectedTime, boolean arrivalEnabled) {
        Instant now = timeProvider.getNow();
        Instant minBooking = now.plus(schedulingBufferMin);
        Instant defaultLocalTime = (Instant) RangesKt.coerceIn(
                now, RangesKt.rangeTo(minBooking, now.plus(schedulingBufferMax))
        );

        Intrinsics.checkNotNull(minBooking);
        BookingTime.Exact instant = this.findValidSelection(selectedTime, minBooking, arrivalEnabled);

        if (instant == null) {
            Intrinsics.checkNotNull(defaultLocalTime);
            instant = new BookingTime.Exact(defaultLocalTime, DepartureOrArrival.Departure);
        }

        return instant;
    }

    /**
     * Default ride-series range: it starts now when immediate booking is allowed, otherwise at now
     * plus the minimum offset, and ends at now plus the maximum offset, with no days selected and
     * the first flag false.
     */
    private final RideSeries createDefaultRange(boolean startsNow, Duration schedulingBufferMin, Duration schedulingBufferMax) {
        Instant defaultStart = this.timeProvider.getNow();
        if (!startsNow) {
            defaultStart = defaultStart.plus(schedulingBufferMin);
        }

        Instant defaultEnd = this.timeProvider.getNow().plus(schedulingBufferMax);
        List emptyDays = CollectionsKt.emptyList();
        Intrinsics.checkNotNull(defaultStart);
        Intrinsics.checkNotNull(defaultEnd);

        return new RideSeries(false, emptyDays, defaultStart, defaultEnd);
    }

    /**
     * Departure is always allowed, and arrival only when the product enables it.
     */
    private final boolean resolveFlag(DepartureOrArrival departureOrArrival, boolean arrivalEnabled) {
        boolean allowed;
        switch (departureOrArrival) {
            case Arrival:
                allowed = arrivalEnabled;
                break;
            case Departure:
                allowed = true;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return allowed;

    }

    /**
     * The comparison is strict, so a selection exactly at minBooking is rejected; a null selection
     * or any non-Exact BookingTime also returns null.
     */
    private final BookingTime.Exact findValidSelection(BookingTime selectedTime, Instant minBooking, boolean arrivalEnabled) {
        return selectedTime instanceof BookingTime.Exact
                && ((BookingTime.Exact) selectedTime).getInstant().compareTo(minBooking) > 0
                && resolveFlag(((BookingTime.Exact) selectedTime).getDepartureOrArrival(), arrivalEnabled)
                ? (BookingTime.Exact) selectedTime : null;
    }

    @Override
    public TimePickerConfig resolveStatus(ApiProduct product, BookingTime selectedEarliestBookingTime, RideSeries rangeLimit) {
        Intrinsics.checkNotNullParameter(product, "product");
        // A product that is not prebookable throws IllegalArgumentException, with the product id
        // in the message.
        if (!product.isPrebookable()) {
            String message = ("Cannot create time picker configuration. Product is not prebookable: " + product.getId()).toString();
            throw new IllegalArgumentException(message);
        } else {
            // The offset with buffer becomes the minimum, and the plain pre-booking offset becomes
            // the maximum.
            Duration schedulingBufferMin = PreBookingOffsets.preBookingOffsetWithBuffer(product);
            Duration schedulingBufferMax = PreBookingOffsets.preBookingOffset(product);
            boolean arrivalDepartureEnabled = product.getBookingTimeSettings().isArrivalEnabled();
            BookingTime.Exact defaultEarliestBookingTime = product.isImmediateBookingAllowed()
                    ? this.findOrCreateDeparture(selectedEarliestBookingTime, arrivalDepartureEnabled)
                    : this.configureWindowPicker(schedulingBufferMin, schedulingBufferMax, selectedEarliestBookingTime, arrivalDepartureEnabled);

            // Without ride series the range is null; with them, a caller-supplied range wins over
            // the default.
            RideSeries configuredRangeLimit = product.getRideSeriesSettings().isEnabled()
                    ? rangeLimit != null
                    ? rangeLimit
                    : this.createDefaultRange(product.isImmediateBookingAllowed(), schedulingBufferMin, schedulingBufferMax) : null;

            ZoneId timezone = product.getTimeZone();
            // The picker is flagged enabled exactly when immediate booking is allowed, the same
            // test that chose the default time above.
            boolean isTimePickerEnabled = product.isImmediateBookingAllowed();
            arrivalDepartureEnabled = product.getBookingTimeSettings().isArrivalEnabled();
            Duration defaultTimeOffset = PreBookingOffsets.defaultOffset();
            Intrinsics.checkNotNull(defaultTimeOffset);

            return new TimePickerConfig(
                    defaultEarliestBookingTime,
                    timezone,
                    arrivalDepartureEnabled,
                    schedulingBufferMin,
                    schedulingBufferMax,
                    isTimePickerEnabled,
                    defaultTimeOffset,
                    configuredRangeLimit
            );
        }
    }
}
