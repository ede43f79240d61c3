/*
 * Hand-assembled dependency graph that builds the location permission prompt. Callers get a
 * Builder from aLocationPrompt, supply the app and location dependency objects, then call build.
 * The resulting component makes a fresh view model on every createPrompt call, pulling each
 * collaborator from the two dependency objects at that moment.
 */
package app.permissions;

import app.location.di.LocationDependencies;
import app.startup.AppDependencies;
import dagger.internal.Preconditions;

public final class LocationComponents {
    /**
     * The builder starts with neither dependency set, so both setters must run before build.
     */
    public static LocationComponents.Builder aLocationPrompt() {
        return new LocationComponents.Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        private LocationDependencies dataModule;
        private AppDependencies appModule;

        public LocationComponents.Builder setAppModule(
                AppDependencies appModule
        ) {
            // Null is rejected here, so a bad argument fails at the setter rather than later in
            // build.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public PromptComponent build() {
            // The setters may be called in any order; build fails with an error naming the missing
            // class if either dependency was never set.
            Preconditions.checkBuilderRequirement(appModule, AppDependencies.class);
            Preconditions.checkBuilderRequirement(dataModule, LocationDependencies.class);
            return new LocationComponents.ComponentImpl(appModule, dataModule);
        }

        public LocationComponents.Builder setDataModule(
                LocationDependencies dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }
    }


    private static final class ComponentImpl implements PromptComponent {
        private final LocationDependencies dataModule;

        private final AppDependencies appModule;

        private final ComponentImpl component = this;

        private ComponentImpl(
                AppDependencies appModule,
                LocationDependencies dataModule
        ) {
            this.dataModule = dataModule;
            this.appModule = appModule;

        }

        @Override
        public LocationPrompt createPrompt() {
            // Nothing is cached: every call builds a new view model and a new settings checker.
            return createPresenter();
        }

        private DefaultPermissionRationaleViewModel createPresenter() {
            // Each value a dependency object returns is null-checked, so a dependency returning
            // null fails here with a component error instead of inside the view model.
            return new DefaultPermissionRationaleViewModel(
                    Preconditions.checkNotNullFromComponent(dataModule.getLocationPermissions()),
                    Preconditions.checkNotNullFromComponent(dataModule.getFusedLocationClient()),
                    createLocationChecker()
            );
        }

        private PlayLocationSettingsChecker createLocationChecker() {
            // The checker is fed from the app-level dependencies, while the view model's other
            // inputs come from the location dependencies.
            return new PlayLocationSettingsChecker(
                    Preconditions.checkNotNullFromComponent(appModule.getLocationRequest()),
                    Preconditions.checkNotNullFromComponent(appModule.getFusedLocationClient2())
            );
        }

    }


}
