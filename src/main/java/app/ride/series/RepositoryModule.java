/*
 * Builds the two ride series repositories: a change detector backed by Firebase and the passenger
 * API, and a user series observer that is handed that detector.
 */
package app.ride.series;

import com.google.firebase.database.FirebaseDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.api.PassengerApiService;
import app.firebase.DefaultFirebaseChangeDetector;
import app.firebase.FirebaseDataSource;

import userauth.UserAuthRepository;

public final class RepositoryModule {
    public final SeriesRepository provideSeriesRepository(FirebaseDataSource authenticator, FirebaseDatabase firebaseDatabase, PassengerApiService passengerApiService) {
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        Intrinsics.checkNotNullParameter(firebaseDatabase, "firebaseDatabase");
        Intrinsics.checkNotNullParameter(passengerApiService, "passengerApiService");
        // The Firebase data source and database are first wrapped in a
        // DefaultFirebaseChangeDetector, which the returned detector builds on.
        return new FirebaseRideSeriesChangeDetector(new DefaultFirebaseChangeDetector(authenticator, firebaseDatabase), passengerApiService, null, 4, null);
    }

    public final UserSeriesRepository provideUserSeriesRepository(UserAuthRepository userAuthRepository, PassengerApiService passengerApiService, SeriesRepository rideSeriesChangeDetector) {
        Intrinsics.checkNotNullParameter(userAuthRepository, "userAuthRepository");
        Intrinsics.checkNotNullParameter(passengerApiService, "passengerApiService");
        Intrinsics.checkNotNullParameter(rideSeriesChangeDetector, "rideSeriesChangeDetector");
        // Needs a SeriesRepository already built, such as the one from provideSeriesRepository, so
        // that one has to be provided first.
        return new DefaultRideSeriesObserver(passengerApiService, userAuthRepository, rideSeriesChangeDetector);
    }
}
