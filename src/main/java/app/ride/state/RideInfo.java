/*
 * Immutable bundle of what a status text needs for one ride: its status, the current instant, the
 * ride timezone, pickup and dropoff display times, a location, a charge status, and the address
 * formatter and Android resources used for rendering. ItemMapper builds it from a Ready RideState2
 * and passes it to RideStatusMapper.toStatusText. Every field is set once in the constructor and
 * read through getters.
 */
package app.ride.state;

import android.content.res.Resources;

import address.AddressFormatter;

import app.ride2.ChargeStatus;
import app.ride2.RideState;

import app.ride3.DisplayTime;

import com.dormeria.lib.api.models.ApiLocation;

import java.time.Instant;
import java.time.ZoneId;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RideInfo {
    private final RideState rideStatus;
    /**
     * ItemMapper takes this from FormattedValue.getNow.
     */
    private final Instant now;
    private final ZoneId timezone;
    private final DisplayTime pickupTimes;
    /**
     * May be null; ItemMapper fills it with the ride's dropoff.
     */
    private final ApiLocation location;
    private final DisplayTime dropoffTimes;
    /**
     * May be null; ItemMapper fills it from the ride's payment price.
     */
    private final ChargeStatus waiting;
    private final AddressFormatter addressFormatter;
    private final Resources resources;

    /**
     * Every argument except location and waiting must be non-null. A null one throws before any
     * field is assigned, so no partly built instance is returned.
     */
    public RideInfo(
            @NotNull RideState rideStatus,
            @NotNull Instant now,
            @NotNull ZoneId timezone,
            @NotNull DisplayTime pickupTimes,
            @Nullable ApiLocation location,
            @NotNull DisplayTime dropoffTimes,
            @Nullable ChargeStatus waiting,
            @NotNull AddressFormatter addressFormatter,
            @NotNull Resources resources) {
        Intrinsics.checkNotNullParameter(rideStatus, "rideStatus");
        Intrinsics.checkNotNullParameter(now, "now");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        Intrinsics.checkNotNullParameter(pickupTimes, "pickupTimes");
        Intrinsics.checkNotNullParameter(dropoffTimes, "dropoffTimes");
        Intrinsics.checkNotNullParameter(addressFormatter, "addressFormatter");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.rideStatus = rideStatus;
        this.now = now;
        this.timezone = timezone;
        this.pickupTimes = pickupTimes;
        this.location = location;
        this.dropoffTimes = dropoffTimes;
        this.waiting = waiting;
        this.addressFormatter = addressFormatter;
        this.resources = resources;
    }

    @NotNull
    public final AddressFormatter getAddressFormatter() {
        return addressFormatter;
    }

    @Nullable
    public final ApiLocation getLocation() {
        return location;
    }

    @NotNull
    public final DisplayTime getDropoffTimes() {
        return dropoffTimes;
    }

    @NotNull
    public final Instant getNow() {
        return now;
    }

    @Nullable
    public final ChargeStatus getWaiting() {
        return waiting;
    }

    @NotNull
    public final DisplayTime getPickupTimes() {
        return pickupTimes;
    }

    @NotNull
    public final Resources getResources() {
        return resources;
    }

    @NotNull
    public final RideState getRideStatus() {
        return rideStatus;
    }

    @NotNull
    public final ZoneId getTimezone() {
        return timezone;
    }
}
