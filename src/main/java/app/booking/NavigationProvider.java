package app.booking;

import app.booking.state.RideState2;
import event.ListSource;
import lx.e_2;
import mx.b_2;
import app.navigation2.Destination;
import ride.creation.RideCreationSubmitter;
import ride.creation.RideRequestHandler;
import ride.creation.RideSeriesLabelFormatter;
import ry.a_2;
import text2.TextRef;

/**
 * Builds DefaultOptionsDelegate from seven dependencies. get() creates a new delegate on every
 * call.
 */
public final class NavigationProvider implements e_2<DefaultOptionsDelegate> {
  private final a_2<b_2<RideState2>> repository;

  private final a_2<RideCreationSubmitter> location;

  private final a_2<RideRequestHandler> settings;

  private final a_2<RideSeriesLabelFormatter> tracker;

  private final a_2<ListSource<Destination>> alerts;

  private final a_2<ListSource<TextRef>> fares;

  private final a_2<BookingActions> bookingActions;

  public NavigationProvider(a_2<b_2<RideState2>> repository,
      a_2<RideCreationSubmitter> location, a_2<RideRequestHandler> settings,
      a_2<RideSeriesLabelFormatter> tracker, a_2<ListSource<Destination>> alerts,
      a_2<ListSource<TextRef>> fares, a_2<BookingActions> bookingActions) {
    this.repository = repository;
    this.location = location;
    this.settings = settings;
    this.tracker = tracker;
    this.alerts = alerts;
    this.fares = fares;
    this.bookingActions = bookingActions;
  }

  public static NavigationProvider create(a_2<b_2<RideState2>> repository,
      a_2<RideCreationSubmitter> location, a_2<RideRequestHandler> settings,
      a_2<RideSeriesLabelFormatter> tracker, a_2<ListSource<Destination>> alerts,
      a_2<ListSource<TextRef>> fares, a_2<BookingActions> bookingActions) {
    return new NavigationProvider(repository, location, settings, tracker, alerts, fares, bookingActions);
  }

  /**
   * Arguments must stay in the DefaultOptionsDelegate constructor order. Match them by type, not
   * by name: location holds a RideCreationSubmitter and settings holds a RideRequestHandler.
   */
  public static DefaultOptionsDelegate provide(b_2<RideState2> repository,
      RideCreationSubmitter location, RideRequestHandler settings,
      RideSeriesLabelFormatter tracker, ListSource<Destination> alerts, ListSource<TextRef> fares,
      BookingActions bookingActions) {
    return new DefaultOptionsDelegate(repository, location, settings, tracker, alerts, fares, bookingActions);
  }

  @Override
  public DefaultOptionsDelegate get() {
    // Every dependency is fetched again on each call, in constructor order.
    return provide(repository.get(), location.get(), settings.get(), tracker.get(), alerts.get(), fares.get(), bookingActions.get());
  }
}
