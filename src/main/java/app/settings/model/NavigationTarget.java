package app.settings.model;

import privacymodel.PrivacyAction;

/**
 * Where a dialog button sends the privacy screen. Back is the store's Reset change (the screen
 * completes and closes), Home its Set change.
 */
public abstract class NavigationTarget {

    public static final class Back {
        public static final PrivacyAction.Reset INSTANCE = PrivacyAction.Reset.INSTANCE;

        private Back() {
        }
    }

    public static final class Home {
        public static final PrivacyAction.Set INSTANCE = PrivacyAction.Set.INSTANCE;

        private Home() {
        }
    }
}
