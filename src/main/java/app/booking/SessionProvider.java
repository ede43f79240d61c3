package app.booking;

import app.booking.state.RideState2;
import app.time.TimeFormatter;
import app.time.TimeProvider;
import lx.e_2;
import mx.b_2;
import ry.a_2;

/**
 * Factory for LoungeBookingViewModel. Each get() call builds a new view model.
 */
public final class SessionProvider implements e_2<LoungeBookingViewModel> {
  private final a_2<b_2<RideState2>> repository;

  private final a_2<TimeFormatter> sessionStore;

  private final a_2<TimeProvider> credentials;

  public SessionProvider(a_2<b_2<RideState2>> repository,
      a_2<TimeFormatter> sessionStore, a_2<TimeProvider> credentials) {
    this.repository = repository;
    this.sessionStore = sessionStore;
    this.credentials = credentials;
  }

  public static SessionProvider create(a_2<b_2<RideState2>> repository,
      a_2<TimeFormatter> sessionStore, a_2<TimeProvider> credentials) {
    return new SessionProvider(repository, sessionStore, credentials);
  }

  /**
   * sessionStore holds a TimeFormatter and credentials holds a TimeProvider. Pass them in this
   * order to match the constructor.
   */
  public static LoungeBookingViewModel provide(b_2<RideState2> repository,
      TimeFormatter sessionStore, TimeProvider credentials) {
    return new LoungeBookingViewModel(repository, sessionStore, credentials);
  }

  @Override
  public LoungeBookingViewModel get() {
    return provide(repository.get(), sessionStore.get(), credentials.get());
  }
}
