/*
 * Singleton ScreenEvent built with "dialogAnalytics", so AnalyticsPayload sets its screen flag and
 * adds no prefix. Any instance equals any other and returns the same constant hash code.
 */
package app.analytics.events;

public final class DialogAnalyticsScreen extends ScreenEvent {

    public static final DialogAnalyticsScreen INSTANCE = new DialogAnalyticsScreen();

    private DialogAnalyticsScreen() {
        super("dialogAnalytics");
    }

    @Override
    public String toString() {
        return "Screen";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogAnalyticsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 482115541;
    }

}
