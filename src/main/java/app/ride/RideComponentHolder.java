/*
 * View model that builds one Dagger ride graph on first request and then serves its screen. The
 * first getComponent call wires the graph from process-wide singletons plus a RideSession made of
 * the ride id, the mode taken from the historical flag and this view model's disposables, and
 * caches the result. Later calls reuse that graph and throw IllegalStateException unless they ask
 * for the same ride and mode.
 */
package app.ride;

import app.bootstrap.BootstrapProvider;
import app.core.AppGraph;
import app.location.di.LocationDependencies;
import app.payment2.PaymentServices;
import app.ride2.RideStatus;
import app.startup.AppDependencies;
import app.time.TimeComponent;
import app.ui.base.BaseViewModel;
import address.AddressFormatterHolder;
import app.dateformat.DateFormatter;

import java.util.Objects;

public final class RideComponentHolder extends BaseViewModel {
   /**
    * Null until the first getComponent call; nothing in this class resets it.
    */
   private RideComponent component;

   public final RideScreen getComponent(String rideId, boolean historical) {
      RideStatus mode;
      // true maps to Historical and false to Active; no other mode arises here.
      if (historical) {
         mode = RideStatus.Historical;
      } else {
         mode = RideStatus.Active;
      }

      RideComponent cached = this.component;
      RideComponent component = cached;
      if (cached == null) {
         component = DaggerRideComponent.builder()
            .appDependencies(AppDependencies.Companion.getInstance())
            .bootstrapProvider(BootstrapProvider.get())
            .dateFormatter(DateFormatter.Companion.get())
            .paymentServices(PaymentServices.get())
            .locationDependencies(LocationDependencies.get())
            .session(new RideSession(rideId, mode, this.getDisposables()))
            .appGraph(AppGraph.Companion.getInstance())
            .timeComponent(TimeComponent.get())
            .addressFormatterHolder(AddressFormatterHolder.Companion.getInstance())
            .build();
         this.component = component;
      }

      // the cached component must belong to the same ride and mode
      boolean matches;
      // Example: a first call ("r1", false) caches an Active graph for r1; a later ("r1", true) or
      // ("r2", false) fails here because the mode or the id differs. Objects.equals also treats
      // two null ids as equal.
      if (Objects.equals(component.getRideId(), rideId) && component.getRideMode() == mode) {
         matches = true;
      } else {
         matches = false;
      }

      if (!matches) {
         throw new IllegalStateException("Check failed.");
      } else {
         return component.getScreen();
      }
   }
}
