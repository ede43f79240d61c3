/*
 * Builds the ride action: after null-checking all three dependencies, it creates a
 * DefaultGetCurrentRideAction with them and the default polling interval.
 */
package current.ride;

import app.api.PassengerApiService;
import userauth.UserAuthRepository;
import kotlin.jvm.internal.Intrinsics;
import app.time.TimeProvider;

public final class RideRepositoryModule {
    public final RideApi provideRideRepository(UserAuthRepository userAuthRepository, PassengerApiService acmeService, TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(userAuthRepository, "userAuthRepository");
        Intrinsics.checkNotNullParameter(acmeService, "acmeService");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        // The interval comes from RidePollingDefaults, so every action built here polls every ten
        // minutes.
        return new DefaultGetCurrentRideAction(userAuthRepository, acmeService, timeProvider, RidePollingDefaults.getPollingInterval());
    }
}
