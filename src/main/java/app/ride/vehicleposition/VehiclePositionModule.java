/*
 * Builds the VehiclePositionSource that streams a ride's vehicle position: a Firebase-backed
 * vehicle-position change detector, wrapped together with the user auth repository in a
 * DefaultVehiclePositionObserver.
 */
package app.ride.vehicleposition;

import app.api.PassengerApiService;
import app.firebase.DefaultFirebaseChangeDetector;
import app.firebase.FirebaseDataSource;

import com.google.firebase.database.FirebaseDatabase;

import kotlin.jvm.internal.Intrinsics;

import userauth.UserAuthRepository;

public final class VehiclePositionModule {
   /**
    * Every argument is null-checked before anything is built, and the one FirebaseDataSource is
    * passed both to the generic DefaultFirebaseChangeDetector and to the vehicle-position detector
    * that wraps it.
    */
   public final VehiclePositionSource provideVehiclePositionSource(FirebaseDataSource authenticator, FirebaseDatabase firebaseDatabase, UserAuthRepository userAuthRepository, PassengerApiService apiService) {
      Intrinsics.checkNotNullParameter(authenticator, "authenticator");
      Intrinsics.checkNotNullParameter(firebaseDatabase, "firebaseDatabase");
      Intrinsics.checkNotNullParameter(userAuthRepository, "userAuthRepository");
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      return new DefaultVehiclePositionObserver(new FirebaseVehiclePositionChangeDetector(authenticator, new DefaultFirebaseChangeDetector(authenticator, firebaseDatabase), null, apiService, null, null, 52, null), userAuthRepository);
   }
}
