package app.ticketing;

import app.api.PassengerApiService;
import app.firebase.DefaultFirebaseChangeDetector;
import app.firebase.FirebaseDataSource;
import com.google.firebase.database.FirebaseDatabase;
import fz.s_2;
import userauth.UserAuthRepository;

/**
 * Provides the ticketing detector and voucher service. The voucher service needs a detector, so
 * the detector must be provided first.
 */
public final class TicketingModule {
    /**
     * Every call builds a new DefaultFirebaseChangeDetector, so two calls never share one.
     */
    public final TicketingChangeDetector provideTicketingChangeDetector(FirebaseDataSource authenticator, FirebaseDatabase firebaseDatabase, PassengerApiService apiService) {
        s_2.g(authenticator, "authenticator");
        s_2.g(firebaseDatabase, "firebaseDatabase");
        s_2.g(apiService, "apiService");
        // Kotlin default-arguments constructor: mask 4 leaves the third parameter at its default
        return new FirebaseTicketingChangeDetector(new DefaultFirebaseChangeDetector(authenticator, firebaseDatabase), apiService, null, 4, null);
    }

    /**
     * Returns a DefaultTicketingObserver that callers see only through the TicketingVoucherService
     * interface.
     */
    public final TicketingVoucherService provideTicketingVoucherService(PassengerApiService apiService, UserAuthRepository userAuthRepository, TicketingChangeDetector ticketingChangeDetector) {
        s_2.g(apiService, "apiService");
        s_2.g(userAuthRepository, "userAuthRepository");
        s_2.g(ticketingChangeDetector, "ticketingChangeDetector");
        return new DefaultTicketingObserver(apiService, userAuthRepository, ticketingChangeDetector);
    }
}
