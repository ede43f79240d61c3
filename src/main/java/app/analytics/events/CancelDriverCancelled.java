/*
 * Singleton event for the ride cancel case named "ride_cancel_driverCancelled"; the private
 * constructor allows only the shared INSTANCE to be built here.
 */
package app.analytics.events;

public final class CancelDriverCancelled extends NamedEvent {
    public static final CancelDriverCancelled INSTANCE = new CancelDriverCancelled();

    private CancelDriverCancelled() {
        super("ride_cancel_driverCancelled");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CancelDriverCancelled)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed value, consistent with equals accepting any instance of this class.
        return 1449157657;
    }

    @Override
    public String toString() {
        return "CancelDriverCancelled";
    }
}
