/*
 * A static provider that forwards the passenger API, the user auth repository and the change
 * detector to TicketingModule.provideTicketingVoucherService. It throws instead of returning a
 * null service.
 */
package app.ticketing;

import app.api.PassengerApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import userauth.UserAuthRepository;

public final class TicketingVoucherServiceFactory {
  public static TicketingVoucherService provideTicketingVoucherService(TicketingModule instance,
      PassengerApiService apiService, UserAuthRepository userAuthRepository,
      TicketingChangeDetector ticketingChangeDetector) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketingVoucherService(apiService, userAuthRepository, ticketingChangeDetector));
  }
}
