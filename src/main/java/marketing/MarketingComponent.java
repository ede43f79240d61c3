package marketing;

import marketing2.MarketingConsentUpdater;
import marketing2.MarketingMessagesAction;
import marketing2.MarketingTagsUpdater;

public interface MarketingComponent {
    /** The instance the application set, for Kotlin callers. */
    static MarketingComponent get() {
        return COMPANION.getInstance();
    }

    Companion COMPANION = Companion.INSTANCE;

    MarketingMessagesAction getSession();

    MarketingTagsUpdater getTagsUpdater();

    MarketingStatusSource getStatusSource();

    MarketingConsentUpdater getConsentUpdater();

    // Static holder for the component instance set by the application.
    public static final class Companion {
        /**
         * Null until a component is set. Being public, it can also be assigned without going
         * through setInstance.
         */
        public static MarketingComponent instance;
        static final Companion INSTANCE = new Companion();

        public final MarketingComponent getInstance() {
            // Returns the last component set, or null if none has been set.
            return instance;
        }

        public final void setInstance(MarketingComponent marketingComponent) {
            instance = marketingComponent;
        }

        private Companion() {
        }
    }
}
