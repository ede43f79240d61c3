/*
 * Singleton ScreenEvent built with "ixviLinActive", so AnalyticsPayload sets its screen flag and
 * adds no prefix. Any instance equals any other and returns the same constant hash code.
 */
package app.analytics.events;

public final class IxviLinActiveScreen extends ScreenEvent {

    public static final IxviLinActiveScreen INSTANCE = new IxviLinActiveScreen();

    private IxviLinActiveScreen() {
        super("ixviLinActive");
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
        if (!(obj instanceof IxviLinActiveScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -595809068;
    }

}
