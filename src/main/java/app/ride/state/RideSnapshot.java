/*
 * Immutable pairing of a ride API response with the instant treated as the current time, so status
 * checks such as the overdue-pickup test all read one fixed clock value.
 */
package app.ride.state;

import com.dormeria.lib.api.models.ApiRideResponse;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class RideSnapshot {

    private final ApiRideResponse ride;
    private final Instant now;

    public RideSnapshot(ApiRideResponse ride, Instant now) {
        Intrinsics.checkNotNullParameter(ride, "ride");
        Intrinsics.checkNotNullParameter(now, "now");
        this.ride = ride;
        this.now = now;
    }

    public final Instant getNow() {
        return this.now;
    }

    public final ApiRideResponse getRide() {
        return this.ride;
    }
}
