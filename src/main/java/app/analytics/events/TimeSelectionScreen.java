/*
 * Singleton ScreenEvent named timeSelection, available only through INSTANCE because the
 * constructor is private.
 */
package app.analytics.events;

public final class TimeSelectionScreen extends ScreenEvent {
    public static final TimeSelectionScreen INSTANCE = new TimeSelectionScreen();

    private TimeSelectionScreen() {
        super("timeSelection");
    }
    @Override
    public String toString() {
        // This label differs from the stored name timeSelection in case, so compare getName rather
        // than toString.
        return "TimeSelection";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeSelectionScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 892052319;
    }
}
