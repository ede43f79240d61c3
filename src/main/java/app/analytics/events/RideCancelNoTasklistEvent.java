/*
 * Singleton analytics event for a ride cancelled with no task list. The one instance carries the
 * tracked name, and equals and hashCode treat all instances as the same value.
 */
package app.analytics.events;

public final class RideCancelNoTasklistEvent extends NamedEvent {

    public static final RideCancelNoTasklistEvent instance;

    static {
        instance = new RideCancelNoTasklistEvent();
    }

    private RideCancelNoTasklistEvent() {
        super("ride_cancel_noTasklist");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof RideCancelNoTasklistEvent;
    }

    @Override
    public int hashCode() {
        return 1458056308;
    }

    @Override
    public String toString() {
        return "CancelNoTasklist";
    }

}
