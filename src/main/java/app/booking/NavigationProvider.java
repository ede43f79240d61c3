/*
 * Dagger factory that assembles a DefaultOptionsDelegate from the ride state knot and six further
 * dependencies. The constructor only stores providers, and nothing is resolved until get is
 * called. Each get call therefore resolves every provider again and builds a new delegate. The
 * static provide constructs the delegate directly from already resolved values.
 */
package app.booking;

import app.booking.state.RideState2;
import event.ListSource;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import app.navigation2.Destination;
import ride.creation.RideCreationSubmitter;
import ride.creation.RideRequestHandler;
import ride.creation.RideSeriesLabelFormatter;
import javax.inject.Provider;
import text2.TextRef;

public final class NavigationProvider implements Factory<DefaultOptionsDelegate> {
  private final Provider<CompositeKnot<RideState2>> repository;

  private final Provider<RideCreationSubmitter> location;

  private final Provider<RideRequestHandler> settings;

  private final Provider<RideSeriesLabelFormatter> tracker;

  /**
   * The destination source and the text source in the next field differ only by element type,
   * which keeps them apart when they are injected.
   */
  private final Provider<ListSource<Destination>> alerts;

  private final Provider<ListSource<TextRef>> fares;

  private final Provider<BookingActions> bookingActions;

  public NavigationProvider(Provider<CompositeKnot<RideState2>> repository,
      Provider<RideCreationSubmitter> location, Provider<RideRequestHandler> settings,
      Provider<RideSeriesLabelFormatter> tracker, Provider<ListSource<Destination>> alerts,
      Provider<ListSource<TextRef>> fares, Provider<BookingActions> bookingActions) {
    this.repository = repository;
    this.location = location;
    this.settings = settings;
    this.tracker = tracker;
    this.alerts = alerts;
    this.fares = fares;
    this.bookingActions = bookingActions;
  }

  public static NavigationProvider create(Provider<CompositeKnot<RideState2>> repository,
      Provider<RideCreationSubmitter> location, Provider<RideRequestHandler> settings,
      Provider<RideSeriesLabelFormatter> tracker, Provider<ListSource<Destination>> alerts,
      Provider<ListSource<TextRef>> fares, Provider<BookingActions> bookingActions) {
    return new NavigationProvider(repository, location, settings, tracker, alerts, fares, bookingActions);
  }

  public static DefaultOptionsDelegate provide(CompositeKnot<RideState2> repository,
      RideCreationSubmitter location, RideRequestHandler settings,
      RideSeriesLabelFormatter tracker, ListSource<Destination> alerts, ListSource<TextRef> fares,
      BookingActions bookingActions) {
    // Arguments go to the delegate in the same order as the constructor parameters of this
    // factory.
    return new DefaultOptionsDelegate(repository, location, settings, tracker, alerts, fares, bookingActions);
  }

  @Override
  public DefaultOptionsDelegate get() {
    // Each provider is resolved in argument order. Whether repeated calls share instances depends
    // on how those providers are scoped, not on this factory. A failure in any provider propagates
    // out of get before the delegate is built.
    return provide(repository.get(), location.get(), settings.get(), tracker.get(), alerts.get(), fares.get(), bookingActions.get());
  }
}
