/*
 * Builds a component by hand. The builder collects a ReferralPromptModule, a data-source Component
 * and a BootstrapProvider, and checks all three when build is called. The resulting implementation
 * creates a new view model on every getViewModel call. That view model gets its eligibility action
 * from the data source's backNavigation and referralsEnabledAction, and its prompt-shown action
 * from appModule.
 */
package newride.passengeroptions;

import app.bootstrap.BootstrapProvider;
import dagger.internal.Preconditions;
import fare.DefaultShouldShowReferralPromptAction;
import app.feature.referral.Component;

public final class ReferralComponents {
   public static ReferralComponentBuilder builder() {
      return new ReferralComponentBuilder();
   }

   public static final class ReferralComponentBuilder {
      private BootstrapProvider config;
      private ReferralPromptModule module;
      private Component dataSource;

      public ReferralComponentBuilder setConfiguration(BootstrapProvider config) {
         this.config = Preconditions.checkNotNull(config);
         return this;
      }

      /**
       * The checks run in the order module, dataSource, config, so an incomplete builder reports
       * the first missing part in that order.
       */
      public ReferralComponent build() {
         Preconditions.checkBuilderRequirement(this.module, ReferralPromptModule.class);
         Preconditions.checkBuilderRequirement(this.dataSource, Component.class);
         Preconditions.checkBuilderRequirement(this.config, BootstrapProvider.class);
         return new ReferralComponentImpl(this.module, this.dataSource, this.config);
      }

      public ReferralComponentBuilder setModule(ReferralPromptModule module) {
         this.module = Preconditions.checkNotNull(module);
         return this;
      }

      public ReferralComponentBuilder setDataSource(Component dataSource) {
         this.dataSource = Preconditions.checkNotNull(dataSource);
         return this;
      }

      private ReferralComponentBuilder() {
      }
   }

   private static final class ReferralComponentImpl implements ReferralComponent {
      private final ReferralPromptModule module;
      private final Component dataSource;
      private final ReferralComponentImpl self;

      private ReferralComponentImpl(ReferralPromptModule module, Component dataSource, BootstrapProvider unused) {
         this.self = this;
         this.module = module;
         this.dataSource = dataSource;
      }

      @Override
      public NewRidePassengerOptionsViewModel getViewModel() {
         // Returns a new view model on every call. checkNotNullFromComponent throws if appModule
         // returns null, and the referral prompt factory throws if the module returns null.
         return ReferralPromptFactory.create(this.module, this.createPromptDependencies(), Preconditions.checkNotNullFromComponent(this.dataSource.appModule()));
      }

      private DefaultShouldShowReferralPromptAction createPromptDependencies() {
         // A new eligibility action is built for each view model, from the data source's
         // backNavigation and referralsEnabledAction; each one is null-checked.
         return new DefaultShouldShowReferralPromptAction(Preconditions.checkNotNullFromComponent(this.dataSource.backNavigation()), Preconditions.checkNotNullFromComponent(this.dataSource.referralsEnabledAction()));
      }
   }
}
