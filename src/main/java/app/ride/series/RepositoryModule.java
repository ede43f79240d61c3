package app.ride.series;

import com.google.firebase.database.FirebaseDatabase;

import fz.Intrinsics;

import app.api.PassengerApiService;
import app.firebase.DefaultFirebaseChangeDetector;
import app.firebase.FirebaseDataSource;

import userauth.UserAuthRepository;

public final class RepositoryModule {
    /**
     * Builds a new change detector and data source on every call. Nothing is cached here.
     */
    public final SeriesRepository provideSeriesRepository(FirebaseDataSource authenticator, FirebaseDatabase firebaseDatabase, PassengerApiService passengerApiService) {
        Intrinsics.g(authenticator, "authenticator");
        Intrinsics.g(firebaseDatabase, "firebaseDatabase");
        Intrinsics.g(passengerApiService, "passengerApiService");
        return new FirebaseRideSeriesChangeDetector(new DefaultFirebaseChangeDetector(authenticator, firebaseDatabase), passengerApiService, null, 4, null);
    }

    /**
     * The SeriesRepository is passed in as the change detector, so it has to be provided first.
     * The constructor takes the API service before the auth repository.
     */
    public final UserSeriesRepository provideUserSeriesRepository(UserAuthRepository userAuthRepository, PassengerApiService passengerApiService, SeriesRepository rideSeriesChangeDetector) {
        Intrinsics.g(userAuthRepository, "userAuthRepository");
        Intrinsics.g(passengerApiService, "passengerApiService");
        Intrinsics.g(rideSeriesChangeDetector, "rideSeriesChangeDetector");
        return new DefaultRideSeriesObserver(passengerApiService, userAuthRepository, rideSeriesChangeDetector);
    }
}
