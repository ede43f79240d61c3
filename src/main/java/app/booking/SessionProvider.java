/*
 * Dagger factory for LoungeBookingViewModel, combining the ride state knot with a time formatter
 * and a time provider. get resolves the three providers at call time, and the static provide
 * constructs a new view model on each call.
 */
package app.booking;

import app.booking.state.RideState2;
import app.time.TimeFormatter;
import app.time.TimeProvider;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

public final class SessionProvider implements Factory<LoungeBookingViewModel> {
  private final Provider<CompositeKnot<RideState2>> repository;

  private final Provider<TimeFormatter> sessionStore;

  private final Provider<TimeProvider> credentials;

  public SessionProvider(Provider<CompositeKnot<RideState2>> repository,
      Provider<TimeFormatter> sessionStore, Provider<TimeProvider> credentials) {
    this.repository = repository;
    this.sessionStore = sessionStore;
    this.credentials = credentials;
  }

  public static SessionProvider create(Provider<CompositeKnot<RideState2>> repository,
      Provider<TimeFormatter> sessionStore, Provider<TimeProvider> credentials) {
    return new SessionProvider(repository, sessionStore, credentials);
  }

  public static LoungeBookingViewModel provide(CompositeKnot<RideState2> repository,
      TimeFormatter sessionStore, TimeProvider credentials) {
    return new LoungeBookingViewModel(repository, sessionStore, credentials);
  }

  @Override
  public LoungeBookingViewModel get() {
    // The formatter and the time provider reach the view model in constructor order: sessionStore
    // first, then credentials.
    return provide(repository.get(), sessionStore.get(), credentials.get());
  }
}
