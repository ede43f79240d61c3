/*
 * Derives deadline instants from a booking's origin or destination time, in two ways. The first is
 * seven days after that time. The second is that time of day, read in the product's zone, on the
 * day after the provider's current local date. The public methods only delegate to the private
 * helpers. Every helper returns null when the chosen location has no time.
 */
package feature.ixvilin.list;

import app.time.TimeProvider;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

public final class RideBookingDeadlines {
    /**
     * Reads the destination's time, so the result is null whenever that time is null.
     */
    public static final Instant destinationDeadline(RideBooking rideBooking) {
        return destinationPlusWeek(rideBooking);
    }

    /**
     * The result depends on the provider's current date, so calling it on different days gives
     * different instants.
     */
    public static final Instant destinationDeadlineOn(RideBooking rideBooking, TimeProvider timeProvider) {
        return destinationNextDayAt(rideBooking, timeProvider);
    }

    public static final Instant originDeadline(RideBooking rideBooking) {
        return originPlusWeek(rideBooking);
    }

    public static final Instant originDeadlineOn(RideBooking rideBooking, TimeProvider timeProvider) {
        return originNextDayAt(rideBooking, timeProvider);
    }

    private static final Instant destinationPlusWeek(RideBooking rideBooking) {
        Instant instant = rideBooking.getDestination().getTime();
        if (instant == null) {
            return null;
        }
        // Days are treated as fixed 24-hour spans on an Instant. For example, 10:00 UTC becomes
        // 10:00 UTC seven days later, whatever daylight-saving changes fall in between.
        return instant.plus(7L, ChronoUnit.DAYS);
    }

    // The location's time of day in the product's zone, on the day after the provider's current date.
    private static final Instant destinationNextDayAt(RideBooking rideBooking, TimeProvider timeProvider) {
        Instant instant = rideBooking.getDestination().getTime();
        if (instant == null) {
            return null;
        }
        // For example, if the local now falls on day D and the destination time reads 18:30 in the
        // product zone, the result is 18:30 on D+1 in that zone. The date comes from the provider,
        // and the time of day comes from the product zone. ZonedDateTime.of moves a time that
        // falls in a daylight-saving gap later.
        return ZonedDateTime.of(timeProvider.getLocalNow().toLocalDate().plusDays(1L),
                LocalTime.from(instant.atZone(rideBooking.getProduct().getZoneId())),
                rideBooking.getProduct().getZoneId()).toInstant();
    }

    private static final Instant originPlusWeek(RideBooking rideBooking) {
        Instant instant = rideBooking.getOrigin().getTime();
        if (instant == null) {
            return null;
        }
        // Same seven-day arithmetic as for the destination, applied to the origin time.
        return instant.plus(7L, ChronoUnit.DAYS);
    }

    // The location's time of day in the product's zone, on the day after the provider's current date.
    private static final Instant originNextDayAt(RideBooking rideBooking, TimeProvider timeProvider) {
        Instant instant = rideBooking.getOrigin().getTime();
        if (instant == null) {
            return null;
        }
        // Same construction as for the destination, using the origin's time of day.
        return ZonedDateTime.of(timeProvider.getLocalNow().toLocalDate().plusDays(1L),
                LocalTime.from(instant.atZone(rideBooking.getProduct().getZoneId())),
                rideBooking.getProduct().getZoneId()).toInstant();
    }
}
