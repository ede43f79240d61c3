/*
 * Dagger-style component for phone verification. The Builder collects four required dependency
 * holders, creates an AppModule when none is set, checks that each holder was supplied and returns
 * an AppComponentImpl. That implementation builds every object on demand: each call to
 * repository() or diagnostics() creates new action instances and re-reads the API service,
 * context, locale and environment from the holders, with no caching. A missing holder fails in
 * build(), and a null from a holder getter fails only when a provide method first needs that
 * value.
 */
package app.di2;

import app.config2.AppEnvironment;

import dagger.internal.Preconditions;

import app.clicks.EnvironmentHolder;

import app.inject.ApiServiceHolder;

import phoneverification.AccountChecker;
import phoneverification.CountryResolver;
import phoneverification.DefaultRequestPhoneVerificationCodeAction;
import phoneverification.PhoneVerificationAction;
import phoneverification.SendCaptchaSolutionAction;
import phoneverification.SolveClientChallengeAction;

import app.startup.AppDependencies;

public final class AppComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule module;

    private AppEnvironment network;

    private AppDependencies storage;

    private ApiServiceHolder platform;

    private EnvironmentHolder environment;

    private Builder() {
    }

    public Builder setNetwork(AppEnvironment network) {
      // Null is rejected here at set time, before build's requirement check runs.
      this.network = Preconditions.checkNotNull(network);
      return this;
    }

    public Builder setStorage(AppDependencies storage) {
      this.storage = Preconditions.checkNotNull(storage);
      return this;
    }

    public Builder setPlatform(ApiServiceHolder platform) {
      this.platform = Preconditions.checkNotNull(platform);
      return this;
    }

    public Builder setEnvironment(EnvironmentHolder environment) {
      this.environment = Preconditions.checkNotNull(environment);
      return this;
    }

    public PhoneVerificationComponent build() {
      // There is no setter for the module, so it is created on the first build and reused if build
      // is called again on the same Builder.
      if (module == null) {
        this.module = new AppModule();
      }
      // Throws when a setter was never called; e.g. omitting setPlatform makes build fail and name
      // ApiServiceHolder.
      Preconditions.checkBuilderRequirement(network, AppEnvironment.class);
      Preconditions.checkBuilderRequirement(storage, AppDependencies.class);
      Preconditions.checkBuilderRequirement(platform, ApiServiceHolder.class);
      Preconditions.checkBuilderRequirement(environment, EnvironmentHolder.class);
      return new AppComponentImpl(module, network, storage, platform, environment);
    }
  }

  private static final class AppComponentImpl implements PhoneVerificationComponent {
    private final AppModule module;

    private final ApiServiceHolder platform;

    private final AppEnvironment network;

    private final AppDependencies storage;

    private final EnvironmentHolder environment;

    private final AppComponentImpl appComponentImpl = this;

    private AppComponentImpl(AppModule moduleParam, AppEnvironment networkParam,
        AppDependencies storageParam, ApiServiceHolder platformParam,
        EnvironmentHolder environmentParam) {
      this.module = moduleParam;
      this.platform = platformParam;
      this.network = networkParam;
      this.storage = storageParam;
      this.environment = environmentParam;


    }

    private CountryResolver provideConfig() {
      // Context and locale are read on each call; a null from either getter throws here rather
      // than reaching CountryResolver.
      return CountryConfigFactory.provideCountryConfig(module, Preconditions.checkNotNullFromComponent(storage.getContext()), Preconditions.checkNotNullFromComponent(network.getLocale()));
    }

    private DefaultRequestPhoneVerificationCodeAction provideRepository() {
      // Builds a new object graph on each call: a formatter from FeatureFlagsFactory, a
      // CountryResolver from provideConfig and a SolveClientChallengeAction from provideTracker,
      // with the API service read again for each of them.
      return new DefaultRequestPhoneVerificationCodeAction(Preconditions.checkNotNullFromComponent(platform.getService()), FeatureFlagsFactory.provideFeatureFlags(module), provideConfig(), provideTracker());
    }

    private SendCaptchaSolutionAction provideDiagnostics() {
      return new SendCaptchaSolutionAction(Preconditions.checkNotNullFromComponent(platform.getService()));
    }

    private SolveClientChallengeAction provideTracker() {
      // Needs both the API service and the current Environment; a null from either getter throws.
      return new SolveClientChallengeAction(Preconditions.checkNotNullFromComponent(platform.getService()), Preconditions.checkNotNullFromComponent(environment.getEnvironment()));
    }

    @Override
    public AccountChecker diagnostics() {
      // No instance is kept, so two calls return distinct objects.
      return provideDiagnostics();
    }

    @Override
    public PhoneVerificationAction repository() {
      return provideRepository();
    }
  }
}
