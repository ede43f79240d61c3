/*
 * Feeds the user's device position into the shared ride state. subscribe registers a prime on the
 * composite knot with two parts. The changes block installs the position reducer, and the events
 * block adds a source that maps each location from the LocationUpdatesController to a
 * UserPositionChange. Each location update thus flows through UserPositionMapper into
 * UserPositionChangeReducer, which writes it into the state's PositionData.
 */
package app.ride.state;

import app.location.di.LocationUpdatesController;
import app.ride2.RideState2;
import app.rx.StateSource;
import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import de.halfbit.knot.CompositeKnot;
import kotlin.Unit;

public final class UserPositionFeature implements StateSource<RideState2> {
    private final LocationUpdatesController userLocationProvider;

    /**
     * Event carrying one user position. Equality and hash depend only on that position, and a null
     * position is rejected at construction.
     */
    public static final class UserPositionChange {
        private final LatLng userPosition;

        public UserPositionChange(LatLng userPosition) {
            Intrinsics.checkNotNullParameter(userPosition, "userPosition");
            this.userPosition = userPosition;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserPositionChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userPosition, ((UserPositionChange) other).userPosition)) {
                return false;
            }
            return true;
        }

        public final LatLng getUserPosition() {
            return this.userPosition;
        }

        public int hashCode() {
            return this.userPosition.hashCode();
        }

        public String toString() {
            return "UserPositionChange(userPosition=" + this.userPosition + ")";
        }
    }

    public UserPositionFeature(LocationUpdatesController userLocationProvider) {
        Intrinsics.checkNotNullParameter(userLocationProvider, "userLocationProvider");
        this.userLocationProvider = userLocationProvider;
    }

    /**
     * Static accessor that lets UserPositionEventsSource read the private location provider.
     */
    public static final LocationUpdatesController access$getUserLocationProvider(UserPositionFeature userPositionFeature) {
        return userPositionFeature.userLocationProvider;
    }

    @Override
    public void subscribe(CompositeKnot<RideState2> knot) {
        Intrinsics.checkNotNullParameter(knot, "knot");
        knot.registerPrime(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                de.halfbit.knot.PrimeBuilder registerPrime = (de.halfbit.knot.PrimeBuilder) obj;
                Intrinsics.checkNotNullParameter(registerPrime, "$this$registerPrime");
                // Passes the shared registration object, which builds a fresh reducer bound to
                // whichever builder it receives.
                registerPrime.changes(UserPositionChangeRegistration.INSTANCE);
                registerPrime.events(new UserPositionEventsHandler(UserPositionFeature.this));
                return Unit.INSTANCE;
            }
        });
    }
}
