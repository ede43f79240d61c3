/*
 * Builds the view-model component by hand in the Dagger style. builder() returns a Builder,
 * setAppModule stores a non-null MarketingComponent, and build fails if it was never set. Each
 * getViewModel call creates a new MarketingPrimerViewModel from the component's consent updater,
 * so view models are not shared between calls.
 */
package marketing.primer;

import dagger.internal.Preconditions;
import marketing.MarketingComponent;

public final class DaggerAppComponent {
    public static final class Builder {
        private MarketingComponent appModule;

        public Builder setAppModule(MarketingComponent appModule) {
            // checkNotNull rejects null right at the setter, so build only has to detect the
            // never-set case.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(this.appModule, MarketingComponent.class);
            return new ViewModelComponentImpl(this.appModule);
        }

        private Builder() {}
    }

    private static final class ViewModelComponentImpl implements ViewModelComponent {
        private final MarketingComponent appModule;

        private final ViewModelComponentImpl self;

        private MarketingPrimerViewModel buildGraph() {
            // checkNotNullFromComponent fails if the MarketingComponent returns null for the
            // consent updater.
            return new MarketingPrimerViewModel(Preconditions.checkNotNullFromComponent(appModule.getConsentUpdater()));
        }

        @Override
        public RideViewModel getViewModel() {
            return buildGraph();
        }

        private ViewModelComponentImpl(MarketingComponent appModule) {
            this.self = this;
            this.appModule = appModule;
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
