/*
 * Singleton event passing "ride_cancel_driverRejects" to NamedEvent; code reports it through the
 * shared INSTANCE.
 */
package app.analytics.events;

public final class CancelDriverRejects extends NamedEvent {
    public static final CancelDriverRejects INSTANCE = new CancelDriverRejects();

    private CancelDriverRejects() {
        super("ride_cancel_driverRejects");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // With no per-object state, any instance of this class equals any other; null fails the
        // instanceof test and yields false.
        if (!(o instanceof CancelDriverRejects)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -809677444;
    }

    @Override
    public String toString() {
        return "CancelDriverRejects";
    }
}
