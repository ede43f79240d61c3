/*
 * Singleton screen event built with "ixviLinFinished" for ScreenEvent and shared as INSTANCE.
 */
package app.analytics.events;

public final class IxviLinFinishedScreen extends ScreenEvent {
    public static final IxviLinFinishedScreen INSTANCE = new IxviLinFinishedScreen();

    private IxviLinFinishedScreen() {
        super("ixviLinFinished");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IxviLinFinishedScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 464116296;
    }

    @Override
    public String toString() {
        // Other screen classes print the same "Screen" text, so identify this event by type or
        // equals rather than by its string form.
        return "Screen";
    }
}
