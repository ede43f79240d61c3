/*
 * Single shared analytics event, INSTANCE, built once with the fixed name
 * "menu_ixviLin_active_close_cta_tap" handed to NamedEvent.
 */
package app.analytics.events;

public final class IxviLinActiveCloseCtaTap extends NamedEvent {
    public static final IxviLinActiveCloseCtaTap INSTANCE = new IxviLinActiveCloseCtaTap();

    private IxviLinActiveCloseCtaTap() {
        super("menu_ixviLin_active_close_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IxviLinActiveCloseCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns one fixed number so that equal objects, which here means every instance of this
        // class, hash alike.
        return 1934544931;
    }

    @Override
    public String toString() {
        return "CloseCtaTap";
    }
}
