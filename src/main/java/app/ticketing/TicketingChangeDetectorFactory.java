/*
 * A static provider that asks a TicketingModule for the change detector built from the Firebase
 * data source, the database and the passenger API service. It throws instead of returning null.
 */
package app.ticketing;

import app.api.PassengerApiService;
import app.firebase.FirebaseDataSource;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketingChangeDetectorFactory {
  public static TicketingChangeDetector provideTicketingChangeDetector(TicketingModule instance,
      FirebaseDataSource authenticator, FirebaseDatabase firebaseDatabase, PassengerApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketingChangeDetector(authenticator, firebaseDatabase, apiService));
  }
}
