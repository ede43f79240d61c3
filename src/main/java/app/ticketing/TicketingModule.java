/*
 * Creates the ticketing services: a Firebase-backed change detector, and a voucher service that
 * uses that detector, the passenger API and the user auth repository.
 * provideTicketingVoucherService takes the detector as a parameter and does not build one, so a
 * detector has to exist before the voucher service can be created. Each method checks its
 * arguments for null before constructing anything.
 */
package app.ticketing;

import app.api.PassengerApiService;
import app.firebase.DefaultFirebaseChangeDetector;
import app.firebase.FirebaseDataSource;
import com.google.firebase.database.FirebaseDatabase;
import kotlin.jvm.internal.Intrinsics;
import userauth.UserAuthRepository;

public final class TicketingModule {
    /**
     * Wraps the authenticator and the database in a DefaultFirebaseChangeDetector and hands it,
     * with the API service, to FirebaseTicketingChangeDetector. Each call creates new instances.
     */
    public final TicketingChangeDetector provideTicketingChangeDetector(FirebaseDataSource authenticator, FirebaseDatabase firebaseDatabase, PassengerApiService apiService) {
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        Intrinsics.checkNotNullParameter(firebaseDatabase, "firebaseDatabase");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        // Kotlin default-arguments constructor: mask 4 leaves the third parameter at its default
        return new FirebaseTicketingChangeDetector(new DefaultFirebaseChangeDetector(authenticator, firebaseDatabase), apiService, null, 4, null);
    }

    /**
     * Returns a DefaultTicketingObserver as the TicketingVoucherService. The detector is passed in
     * rather than created here, so one detector instance can also serve other users.
     */
    public final TicketingVoucherService provideTicketingVoucherService(PassengerApiService apiService, UserAuthRepository userAuthRepository, TicketingChangeDetector ticketingChangeDetector) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(userAuthRepository, "userAuthRepository");
        Intrinsics.checkNotNullParameter(ticketingChangeDetector, "ticketingChangeDetector");
        return new DefaultTicketingObserver(apiService, userAuthRepository, ticketingChangeDetector);
    }
}
