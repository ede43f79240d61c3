/*
 * Builds WelsaVikComponent instances. A Builder collects an AppDependencies and an AppComponent,
 * and checks each for null when it is set. build() rejects a missing one before creating the
 * private implementation, so both setters must be called first, in either order. The
 * implementation keeps the AppComponent and creates a new DefaultBookingsViewModel from its data
 * component on every viewModel() call.
 */
package welsavik;

import app.di5.AppComponent;

import app.startup.AppDependencies;

public final class DaggerWelsaVikComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppDependencies appDependencies;

        private AppComponent featureDependencies;

        private Builder() {
        }

        public Builder setAppDependencies(AppDependencies appDependencies) {
            // checkNotNull fails at once on a null argument, so a null is rejected here rather
            // than later in build().
            this.appDependencies = dagger.internal.Preconditions.checkNotNull(appDependencies);
            return this;
        }

        /**
         * Each dependency is passed to dagger.internal.Preconditions.checkBuilderRequirement together with its class before the component is
         * created.
         */
        public WelsaVikComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
            dagger.internal.Preconditions.checkBuilderRequirement(featureDependencies, AppComponent.class);
            return new WelsaVikComponentImpl(appDependencies, featureDependencies);
        }

        public Builder setFeatureDependencies(AppComponent featureDependencies) {
            this.featureDependencies = dagger.internal.Preconditions.checkNotNull(featureDependencies);
            return this;
        }
    }

    private static final class WelsaVikComponentImpl implements WelsaVikComponent {
        private final AppComponent featureDependencies;

        private final WelsaVikComponentImpl self = this;

        private WelsaVikComponentImpl(AppDependencies appDependencies, AppComponent featureDependencies) {

            this.featureDependencies = featureDependencies;
        }

        private DefaultBookingsViewModel createViewModel() {
            // checkNotNullFromComponent fails if getDataComponent() returns null, so the view
            // model never receives a null data component.
            return new DefaultBookingsViewModel(dagger.internal.Preconditions.checkNotNullFromComponent(featureDependencies.getDataComponent()));
        }

        @Override
        public WelsaVikViewModel viewModel() {
            return createViewModel();
        }
    }
}
