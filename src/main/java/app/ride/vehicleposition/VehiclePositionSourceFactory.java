/*
 * Static entry point that asks VehiclePositionModule for the source and, through
 * checkNotNullFromProvides, throws at once if the module method returned null.
 */
package app.ride.vehicleposition;

import app.api.PassengerApiService;
import app.firebase.FirebaseDataSource;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import userauth.UserAuthRepository;

public final class VehiclePositionSourceFactory {
   public static VehiclePositionSource create(VehiclePositionModule vehiclePositionModule, FirebaseDataSource authenticator, FirebaseDatabase firebaseDatabase, UserAuthRepository userAuthRepository, PassengerApiService apiService) {
      // The arguments are passed through unchanged and in the order the module method expects.
      return Preconditions.checkNotNullFromProvides(vehiclePositionModule.provideVehiclePositionSource(authenticator, firebaseDatabase, userAuthRepository, apiService));
   }
}
