/*
 * Dagger component that supplies a TrackingPrimerViewModel. IokiService and UserProfileRepository
 * are read from a BaseComponent, TrackingPrimerModule turns them into TrackingPrimerActions, and
 * the module then builds the view model from those actions. Both the actions and the view model
 * are cached per component by DoubleCheck, so repeated trackingPrimerViewModel calls return one
 * instance. The Builder needs a BaseComponent but creates a default TrackingPrimerModule when none
 * is supplied.
 */
package com.dormeria.lib.tracking.primer;

import com.dormeria.BaseComponent;
import com.dormeria.api.service.IokiService;
import com.dormeria.plugins.userprofile.UserProfileRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTrackingPrimerComponent implements TrackingPrimerComponent {
  private final DaggerTrackingPrimerComponent trackingPrimerComponent = this;

  private Provider<IokiService> iokiServiceProvider;

  private Provider<UserProfileRepository> userProfileRepositoryProvider;

  private Provider<TrackingPrimerActions> providesTrackingPrimerActionsProvider;

  private Provider<TrackingPrimerViewModel> providesTrackingPrimerViewModelProvider;

  private DaggerTrackingPrimerComponent(TrackingPrimerModule trackingPrimerModuleParam,
      BaseComponent baseComponentParam) {

    initialize(trackingPrimerModuleParam, baseComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final TrackingPrimerModule trackingPrimerModuleParam,
      final BaseComponent baseComponentParam) {
    // These adapters defer calls to BaseComponent until the actions are first built, and each
    // throws NullPointerException if BaseComponent returns null.
    this.iokiServiceProvider = new com_dormeria_BaseComponent_iokiService(baseComponentParam);
    this.userProfileRepositoryProvider = new com_dormeria_BaseComponent_userProfileRepository(baseComponentParam);
    // The actions provider must be assigned before the view model provider, which takes this
    // field; reversing the two lines would hand it a null provider.
    this.providesTrackingPrimerActionsProvider = DoubleCheck.provider(TrackingPrimerModule_ProvidesTrackingPrimerActionsFactory.create(trackingPrimerModuleParam, iokiServiceProvider, userProfileRepositoryProvider));
    this.providesTrackingPrimerViewModelProvider = DoubleCheck.provider(TrackingPrimerModule_ProvidesTrackingPrimerViewModelFactory.create(trackingPrimerModuleParam, providesTrackingPrimerActionsProvider));
  }

  @Override
  public TrackingPrimerViewModel trackingPrimerViewModel() {
    // The first call builds the actions and then the view model; later calls return the cached
    // view model.
    return providesTrackingPrimerViewModelProvider.get();
  }

  public static final class Builder {
    private TrackingPrimerModule trackingPrimerModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    public Builder trackingPrimerModule(TrackingPrimerModule trackingPrimerModule) {
      this.trackingPrimerModule = Preconditions.checkNotNull(trackingPrimerModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public TrackingPrimerComponent build() {
      // Unlike BaseComponent, the module is optional: a missing one is replaced by a
      // TrackingPrimerModule made with its no-argument constructor.
      if (trackingPrimerModule == null) {
        this.trackingPrimerModule = new TrackingPrimerModule();
      }
      // A missing BaseComponent makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new DaggerTrackingPrimerComponent(trackingPrimerModule, baseComponent);
    }
  }

  private static final class com_dormeria_BaseComponent_iokiService implements Provider<IokiService> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_iokiService(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public IokiService get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.iokiService());
    }
  }

  private static final class com_dormeria_BaseComponent_userProfileRepository implements Provider<UserProfileRepository> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_userProfileRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public UserProfileRepository get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.userProfileRepository());
    }
  }
}
