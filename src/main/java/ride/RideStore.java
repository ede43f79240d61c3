/*
 * Shares one ride observer per ride id among callers. observeRide looks up the id in a concurrent
 * map and, when it is absent, creates a SingleRideObserver with the shared service, auth
 * repository and change detector. The observer gets a callback that deletes its map entry, so a
 * later request for the same id builds a fresh observer.
 */
package ride;

import app.api.PassengerApiService;
import com.dormeria.lib.api.models.ApiRideResponse;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.ConcurrentHashMap;
import io.reactivex.Observable;
import kotlin.Unit;
import userauth.UserAuthRepository;

public final class RideStore implements RideProvider {

    private final PassengerApiService iokiService;

    private final UserAuthRepository userAuthRepository;

    /**
     * Keyed by ride id; an entry stays until its observer runs the removal callback.
     */
    private final ConcurrentHashMap<String, SingleRideObserver> rideCache;

    private final RideChangeDetector rideChangeDetector;

    public RideStore(PassengerApiService iokiService, UserAuthRepository userAuthRepository, RideChangeDetector rideChangeDetector) {
        Intrinsics.checkNotNullParameter(iokiService, "iokiService");
        Intrinsics.checkNotNullParameter(userAuthRepository, "userAuthRepository");
        Intrinsics.checkNotNullParameter(rideChangeDetector, "rideChangeDetector");
        this.iokiService = iokiService;
        this.userAuthRepository = userAuthRepository;
        this.rideChangeDetector = rideChangeDetector;
        this.rideCache = new ConcurrentHashMap<>();
    }

    @Override
    public Observable<ApiRideResponse> observeRide(final String rideId) {
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        // A local copy lets the anonymous removal callback reach the map.
        final ConcurrentHashMap<String, SingleRideObserver> rideCache = this.rideCache;
        SingleRideObserver singleRideObserver = rideCache.get(rideId);
        if (singleRideObserver == null) {
            // the observer drops itself from the cache once it is done
            singleRideObserver = new SingleRideObserver(iokiService, userAuthRepository, rideChangeDetector, rideId, new Function0() {
                @Override
                public final Object invoke() {
                    removeRide();
                    return Unit.INSTANCE;
                }

                public final void removeRide() {
                    rideCache.remove(rideId);
                }
            });
            // Another thread may have inserted an observer between the get and this point.
            // putIfAbsent keeps whichever entry came first, and this call then uses that existing
            // observer, so all callers share one and the newly built observer is never cached.
            SingleRideObserver existing = rideCache.putIfAbsent(rideId, singleRideObserver);
            if (existing != null) {
                singleRideObserver = existing;
            }
        }
        // Callers who ask for the same id before removal get streams from one shared observer.
        return singleRideObserver.observeRide();
    }

}
