package app.booking;

import app.booking.state.RideState2;
import app.time.TimeFormatter;
import app.time.TimeProvider;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

/**
 * The name the booking component (app.di4.AppComponentProvider) uses for SessionProvider, the
 * factory of LoungeBookingViewModel.
 */
public final class LoungeBookingViewModelFactory {
  private LoungeBookingViewModelFactory() {
  }

  public static SessionProvider create(Provider<CompositeKnot<RideState2>> repository,
      Provider<? extends TimeFormatter> timeFormatter, Provider<? extends TimeProvider> timeProvider) {
    return SessionProvider.create(repository, timeFormatter::get, timeProvider::get);
  }
}
