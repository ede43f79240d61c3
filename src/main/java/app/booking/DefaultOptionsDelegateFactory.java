/*
 * Adapts the component's javax.inject providers to the argument forms that
 * NavigationProvider.create takes. The knot, alerts and fares providers are passed on unchanged.
 * The other providers are handed over as method references to their get.
 */
package app.booking;

import app.booking.state.RideState2;
import app.navigation2.Destination;
import de.halfbit.knot.CompositeKnot;
import event.ListSource;
import javax.inject.Provider;
import ride.creation.RideCreationSubmitter;
import ride.creation.RideRequestHandler;
import ride.creation.RideSeriesLabelFormatter;
import text2.TextRef;

/**
 * The name the booking component (app.di4.AppComponentProvider) uses for NavigationProvider, the
 * factory of DefaultOptionsDelegate; it takes the component's providers of the implementations.
 */
public final class DefaultOptionsDelegateFactory {
  /**
   * Has no instances; only the static create is used.
   */
  private DefaultOptionsDelegateFactory() {
  }

  public static NavigationProvider create(Provider<CompositeKnot<RideState2>> repository,
      Provider<? extends RideCreationSubmitter> location, Provider<? extends RideRequestHandler> settings,
      Provider<? extends RideSeriesLabelFormatter> tracker, Provider<ListSource<Destination>> alerts,
      Provider<ListSource<TextRef>> fares, Provider<? extends BookingActions> bookingActions) {
    // Each provider::get reference defers the call to get until NavigationProvider invokes it. No
    // provider is read while create runs.
    return NavigationProvider.create(repository, location::get, settings::get, tracker::get, alerts, fares,
        bookingActions::get);
  }
}
