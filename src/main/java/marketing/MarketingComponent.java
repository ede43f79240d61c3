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

    /** The same companion under the name the message center's component factory reads. */
    Companion holder = Companion.INSTANCE;

    MarketingMessagesAction getSession();

    MarketingTagsUpdater getTagsUpdater();

    MarketingStatusSource getStatusSource();

    MarketingConsentUpdater getConsentUpdater();

    /** The message center's names: its tag updater deletes messages, its consent updater opts in. */
    default MarketingTagsUpdater getMessagesRepository() {
        return getTagsUpdater();
    }

    default MarketingConsentUpdater getOptInRepository() {
        return getConsentUpdater();
    }

    /** The consent updater under the name the privacy settings component reads. */
    default MarketingConsentUpdater getMarketingRepository() {
        return getConsentUpdater();
    }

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
