/*
 * Singleton event named ride_cancel_afterPickup. It is shared via INSTANCE because the constructor
 * is private.
 */
package app.analytics.events;

public final class CancelAfterPickup extends NamedEvent {
    public static final CancelAfterPickup INSTANCE = new CancelAfterPickup();
    private CancelAfterPickup() {
        super("ride_cancel_afterPickup");
    }
    @Override
    public String toString() {
        return "CancelAfterPickup";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelAfterPickup)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is fixed, consistent with equals accepting any instance of this class.
        return 618116488;
    }
}
