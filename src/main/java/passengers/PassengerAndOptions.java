/*
 * Pairs one passenger entity with its list of option entities as an immutable value. Equality,
 * hash code and text form all come from both fields. The constructor rejects null for either
 * argument, so the getters never return null.
 */
package passengers;

import com.dormeria.feature.ride.creation.actions.util.PassengerEntity;
import com.dormeria.feature.ride.creation.actions.util.PassengerOptionEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PassengerAndOptions {
    private final PassengerEntity passenger;
    private final List<PassengerOptionEntity> options;

    public PassengerAndOptions(PassengerEntity passenger, List<PassengerOptionEntity> options) {
        Intrinsics.checkNotNullParameter(passenger, "passenger");
        Intrinsics.checkNotNullParameter(options, "options");
        this.passenger = passenger;
        // The list is stored as passed, with no copy, so later changes made through the caller's
        // list also change what equals and hashCode see.
        this.options = options;
    }

    public final List<PassengerOptionEntity> getOptions() {
        return this.options;
    }

    public final PassengerEntity getPassenger() {
        return this.passenger;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassengerAndOptions)) {
            return false;
        }
        PassengerAndOptions that = (PassengerAndOptions) other;
        if (!Intrinsics.areEqual(this.passenger, that.passenger)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, that.options)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the passenger hash plus the options hash, built from the same two
        // fields that equals compares.
        return (this.passenger.hashCode() * 31) + this.options.hashCode();
    }

    @Override
    public String toString() {
        return "PassengerAndOptions(passenger=" + this.passenger + ", options=" + this.options + ")";
    }
}
