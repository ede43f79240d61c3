package app.booking;

import app.booking.state.RideState2;
import lx.e_2;
import mx.b_2;
import ride.creation.BookingStatusResolver;
import ry.a_2;

/**
 * Factory for PreBookingPresenter. Each get() builds a new presenter.
 */
public final class OfferProvider implements e_2<PreBookingPresenter> {
  private final a_2<b_2<RideState2>> repository;

  private final a_2<BookingStatusResolver> stops;

  public OfferProvider(a_2<b_2<RideState2>> repository,
      a_2<BookingStatusResolver> stops) {
    this.repository = repository;
    this.stops = stops;
  }

  public static OfferProvider create(a_2<b_2<RideState2>> repository,
      a_2<BookingStatusResolver> stops) {
    return new OfferProvider(repository, stops);
  }

  /**
   * stops holds a BookingStatusResolver. It is passed after the ride state repository.
   */
  public static PreBookingPresenter provide(b_2<RideState2> repository,
      BookingStatusResolver stops) {
    return new PreBookingPresenter(repository, stops);
  }

  @Override
  public PreBookingPresenter get() {
    return provide(repository.get(), stops.get());
  }
}
