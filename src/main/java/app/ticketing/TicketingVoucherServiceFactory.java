package app.ticketing;

import app.api.PassengerApiService;
import lx.e_2;
import lx.i_2;
import userauth.UserAuthRepository;

/**
 * Forwards to TicketingModule with unchanged arguments. Any behavior change belongs in the module
 * method.
 */
public final class TicketingVoucherServiceFactory implements e_2<TicketingVoucherService> {
  public static TicketingVoucherService provideTicketingVoucherService(TicketingModule instance,
      PassengerApiService apiService, UserAuthRepository userAuthRepository,
      TicketingChangeDetector ticketingChangeDetector) {
    return i_2.e(instance.provideTicketingVoucherService(apiService, userAuthRepository, ticketingChangeDetector));
  }
}
