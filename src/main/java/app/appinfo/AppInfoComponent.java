/*
 * Assembles the referral view models from six externally supplied dependency objects. Callers fill
 * a Builder, whose build() verifies that every dependency is present and returns a ComponentImpl
 * behind the AppInfoComponentHolder interface. ComponentImpl keeps the dependencies in final
 * fields. On each call to appViewModel() or referralsViewModel(), it constructs a new chain of
 * referral actions through private factory methods that call each other. Nothing is cached, so two
 * calls never share an action or view model instance.
 */
package app.appinfo;

import app.config2.AppEnvironment;
import app.bootstrap.BootstrapProvider;
import app.feature.referral.Component;
import app.inject.ApiServiceHolder;
import app.referral.DefaultCanRedeemReferralCodeAction;
import app.referral.DefaultGetInitialReferralDataAction;
import app.referral.DefaultGetReferralDataAction;
import app.referral.DefaultRedeemReferralCodeAction;
import app.referrals.ui.ReferralsPromptViewModel;
import app.referrals.ui.ReferralsPromptViewModel2;
import app.session2.DefaultGetUserProfileAction;
import app.startup.AppDependencies;

import dagger.internal.Preconditions;

public final class AppInfoComponent {
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each setter stores its argument and returns this for chaining. Preconditions.checkNotNull
	 * throws NullPointerException at the setter call itself, so a null never reaches build().
	 * Calling a setter twice keeps only the last value.
	 */
	public static final class Builder {
		private AppName appName;

		private AppDependencies coreDeps;

		private AppEnvironment rideModule;

		private Component prefsDeps;

		private ApiServiceHolder rideDeps;

		private BootstrapProvider userDeps;

		public Builder appName(AppName appName) {
			this.appName = Preconditions.checkNotNull(appName);
			return this;
		}

		public Builder coreDeps(AppDependencies coreDeps) {
			this.coreDeps = Preconditions.checkNotNull(coreDeps);
			return this;
		}

		public Builder rideModule(AppEnvironment rideModule) {
			this.rideModule = Preconditions.checkNotNull(rideModule);
			return this;
		}

		public Builder prefsDeps(Component prefsDeps) {
			this.prefsDeps = Preconditions.checkNotNull(prefsDeps);
			return this;
		}

		public Builder rideDeps(ApiServiceHolder rideDeps) {
			this.rideDeps = Preconditions.checkNotNull(rideDeps);
			return this;
		}

		public Builder userDeps(BootstrapProvider userDeps) {
			this.userDeps = Preconditions.checkNotNull(userDeps);
			return this;
		}

		/**
		 * Fails with IllegalStateException naming the first unset type in the order checked. For
		 * example, a builder given everything but rideDeps fails at the ApiServiceHolder check,
		 * and a component is created only when all six are set.
		 */
		public AppInfoComponentHolder build() {
			Preconditions.checkBuilderRequirement(appName, AppName.class);
			Preconditions.checkBuilderRequirement(coreDeps, AppDependencies.class);
			Preconditions.checkBuilderRequirement(rideModule, AppEnvironment.class);
			Preconditions.checkBuilderRequirement(prefsDeps, Component.class);
			Preconditions.checkBuilderRequirement(rideDeps, ApiServiceHolder.class);
			Preconditions.checkBuilderRequirement(userDeps, BootstrapProvider.class);
			return new ComponentImpl(appName, coreDeps, rideModule, prefsDeps, rideDeps, userDeps);
		}

		/**
		 * Private, so instances come only from AppInfoComponent.builder().
		 */
		private Builder() {
		}

	}

	private static final class ComponentImpl implements AppInfoComponentHolder {
		private final ComponentImpl self = this;

		private final AppName appName;

		private final AppEnvironment rideModule;

		private final Component prefsDeps;

		private final ApiServiceHolder rideDeps;

		private final BootstrapProvider userDeps;

		/**
		 * Throws NullPointerException if rideDeps.getService() yields null; the same
		 * checkNotNullFromComponent guard wraps every dependency read in this class.
		 */
		private DefaultGetUserProfileAction defaultGetUserProfileAction() {
			return new DefaultGetUserProfileAction(Preconditions.checkNotNullFromComponent(rideDeps.getService()));
		}

		/**
		 * Each call builds its own initial-data action chain and reads prefsDeps.appModule() and
		 * rideModule.getApiEndpoint() afresh.
		 */
		private ReferralsPromptViewModel referralsPromptViewModel() {
			return new ReferralsPromptViewModel(AppNameFormatter.format(appName), defaultGetInitialReferralDataAction(), Preconditions.checkNotNullFromComponent(prefsDeps.appModule()), Preconditions.checkNotNullFromComponent(rideModule.getApiEndpoint()));
		}

		private DefaultGetReferralDataAction defaultGetReferralDataAction() {
			return new DefaultGetReferralDataAction(defaultGetUserProfileAction(), Preconditions.checkNotNullFromComponent(userDeps.getBootstrapRepository()));
		}

		private DefaultRedeemReferralCodeAction defaultRedeemReferralCodeAction() {
			return new DefaultRedeemReferralCodeAction(Preconditions.checkNotNullFromComponent(rideDeps.getService()));
		}

		/**
		 * Unlike the prompt view model, this one also receives a redeem action, which reads
		 * rideDeps.getService() a second time.
		 */
		private ReferralViewModel appInfoSource() {
			return new ReferralViewModel(AppNameFormatter.format(appName), defaultGetInitialReferralDataAction(), defaultRedeemReferralCodeAction(), Preconditions.checkNotNullFromComponent(rideModule.getApiEndpoint()));
		}

		private DefaultCanRedeemReferralCodeAction defaultCanRedeemReferralCodeAction() {
			return new DefaultCanRedeemReferralCodeAction(defaultGetUserProfileAction(), Preconditions.checkNotNullFromComponent(prefsDeps.referralsEnabledAction()));
		}

		/**
		 * Each call builds two separate DefaultGetUserProfileAction instances: one inside the
		 * can-redeem action and one inside the get-referral-data action.
		 */
		private DefaultGetInitialReferralDataAction defaultGetInitialReferralDataAction() {
			return new DefaultGetInitialReferralDataAction(defaultCanRedeemReferralCodeAction(), defaultGetReferralDataAction());
		}

		private ComponentImpl(AppName appName, AppDependencies coreDeps, AppEnvironment rideModule, Component prefsDeps, ApiServiceHolder rideDeps, BootstrapProvider userDeps) {
			this.appName = appName;
			this.rideModule = rideModule;
			this.prefsDeps = prefsDeps;
			this.rideDeps = rideDeps;
			this.userDeps = userDeps;
		}

		@Override
		public AppViewModel appViewModel() {
			return appInfoSource();
		}

		@Override
		public ReferralsPromptViewModel2 referralsViewModel() {
			return referralsPromptViewModel();
		}
	}
}
