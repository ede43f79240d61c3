/*
 * Singleton NamedEvent for "ride_cancel_expiredRide". Equality is true for any instance of this
 * class, and a single constant hash code keeps hashing consistent with that equality.
 */
package app.analytics.events;

public final class CancelExpiredRide extends NamedEvent {

    public static final CancelExpiredRide INSTANCE = new CancelExpiredRide();

    private CancelExpiredRide() {
        super("ride_cancel_expiredRide");
    }

    @Override
    public String toString() {
        return "CancelExpiredRide";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelExpiredRide)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 395245517;
    }
}
