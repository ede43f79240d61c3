/*
 * Assembles the payment view models from five required dependency objects and three factory
 * objects it creates itself. The Builder collects the dependencies, creates the factories in
 * build(), checks that every dependency is set and returns a ComponentImpl. ComponentImpl keeps
 * everything in final fields. rideApi() and rideService() each construct a fresh object chain on
 * every call, and each path that needs a StripeService builds its own StripeClient. No instance is
 * cached or shared between calls.
 */
package app.ride.di;

import addcard.ActionsFactory;
import addcard.ActionsModuleFactory;
import addcard.DefaultPaymentSheetViewModel;
import addcard.PaymentSheetViewModel;
import addcard.StripeActions;

import app.elriro.DefaultPaymentViewModel;
import app.elriro.PaymentActions;
import app.elriro.PaymentActionsFactory;
import app.elriro.PaymentActionsProvider;
import app.elriro.PaymentViewModel;
import app.bootstrap.BootstrapProvider;
import app.di.ServiceLocator;
import app.inject.ApiServiceHolder;
import app.payment2.PaymentServices;
import app.startup.AppDependencies;
import app.stripe.SharedModule;
import app.stripe.StripeClient;
import app.stripe.StripeClientFactory;
import app.stripe.StripeInitAction;
import app.stripe.StripeService;
import app.stripe.StripeServiceFactory;

import dagger.internal.Preconditions;

public final class RideComponent {
	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private AppDependencies coreDeps2;

		private BootstrapProvider userDeps;

		private ApiServiceHolder rideDeps;

		private PaymentServices mapDeps;

		private ServiceLocator paymentDeps;

		private Builder() {
		}

		/**
		 * Stores into coreDeps2, not coreDeps: the field named coreDeps further down holds the
		 * ActionsFactory, so keep the two apart when editing.
		 */
		public Builder coreDeps(AppDependencies coreDeps) {
			this.coreDeps2 = Preconditions.checkNotNull(coreDeps);
			return this;
		}

		public Builder userDeps(BootstrapProvider userDeps) {
			this.userDeps = Preconditions.checkNotNull(userDeps);
			return this;
		}

		public Builder rideDeps(ApiServiceHolder rideDeps) {
			this.rideDeps = Preconditions.checkNotNull(rideDeps);
			return this;
		}

		public Builder mapDeps(PaymentServices mapDeps) {
			this.mapDeps = Preconditions.checkNotNull(mapDeps);
			return this;
		}

		public Builder paymentDeps(ServiceLocator paymentDeps) {
			this.paymentDeps = Preconditions.checkNotNull(paymentDeps);
			return this;
		}

	    /**
	     * These three have no setters, so they are null on the first build(). build() then creates
	     * them, and a second build() on the same Builder reuses the same three instances.
	     */
	    private ActionsFactory coreDeps;

		private PaymentActionsFactory repositoryModule;

		private SharedModule sharedModule;

		public RideComponentHolder build() {
			if (coreDeps == null) {
				coreDeps = new ActionsFactory();
			}
			if (repositoryModule == null) {
				repositoryModule = new PaymentActionsFactory();
			}
			if (sharedModule == null) {
				sharedModule = new SharedModule();
			}
			// These checks run after the factories are filled in and fail with
			// IllegalStateException naming the first missing dependency type in this order.
			Preconditions.checkBuilderRequirement(coreDeps2, AppDependencies.class);
			Preconditions.checkBuilderRequirement(userDeps, BootstrapProvider.class);
			Preconditions.checkBuilderRequirement(rideDeps, ApiServiceHolder.class);
			Preconditions.checkBuilderRequirement(mapDeps, PaymentServices.class);
			Preconditions.checkBuilderRequirement(paymentDeps, ServiceLocator.class);
			// Argument order matters: the first parameter of ComponentImpl becomes apiModule, and
			// coreDeps2 becomes the component's coreDeps.
			return new ComponentImpl(coreDeps, repositoryModule, sharedModule, coreDeps2, userDeps, rideDeps, mapDeps, paymentDeps);
		}

	}

	private static final class ComponentImpl implements RideComponentHolder {
		private final ComponentImpl self = this;

		private final AppDependencies coreDeps;

		private final BootstrapProvider userDeps;

		private final ApiServiceHolder rideDeps;

		private final PaymentServices mapDeps;

		private final ServiceLocator paymentDeps;

		private final ActionsFactory apiModule;

		private final PaymentActionsFactory repositoryModule;

		private final SharedModule sharedModule;

		private StripeInitAction initNetworkConfig() {
			return new StripeInitAction(Preconditions.checkNotNullFromComponent(coreDeps.getContext()), Preconditions.checkNotNullFromComponent(coreDeps.getAppVersion()), Preconditions.checkNotNullFromComponent(userDeps.getBootstrapRepository()));
		}

		/**
		 * Each call builds a new StripeClient through provideStripeClient() before wrapping it, so
		 * two services never share a client.
		 */
		private StripeService provideStripeService() {
			return StripeServiceFactory.provideStripeService(sharedModule, provideStripeClient());
		}

		/**
		 * Every dependency read is checked with checkNotNullFromComponent, which throws
		 * NullPointerException when a holder returns null.
		 */
		private PaymentActions provideRideService() {
			return PaymentActionsProvider.providePaymentActions(repositoryModule, Preconditions.checkNotNullFromComponent(mapDeps.getDiscountCodeApplier()), Preconditions.checkNotNullFromComponent(paymentDeps.getRepository2()), Preconditions.checkNotNullFromComponent(userDeps.getBootstrapRepository()), Preconditions.checkNotNullFromComponent(rideDeps.getService()), provideStripeService());
		}

		private PaymentViewModel provideRideServiceBundle() {
			return new DefaultPaymentViewModel(provideRideService());
		}

		private StripeClient provideStripeClient() {
			return StripeClientFactory.provideStripeClient(sharedModule, Preconditions.checkNotNullFromComponent(coreDeps.getContext()), Preconditions.checkNotNullFromComponent(userDeps.getBootstrapRepository()), Preconditions.checkNotNullFromComponent(coreDeps.getAppVersion()));
		}

		/**
		 * One rideApi() call therefore creates a StripeActions with its own StripeService and
		 * StripeClient. It also creates a StripeInitAction built from the context, app version and
		 * bootstrap repository.
		 */
		private PaymentSheetViewModel provideRideApiBundle() {
			return new DefaultPaymentSheetViewModel(provideRideApi(), initNetworkConfig());
		}

		private StripeActions provideRideApi() {
			return ActionsModuleFactory.provideActions(apiModule, Preconditions.checkNotNullFromComponent(mapDeps.getDiscountCodeApplier()), Preconditions.checkNotNullFromComponent(rideDeps.getService()), provideStripeService());
		}

		private ComponentImpl(ActionsFactory apiModule, PaymentActionsFactory repositoryModule, SharedModule sharedModule, AppDependencies coreDeps, BootstrapProvider userDeps, ApiServiceHolder rideDeps, PaymentServices mapDeps, ServiceLocator paymentDeps) {
			this.coreDeps = coreDeps;
			this.userDeps = userDeps;
			this.rideDeps = rideDeps;
			this.mapDeps = mapDeps;
			this.paymentDeps = paymentDeps;
			this.apiModule = apiModule;
			this.repositoryModule = repositoryModule;
			this.sharedModule = sharedModule;
		}

		@Override
		public PaymentSheetViewModel rideApi() {
			return provideRideApiBundle();
		}

		@Override
		public PaymentViewModel rideService() {
			return provideRideServiceBundle();
		}
	}
}
