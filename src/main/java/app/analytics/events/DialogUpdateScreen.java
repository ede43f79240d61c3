/*
 * Singleton ScreenEvent built with "dialogUpdate". AnalyticsPayload reports it as a screen and
 * leaves the name unprefixed. All instances compare equal and share the same constant hash code.
 */
package app.analytics.events;

public final class DialogUpdateScreen extends ScreenEvent {

    public static final DialogUpdateScreen INSTANCE = new DialogUpdateScreen();

    private DialogUpdateScreen() {
        super("dialogUpdate");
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
        if (!(obj instanceof DialogUpdateScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1179443952;
    }
}
