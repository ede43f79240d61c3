/*
 * Builds the UpdateInjector. The builder collects an UpdateComponent, AppDependencies and
 * ApiServiceHolder and creates its own UpdateModule; build fails unless all three were set. The
 * resulting injector creates a new AppVersionOutdatedViewModel on every getComponent call, from
 * the component's provider and the holder's API service.
 */
package app.update;

import app.inject.ApiServiceHolder;

import app.startup.AppDependencies;

import dagger.internal.Preconditions;

final class DaggerUpdateComponent {
    public static DaggerUpdateComponentBuilder builder() {
        return new DaggerUpdateComponentBuilder();
    }


    static final class DaggerUpdateComponentBuilder {
        /**
         * Has no setter, so build always creates a fresh module.
         */
        private UpdateModule updateModule;

        private UpdateComponent component;

        private AppDependencies dependencies;

        private ApiServiceHolder apiServiceHolder;

        private DaggerUpdateComponentBuilder() {
        }

        /**
         * Each setter rejects null at once and returns the builder for chaining; calling one twice
         * keeps the last value.
         */
        public app.update.DaggerUpdateComponent.DaggerUpdateComponentBuilder setComponent(UpdateComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public DaggerUpdateComponentBuilder setDependencies(AppDependencies appDependencies) {
            this.dependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public DaggerUpdateComponentBuilder setApiServiceHolder(ApiServiceHolder apiServiceHolder) {
            this.apiServiceHolder = Preconditions.checkNotNull(apiServiceHolder);
            return this;
        }

        public UpdateInjector build() {
            if (updateModule == null) {
                this.updateModule = new UpdateModule();
            }

            // checkBuilderRequirement throws an IllegalStateException naming the missing type when
            // its setter was not called.
            Preconditions.checkBuilderRequirement(component, UpdateComponent.class);
            Preconditions.checkBuilderRequirement(dependencies, AppDependencies.class);
            Preconditions.checkBuilderRequirement(apiServiceHolder, ApiServiceHolder.class);
            return new DaggerUpdateComponentImpl(updateModule, component, dependencies, apiServiceHolder);
        }
    }

    private static final class DaggerUpdateComponentImpl implements UpdateInjector {

        private final UpdateModule updateModule;

        private final UpdateComponent component;

        private final DaggerUpdateComponentImpl self = this;

        private final ApiServiceHolder apiServiceHolder;

        private DaggerUpdateComponentImpl(UpdateModule updateModuleParam, UpdateComponent componentParam,
                                          AppDependencies dependenciesParam, ApiServiceHolder apiServiceHolderParam) {
            this.updateModule = updateModuleParam;
            this.component = componentParam;
            this.apiServiceHolder = apiServiceHolderParam;
        }


        /**
         * Nothing is cached: provider and service are fetched anew on each call, and a null from
         * either throws instead of reaching the view model.
         */
        @Override
        public AppVersionOutdatedViewModel getComponent() {
            return UpdateComponentFactory.provideComponent(
                    updateModule,
                    Preconditions.checkNotNullFromComponent(component.getProvider()),
                    Preconditions.checkNotNullFromComponent(apiServiceHolder.getService()
                    ));
        }


    }
}
