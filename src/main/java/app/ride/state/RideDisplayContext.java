/*
 * Immutable holder that groups the inputs for one ride display: the ride status, a reference
 * instant and zone, pickup and dropoff display times, an optional title, a time formatter, a range
 * formatter and Android resources. Values are stored as given and are exposed only through
 * getters.
 */
package app.ride.state;

import android.content.res.Resources;
import app.ride2.RideState;
import app.ride3.DisplayTime;
import app.time.RangeFormatter;
import app.time.TimeFormatter;
import java.time.Instant;
import java.time.ZoneId;
import kotlin.jvm.internal.Intrinsics;

public final class RideDisplayContext {
    private final DisplayTime dropoffTimes;
    /**
     * Fixed at construction, so a new context is needed to reflect a later moment.
     */
    private final Instant now;
    private final DisplayTime pickupTimes;
    private final Resources resources;
    private final RideState rideStatus;
    private final TimeFormatter timeFormatter;
    private final RangeFormatter timeRangeFormatter;
    /**
     * Zone stored as given alongside the instant and display times; nothing here converts between
     * them.
     */
    private final ZoneId timezone;
    /**
     * Nullable, so getTitle can return null and callers must allow for that.
     */
    private final String title;

    /**
     * Every argument except the title is null-checked, so a null status, instant, zone, display
     * time, formatter or resources fails here with an exception instead of later.
     */
    public RideDisplayContext(RideState rideState, Instant instant, ZoneId zoneId, DisplayTime displayTime, DisplayTime displayTime2, String str, TimeFormatter timeFormatter, RangeFormatter rangeFormatter, Resources resources) {
        Intrinsics.checkNotNullParameter(rideState, "rideStatus");
        Intrinsics.checkNotNullParameter(instant, "now");
        Intrinsics.checkNotNullParameter(zoneId, "timezone");
        Intrinsics.checkNotNullParameter(displayTime, "pickupTimes");
        Intrinsics.checkNotNullParameter(displayTime2, "dropoffTimes");
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        Intrinsics.checkNotNullParameter(rangeFormatter, "timeRangeFormatter");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.rideStatus = rideState;
        this.now = instant;
        this.timezone = zoneId;
        this.pickupTimes = displayTime;
        this.dropoffTimes = displayTime2;
        this.title = str;
        this.timeFormatter = timeFormatter;
        this.timeRangeFormatter = rangeFormatter;
        this.resources = resources;
    }

    public final DisplayTime getDropoffTimes() {
        return this.dropoffTimes;
    }

    public final Instant getNow() {
        return this.now;
    }

    public final DisplayTime getPickupTimes() {
        return this.pickupTimes;
    }

    public final Resources getResources() {
        return this.resources;
    }

    public final RideState getRideStatus() {
        return this.rideStatus;
    }

    public final TimeFormatter getTimeFormatter() {
        return this.timeFormatter;
    }

    public final RangeFormatter getTimeRangeFormatter() {
        return this.timeRangeFormatter;
    }

    public final ZoneId getTimezone() {
        return this.timezone;
    }

    public final String getTitle() {
        return this.title;
    }
}
