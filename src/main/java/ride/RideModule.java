/*
 * Provides the ride change detector and the ride provider, rejecting null arguments first. The
 * detector is a FirebaseRideChangeDetector around a DefaultFirebaseChangeDetector built from the
 * authenticator and the database. The ride provider is a RideStore that consumes a
 * RideChangeDetector, such as the one made by provideChangeDetector.
 */
package ride;

import app.api.PassengerApiService;
import app.firebase.DefaultFirebaseChangeDetector;
import app.firebase.FirebaseDataSource;
import com.google.firebase.database.FirebaseDatabase;
import kotlin.jvm.internal.Intrinsics;
import userauth.UserAuthRepository;

public final class RideModule {
  public final RideChangeDetector provideChangeDetector(FirebaseDataSource authenticator, FirebaseDatabase firebaseDatabase,
                                                        PassengerApiService iokiService) {
    Intrinsics.checkNotNullParameter(authenticator, "authenticator");
    Intrinsics.checkNotNullParameter(firebaseDatabase, "firebaseDatabase");
    Intrinsics.checkNotNullParameter(iokiService, "iokiService");
    // Each call creates a new Firebase change detector; no instance is shared between calls.
    return new FirebaseRideChangeDetector(new DefaultFirebaseChangeDetector(authenticator, firebaseDatabase), iokiService, null, 4, null);
  }

  public final RideProvider provideRideProvider(PassengerApiService iokiService, RideChangeDetector rideChangeDetector,
                                                UserAuthRepository userAuthRepository) {
    Intrinsics.checkNotNullParameter(iokiService, "iokiService");
    Intrinsics.checkNotNullParameter(rideChangeDetector, "rideChangeDetector");
    Intrinsics.checkNotNullParameter(userAuthRepository, "userAuthRepository");
    // RideStore takes the service, then the user repository, then the detector, which differs from
    // this method's parameter order.
    return new RideStore(iokiService, userAuthRepository, rideChangeDetector);
  }
}
