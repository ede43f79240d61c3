package app.analytics.events;

/**
 * Screen events that are shared by name rather than by one class each.
 */
public final class AnalyticsScreen extends ScreenEvent {
    public static final AnalyticsScreen DIALOG_OUTSTANDING_BALANCE = new AnalyticsScreen("dialogOutstandingBalance");

    private AnalyticsScreen(String name) {
        super(name);
    }

    @Override
    public String toString() {
        return "AnalyticsScreen(name=" + getName() + ")";
    }
}
