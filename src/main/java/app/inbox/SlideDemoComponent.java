/*
 * Assembles the message center using Dagger's internal Preconditions: a Builder collects the app,
 * marketing and time components, and build produces a ComponentImpl. Each viewModel call assembles
 * a new MessageCenterViewModel, taking the session, repositories and time helpers from those
 * components and building both slide-demo collaborators over a SlideDemoStore read from the app
 * preferences.
 */
package app.inbox;

import app.demonstrate.DemonstrateSlideUseCase;
import app.demonstrate.ShouldShowDemonstrateSlideAction;
import app.startup.AppDependencies;
import app.time.TimeComponent;
import dagger.internal.Preconditions;
import marketing.MarketingComponent;

public final class SlideDemoComponent {

    public static final class Builder {
        private SlideDemoStoreProvider storeProvider;
        private AppDependencies appComponent;
        private MarketingComponent module;
        private TimeComponent dataComponent;

        private Builder() {
        }

        public Builder appComponent(AppDependencies appComponent) {
            // checkNotNull throws at once on null, so a null dependency fails in the setter rather
            // than later in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Call all three setters before build. Each component is handed to Preconditions.checkBuilderRequirement with its class
         * before the implementation is constructed.
         */
        public MessagesComponent build() {
            // Builder has no setter for storeProvider, so this branch always runs and supplies a
            // new provider.
            if (this.storeProvider == null) {
                this.storeProvider = new SlideDemoStoreProvider();
            }
            Preconditions.checkBuilderRequirement(this.appComponent, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.module, MarketingComponent.class);
            Preconditions.checkBuilderRequirement(this.dataComponent, TimeComponent.class);
            return new ComponentImpl(this.storeProvider, this.appComponent, this.module, this.dataComponent);
        }

        public Builder dataComponent(TimeComponent dataComponent) {
            this.dataComponent = Preconditions.checkNotNull(dataComponent);
            return this;
        }

        public Builder module(MarketingComponent module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    private static final class ComponentImpl implements MessagesComponent {
        private final ComponentImpl self = this;
        private final MarketingComponent module;
        private final SlideDemoStoreProvider storeProvider;
        private final AppDependencies appComponent;
        private final TimeComponent dataComponent;

        private ComponentImpl(SlideDemoStoreProvider slideDemoStoreProvider, AppDependencies appDependencies, MarketingComponent marketingComponent, TimeComponent timeComponent) {
            this.module = marketingComponent;
            this.storeProvider = slideDemoStoreProvider;
            this.appComponent = appDependencies;
            this.dataComponent = timeComponent;
        }

        /**
         * Each call asks slideDemoStore for a new store, so the use case and the show action hold
         * separate store objects over the same preference key.
         */
        private DemonstrateSlideUseCase createFirstFactory() {
            return new DemonstrateSlideUseCase(slideDemoStore());
        }

        private ShouldShowDemonstrateSlideAction createSecondFactory() {
            return new ShouldShowDemonstrateSlideAction(slideDemoStore());
        }

        private SlideDemoStore slideDemoStore() {
            // Reads SharedPreferences from the app component on every call; a null from
            // getPreferences throws before any store is built.
            return SlideDemoStoreModule.provideStore(this.storeProvider, Preconditions.checkNotNullFromComponent(this.appComponent.getPreferences()));
        }

        @Override // app.inbox.MessagesComponent
        public MessageCenterViewModel viewModel() {
            // Nothing is cached: every call builds a new view model and new slide-demo
            // collaborators, and each dependency is null-checked as it is fetched, so a component
            // returning null fails here.
            return new MessageCenterViewModel(Preconditions.checkNotNullFromComponent(this.module.getSession()), createSecondFactory(), createFirstFactory(), Preconditions.checkNotNullFromComponent(this.module.getMessagesRepository()), Preconditions.checkNotNullFromComponent(this.module.getOptInRepository()), Preconditions.checkNotNullFromComponent(this.dataComponent.getTimeProvider()), Preconditions.checkNotNullFromComponent(this.dataComponent.getTimeFormatter()));
        }
    }

    /**
     * Entry point: chain the three setters, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }
}
