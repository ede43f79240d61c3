/*
 * Exposes the two payment view models. Through the shared Companion singleton, it also offers a
 * way to create a RideComponent whose five dependencies come from each dependency type's own
 * companion createComponent().
 */
package app.ride.di;

import addcard.PaymentSheetViewModel;

import app.elriro.PaymentViewModel;
import app.bootstrap.BootstrapProvider;
import app.di.ServiceLocator;
import app.inject.ApiServiceHolder;
import app.payment2.PaymentServices;
import app.startup.AppDependencies;

public interface RideComponentHolder {

	PaymentSheetViewModel rideApi();

	Companion companion = Companion.INSTANCE;

	public static final class Companion {
		private Companion() {
		}

		static final Companion INSTANCE = new Companion();

		/**
		 * Every call builds new dependency components and a new RideComponent, so callers that
		 * need one shared graph must keep the returned holder.
		 */
		public RideComponentHolder createComponent() {
			RideComponentHolder component = RideComponent.builder()
	                .coreDeps(AppDependencies.companion.createComponent())
	                .userDeps(BootstrapProvider.companion.createComponent())
	                .rideDeps(ApiServiceHolder.companion.createComponent())
	                .mapDeps(PaymentServices.companion.createComponent())
	                .paymentDeps(ServiceLocator.companion.createComponent())
	                .build();
			return component;
		}

	}

	PaymentViewModel rideService();

}
