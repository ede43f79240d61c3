/*
 * Singleton screen event passing "rating" to ScreenEvent, shared through INSTANCE.
 */
package app.analytics.events;

public final class RatingScreen extends ScreenEvent {
    public static final RatingScreen INSTANCE = new RatingScreen();

    private RatingScreen() {
        super("rating");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RatingScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 656823192;
    }

    @Override
    public String toString() {
        // "Screen" is also returned by other screen classes, so the string does not identify this
        // one.
        return "Screen";
    }
}
