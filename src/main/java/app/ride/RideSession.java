/*
 * Holds one ride's id, mode and CompositeDisposable, all fixed at construction, and builds the
 * objects the ride component draws from them. stateFor creates a new composite knot, with store
 * logging attached, whose initial state carries a given ride mode. createSubject makes a new scene
 * subject per call, so a component that wants one shared subject has to memoize it.
 */
package app.ride;

import app.ride2.PositionData;
import app.ride2.RideScene;
import app.ride2.RideState2;
import app.ride2.RideStatus;
import app.rx.StoreLoggingKt;
import de.halfbit.knot.CompositeKnotBuilderKt;
import kotlin.Unit;

public final class RideSession {
    private final String rideId;
    private final RideStatus rideMode;
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public RideSession(
            String rideId,
            RideStatus rideMode,
            io.reactivex.disposables.CompositeDisposable disposables
    ) {
        this.rideId = rideId;
        this.rideMode = rideMode;
        this.disposables = disposables;
    }

    /**
     * Builds a new knot on every call. The initial state uses the rideMode argument, not the
     * session's field, so a caller may pass a different mode. The logging tag is the fixed string
     * "RideStatus".
     */
    public final de.halfbit.knot.CompositeKnot<RideState2> stateFor(RideStatus rideMode) {
        return CompositeKnotBuilderKt.compositeKnot(compositeKnot -> {
            StoreLoggingKt.attachStoreLogging(compositeKnot, "RideStatus");
            compositeKnot.state(state -> {
                state.setInitial(new RideState2.Initial(rideMode, new PositionData()));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    public final io.reactivex.disposables.CompositeDisposable getDisposables() {
        return disposables;
    }

    public final io.reactivex.subjects.PublishSubject<RideScene> createSubject() {
        // Each call goes through io.reactivex.subjects.PublishSubject.create() again, because the session keeps no subject of its
        // own.
        io.reactivex.subjects.PublishSubject<RideScene> subject = io.reactivex.subjects.PublishSubject.create();
        return subject;
    }

    public final String getRideId() {
        return rideId;
    }

    public final RideStatus getRideMode() {
        return rideMode;
    }
}
