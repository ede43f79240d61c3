/*
 * Dagger factory for PreBookingPresenter. On each call, get resolves the ride state knot and the
 * booking status resolver from their providers and passes them to the static provide, which builds
 * a new presenter every time.
 */
package app.booking;

import app.booking.state.RideState2;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import ride.creation.BookingStatusResolver;
import javax.inject.Provider;

public final class OfferProvider implements Factory<PreBookingPresenter> {
  private final Provider<CompositeKnot<RideState2>> repository;

  private final Provider<BookingStatusResolver> stops;

  public OfferProvider(Provider<CompositeKnot<RideState2>> repository,
      Provider<BookingStatusResolver> stops) {
    this.repository = repository;
    this.stops = stops;
  }

  public static OfferProvider create(Provider<CompositeKnot<RideState2>> repository,
      Provider<BookingStatusResolver> stops) {
    return new OfferProvider(repository, stops);
  }

  public static PreBookingPresenter provide(CompositeKnot<RideState2> repository,
      BookingStatusResolver stops) {
    return new PreBookingPresenter(repository, stops);
  }

  @Override
  public PreBookingPresenter get() {
    // Provider lookups happen here rather than in the constructor, so dependencies are created no
    // earlier than the first request.
    return provide(repository.get(), stops.get());
  }
}
