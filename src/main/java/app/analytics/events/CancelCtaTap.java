/*
 * Singleton analytics event exposed as INSTANCE; its private constructor gives NamedEvent the name
 * "menu_ixviLin_active_cancel_cta_tap".
 */
package app.analytics.events;

public final class CancelCtaTap extends NamedEvent {
    public static final CancelCtaTap INSTANCE = new CancelCtaTap();

    private CancelCtaTap() {
        super("menu_ixviLin_active_cancel_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CancelCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 2121965813;
    }

    @Override
    public String toString() {
        // The toString text differs from the name sent to NamedEvent, so printing the object
        // yields "CancelCtaTap", not the event name.
        return "CancelCtaTap";
    }
}
