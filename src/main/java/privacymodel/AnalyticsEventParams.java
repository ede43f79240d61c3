package privacymodel;

/**
 * The event of the privacy dialogs' confirm button. Default is going back: the dialogs ask for an
 * e-mail address the privacy screen cannot take, so confirming leaves the screen (the store
 * completes) for the account screen, where the address is entered.
 */
public final class AnalyticsEventParams {

    private AnalyticsEventParams() {
    }

    public static final class Default {
        public static final app.analytics.AnalyticsEventParams.BackPressed INSTANCE =
                app.analytics.AnalyticsEventParams.BackPressed.INSTANCE;

        private Default() {
        }
    }
}
