/*
 * Dependency graph that builds the ride-update notification view model. The Builder collects three
 * dependencies and null-checks each one when it is set. build then verifies that all three are
 * present before creating ScreenComponentImpl. Nothing is cached. Each createScreenPresenter call
 * builds a new RideUpdatesViewModel from new action objects, so every action takes whatever
 * service ApiServiceHolder returns at that moment. The second group of Builder setters forwards to
 * the first, so either set of names fills the same fields.
 */
package app.fenrizo;

import app.inject.ApiServiceHolder;
import app.ride.notification.DefaultGetDefaultProviderNotificationsAction;
import app.ride.notification.DefaultGetEnabledNotificationsAction;
import app.ride.notification.DefaultGetUserNotificationsAction;
import app.ride.notification.DefaultUpdateUserNotificationsAction;
import app.session2.DefaultGetAvailableProviderNotificationsAction;
import app.startup.AppDependencies;
import dagger.internal.Preconditions;
import ride.update.notification.RideUpdatesViewModel;
import ride.update.notification.RideUpdatesViewModel2;
import userauth.UserAuthLocator;

public final class ScreenComponent {
  /**
   * Returns an empty Builder. All three of its dependencies must be set before build is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApiServiceHolder locationsModule;

    private UserAuthLocator userRepository;

    private AppDependencies repository;

    private Builder() {}

    /**
     * Preconditions.checkNotNull throws on a null argument right here, so a missing locator fails
     * at the setter rather than later inside build.
     */
    public Builder repositoryModule(UserAuthLocator repositoryModule) {
      this.userRepository = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appComponent(AppDependencies appComponent) {
      this.repository = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder locationsModule(ApiServiceHolder locationsModule) {
      this.locationsModule = Preconditions.checkNotNull(locationsModule);
      return this;
    }

    /** The setters under the names RideUpdatesViewModelFactory calls. */
    public Builder appDependencies(AppDependencies appDependencies) {
      return appComponent(appDependencies);
    }

    public Builder apiServiceHolder(ApiServiceHolder apiServiceHolder) {
      return locationsModule(apiServiceHolder);
    }

    public Builder userAuthLocator(UserAuthLocator userAuthLocator) {
      return repositoryModule(userAuthLocator);
    }

    /**
     * Each dependency is passed to Preconditions.checkBuilderRequirement with its class before construction. Calling build twice
     * creates two separate graphs.
     */
    public ScreenComponentProvider build() {
      Preconditions.checkBuilderRequirement(repository, AppDependencies.class);
      Preconditions.checkBuilderRequirement(locationsModule, ApiServiceHolder.class);
      Preconditions.checkBuilderRequirement(userRepository, UserAuthLocator.class);
      return new ScreenComponentImpl(repository, locationsModule, userRepository);
    }
  }

  /**
   * Graph object returned by build. Its fields hold only the inputs; every create method
   * constructs new objects on each call.
   */
  private static final class ScreenComponentImpl implements ScreenComponentProvider {
    private final ApiServiceHolder apiServiceHolder;

    private final ScreenComponentImpl self = this;

    private final UserAuthLocator userAuthLocator;

    private ScreenComponentImpl(
        AppDependencies repository, ApiServiceHolder locationsModule, UserAuthLocator userRepository) {
      this.apiServiceHolder = locationsModule;
      this.userAuthLocator = userRepository;
    }

    private DefaultGetAvailableProviderNotificationsAction createLocationsApi() {
      // checkNotNullFromComponent throws if the holder returns a null service, so a missing
      // service fails while the graph is being built, not when the action later runs.
      return new DefaultGetAvailableProviderNotificationsAction(
          Preconditions.checkNotNullFromComponent(apiServiceHolder.getService()));
    }

    private DefaultGetDefaultProviderNotificationsAction createStationsApi() {
      return new DefaultGetDefaultProviderNotificationsAction(
          Preconditions.checkNotNullFromComponent(apiServiceHolder.getService()));
    }

    /**
     * Combines the user and default notification actions. Each of them is built here with its own
     * service lookup.
     */
    private DefaultGetEnabledNotificationsAction createStationsController() {
      return new DefaultGetEnabledNotificationsAction(createPlacesApi(), createStationsApi());
    }

    private DefaultGetUserNotificationsAction createPlacesApi() {
      return new DefaultGetUserNotificationsAction(
          Preconditions.checkNotNullFromComponent(apiServiceHolder.getService()));
    }

    /**
     * Builds three separate action trees for one view model: available-provider, enabled and
     * update notifications. Each call performs four getService lookups (one in the first tree, two
     * in the enabled tree, one in the update action) and one getRepository lookup.
     */
    private RideUpdatesViewModel createScreenPresenter2() {
      return new RideUpdatesViewModel(
          createLocationsApi(), createStationsController(), createScreenRepository());
    }

    /**
     * Only this action needs the user auth repository. Both of its lookups are null-checked the
     * same way as the service lookups.
     */
    private DefaultUpdateUserNotificationsAction createScreenRepository() {
      return new DefaultUpdateUserNotificationsAction(
          Preconditions.checkNotNullFromComponent(apiServiceHolder.getService()),
          Preconditions.checkNotNullFromComponent(userAuthLocator.getRepository()));
    }

    @Override
    public RideUpdatesViewModel2 createScreenPresenter() {
      // The concrete RideUpdatesViewModel is returned through the RideUpdatesViewModel2 type that
      // ScreenComponentProvider declares.
      return createScreenPresenter2();
    }
  }
}
