/*
 * Entry point for obtaining a ride component. The static FACTORY fetches the shared dependency
 * sources through their static accessors, wraps the ride id and the booking constraints, and
 * builds a DaggerRideComponent. The component's single method, getRideState, supplies the
 * passenger-options object for that ride.
 */
package app.passenger;

import app.booking2.BookingConstraints;
import app.bootstrap.BootstrapProvider;
import app.feature.referral.Component;
import app.feature.referral.DefaultComponentKt;
import app.inject.ApiServiceHolder;
import app.payment2.PaymentServices;
import app.services2.AppComponentHolder;
import app.startup.AppDependencies;
import app.dateformat.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

public interface RideComponent {
    /**
     * A shared singleton, so callers can write RideComponent.FACTORY.createRideComponent(...)
     * without creating a factory.
     */
    RideComponentFactory FACTORY = RideComponentFactory.INSTANCE;

    ExistingRidePassengerOptions getRideState();

    final class RideComponentFactory {
        static final RideComponentFactory INSTANCE = new RideComponentFactory();

        private RideComponentFactory() {
        }

        /**
         * Fails fast on a null ride id or null constraints before any dependency source is
         * fetched. Every call fetches the sources again and builds a new component with new RideId
         * and BookingConstraintsHolder wrappers. The builder setters check each source for null,
         * so a missing one fails here.
         */
        public final RideComponent createRideComponent(String rideId, BookingConstraints bookingConstraints) {
            Intrinsics.checkNotNullParameter(rideId, "rideId");
            Intrinsics.checkNotNullParameter(bookingConstraints, "bookingConstraints");
            AppDependencies pricingConfig = AppDependencies.Companion.get();
            BootstrapProvider regionConfig = BootstrapProvider.get();
            DateFormatter storageModule = DateFormatter.Companion.get();
            PaymentServices networkModule = PaymentServices.get();
            AppComponentHolder sessionModule = AppComponentHolder.get();
            ApiServiceHolder userModule = ApiServiceHolder.get();
            Component analyticsModule = DefaultComponentKt.create();
            RideComponent rideComponent = DaggerRideComponent.builder().setPricingConfig(pricingConfig).setRegionConfig(regionConfig).setStorageModule(storageModule).setNetworkModule(networkModule).setSessionModule(sessionModule).setUserModule(userModule).setAnalyticsModule(analyticsModule).setRideIdHolder(new RideId(rideId)).setBookingConstraintsHolder(new BookingConstraintsHolder(bookingConstraints)).build();
            // Guards the non-null return type. The build shown here always returns a new
            // RideComponentImpl.
            Intrinsics.checkNotNullExpressionValue(rideComponent, "build(...)");
            return rideComponent;
        }
    }
}
