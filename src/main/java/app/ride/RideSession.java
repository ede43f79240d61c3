package app.ride;

import app.ride2.RideScene;
import app.ride2.RideState2;
import app.ride2.RideStatus;
import app.rx.StoreLoggingKt;
import mx.d_2;
import sy.j0_2;

public final class RideSession {
    private final String rideId;
    private final RideStatus rideMode;
    private final qx.a_2 disposables;

    public RideSession(
            String rideId,
            RideStatus rideMode,
            qx.a_2 disposables
    ) {
        this.rideId = rideId;
        this.rideMode = rideMode;
        this.disposables = disposables;
    }

    /**
     * Builds a new store on every call. The store is seeded with an Initial state made from the
     * argument, not the rideMode field. Inside the component both come from the same session, so
     * they match.
     */
    public final mx.b_2<RideState2> stateFor(RideStatus rideMode) {
        return d_2.a(compositeKnot -> {
            StoreLoggingKt.attachStoreLogging(compositeKnot, "RideStatus");
            compositeKnot.d(state -> {
                state.c(new RideState2.Initial(rideMode, null, 2, null));
                return j0_2.a;
            });
            return j0_2.a;
        });
    }

    public final qx.a_2 getDisposables() {
        return disposables;
    }

    public final py.b_2<RideScene> createSubject() {
        // Each call goes through py.b_2.E0() again, because the session keeps no subject of its
        // own.
        py.b_2<RideScene> subject = py.b_2.E0();
        return subject;
    }

    public final String getRideId() {
        return rideId;
    }

    public final RideStatus getRideMode() {
        return rideMode;
    }
}
