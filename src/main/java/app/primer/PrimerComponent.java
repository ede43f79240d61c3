/*
 * Builds the provider that creates primer view models from three dependencies. The Builder
 * collects them through null-checked setters, and build verifies that each one was set. The
 * resulting provider makes a new view model with new actions on every get call, reading the
 * tracking service and user profile repository from the stored holders at that moment.
 */
package app.primer;

import app.di.ServiceLocator;

import app.inject.ApiServiceHolder;

import app.startup.AppDependencies;

import dagger.internal.Preconditions;

public final class PrimerComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppDependencies appModule;

    private ServiceLocator dependencies;

    private ApiServiceHolder tracking;

    private Builder() {
    }

    public Builder appModule(AppDependencies appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dependencies(ServiceLocator dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public Builder tracking(ApiServiceHolder tracking) {
      this.tracking = Preconditions.checkNotNull(tracking);
      return this;
    }

    /**
     * The setters already reject null, so these checks fail only when a setter was never called.
     * The order of the setter calls does not matter.
     */
    public PrimerViewModelProvider build() {
      Preconditions.checkBuilderRequirement(this.appModule, AppDependencies.class);
      Preconditions.checkBuilderRequirement(this.dependencies, ServiceLocator.class);
      Preconditions.checkBuilderRequirement(this.tracking, ApiServiceHolder.class);
      return new PrimerComponentImpl(appModule, dependencies, tracking);
    }
  }

  private static final class PrimerComponentImpl implements PrimerViewModelProvider {
    private final PrimerComponentImpl component = this;

    private final ServiceLocator dependencies;

    private final ApiServiceHolder tracking;

    private PrimerComponentImpl(AppDependencies appModuleParam,
        ServiceLocator dependenciesParam, ApiServiceHolder trackingParam) {
      this.dependencies = dependenciesParam;
      this.tracking = trackingParam;
    }

    /**
     * Both lookups run on every call and fail at once if either holder returns null.
     */
    private DefaultTrackingPrimerActions createActions() {
      return new DefaultTrackingPrimerActions(Preconditions.checkNotNullFromComponent(tracking.getService()), Preconditions.checkNotNullFromComponent(dependencies.getUserProfileRepository()));
    }

    private PrimerViewModelImpl createViewModel() {
      return new PrimerViewModelImpl(createActions());
    }

    @Override
    public PrimerViewModel get() {
      return createViewModel();
    }
  }
}
