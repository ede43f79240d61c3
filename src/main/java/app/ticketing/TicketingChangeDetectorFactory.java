package app.ticketing;

import app.api.PassengerApiService;
import app.firebase.FirebaseDataSource;
import com.google.firebase.database.FirebaseDatabase;
import lx.e_2;
import lx.i_2;

/**
 * All provision logic stays in TicketingModule. This class only forwards the arguments to it, in
 * the same order.
 */
public final class TicketingChangeDetectorFactory implements e_2<TicketingChangeDetector> {
  public static TicketingChangeDetector provideTicketingChangeDetector(TicketingModule instance,
      FirebaseDataSource authenticator, FirebaseDatabase firebaseDatabase, PassengerApiService apiService) {
    return i_2.e(instance.provideTicketingChangeDetector(authenticator, firebaseDatabase, apiService));
  }
}
