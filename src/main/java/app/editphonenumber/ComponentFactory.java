/*
 * Wires the edit-phone-number screen's view model by hand. The Builder collects four dependency
 * objects, and build() checks that each one was set before creating ComponentImpl. Each
 * viewModel() call then assembles a new EditPhoneNumberViewModel from the captcha dependencies'
 * repository and diagnostics, plus a DefaultGetPhoneNumberAction built over the service locator's
 * repository.
 */
package app.editphonenumber;

import app.config2.AppEnvironment;
import app.di.ServiceLocator;
import app.result.DefaultGetPhoneNumberAction;
import app.startup.AppDependencies;
import app.verification.CaptchaDependencies;

import dagger.internal.Preconditions;

public final class ComponentFactory {
   public static ComponentFactory.Builder newBuilder() {
      return new ComponentFactory.Builder();
   }

   public static final class Builder {
      private CaptchaDependencies storeModule;
      private ServiceLocator analyticsModule;
      private AppDependencies sessionModule;
      private AppEnvironment networkModule;

      private Builder() {}

      /**
       * Fails with Dagger's builder-requirement error if any setter was never called. The checks
       * run in a fixed order (session, network, store, analytics), so the first missing dependency
       * in that order is the one reported.
       */
      public EditPhoneNumberViewModelProvider build() {
         Preconditions.checkBuilderRequirement(this.sessionModule, AppDependencies.class);
         Preconditions.checkBuilderRequirement(this.networkModule, AppEnvironment.class);
         Preconditions.checkBuilderRequirement(this.storeModule, CaptchaDependencies.class);
         Preconditions.checkBuilderRequirement(this.analyticsModule, ServiceLocator.class);
         return new ComponentImpl(this.sessionModule, this.networkModule, this.storeModule, this.analyticsModule);
      }

      /**
       * Each setter rejects null at once instead of waiting for build(), and returns the same
       * builder so calls can be chained; calling a setter twice keeps the last value.
       */
      public ComponentFactory.Builder setAnalyticsModule(ServiceLocator analyticsModule) {
         this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
         return this;
      }

      public ComponentFactory.Builder setNetworkModule(AppEnvironment networkModule) {
         this.networkModule = Preconditions.checkNotNull(networkModule);
         return this;
      }

      public ComponentFactory.Builder setSessionModule(AppDependencies sessionModule) {
         this.sessionModule = Preconditions.checkNotNull(sessionModule);
         return this;
      }

      public ComponentFactory.Builder setStoreModule(CaptchaDependencies storeModule) {
         this.storeModule = Preconditions.checkNotNull(storeModule);
         return this;
      }
   }

   /**
    * The component implementation holds no cached objects, so every request builds its dependency
    * graph again from the stored sources.
    */
   private static final class ComponentImpl implements EditPhoneNumberViewModelProvider {
      private final CaptchaDependencies appDependencies;
      private final ComponentFactory.ComponentImpl componentImpl = this;
      private final ServiceLocator serviceLocator;

      /**
       * Builds a new view model on each call. checkNotNullFromComponent fails fast if the captcha
       * dependencies return null for the repository or the diagnostics.
       */
      private EditPhoneNumberViewModel buildStore() {
         return new EditPhoneNumberViewModel(
            Preconditions.checkNotNullFromComponent(this.appDependencies.repository()),
            Preconditions.checkNotNullFromComponent(this.appDependencies.diagnostics()),
            this.buildAnalytics()
         );
      }

      /**
       * Creates a fresh action on each call, so two view models never share one action instance.
       */
      private DefaultGetPhoneNumberAction buildAnalytics() {
         return new DefaultGetPhoneNumberAction(Preconditions.checkNotNullFromComponent(this.serviceLocator.getRepository2()));
      }

      /**
       * Nothing is cached here: every call returns a new view model, each with its own action.
       */
      @Override
      public EditPhoneNumberViewModel2 viewModel() {
         return this.buildStore();
      }

      /**
       * Receives all four dependencies that build() checked, but keeps only the captcha
       * dependencies and the service locator, since those are what the view-model factory methods
       * read.
       */
      private ComponentImpl(AppDependencies sessionModule, AppEnvironment networkModule, CaptchaDependencies storeModule, ServiceLocator analyticsModule) {
         this.appDependencies = storeModule;
         this.serviceLocator = analyticsModule;
      }
   }
}
