package ride;

import app.api.PassengerApiService;
import com.dormeria.lib.api.models.ApiRideResponse;
import ez.Function0;
import fz.Intrinsics;
import java.util.concurrent.ConcurrentHashMap;
import nx.o_2;
import sy.Unit;
import userauth.UserAuthRepository;

/**
 * Shares one observer per ride id among all callers; the cache is a concurrent map so several
 * threads can look up and add without a lock.
 */
public final class RideStore implements RideProvider {

    private final PassengerApiService iokiService;

    private final UserAuthRepository userAuthRepository;

    private final ConcurrentHashMap<String, SingleRideObserver> rideCache;

    private final RideChangeDetector rideChangeDetector;

    public RideStore(PassengerApiService iokiService, UserAuthRepository userAuthRepository, RideChangeDetector rideChangeDetector) {
        Intrinsics.g(iokiService, "iokiService");
        Intrinsics.g(userAuthRepository, "userAuthRepository");
        Intrinsics.g(rideChangeDetector, "rideChangeDetector");
        this.iokiService = iokiService;
        this.userAuthRepository = userAuthRepository;
        this.rideChangeDetector = rideChangeDetector;
        this.rideCache = new ConcurrentHashMap<>();
    }

    @Override
    public o_2<ApiRideResponse> observeRide(final String rideId) {
        Intrinsics.g(rideId, "rideId");
        final ConcurrentHashMap<String, SingleRideObserver> rideCache = this.rideCache;
        // Plain lookup first avoids building an observer when one is already cached.
        SingleRideObserver singleRideObserver = rideCache.get(rideId);
        if (singleRideObserver == null) {
            // the observer drops itself from the cache once it is done
            singleRideObserver = new SingleRideObserver(iokiService, userAuthRepository, rideChangeDetector, rideId, new Function0() {
                @Override
                public final Object a() {
                    removeRide();
                    return Unit.a;
                }

                public final void removeRide() {
                    rideCache.remove(rideId);
                }
            });
            // Settles a race between threads: if another observer was cached first, that one is
            // returned and the one just built is never used.
            SingleRideObserver existing = rideCache.putIfAbsent(rideId, singleRideObserver);
            if (existing != null) {
                singleRideObserver = existing;
            }
        }
        return singleRideObserver.observeRide();
    }

}
