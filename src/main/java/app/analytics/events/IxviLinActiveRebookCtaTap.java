/*
 * Singleton event passing "menu_ixviLin_active_rebook_cta_tap" to NamedEvent; only INSTANCE is
 * created in this class.
 */
package app.analytics.events;

public final class IxviLinActiveRebookCtaTap extends NamedEvent {
    public static final IxviLinActiveRebookCtaTap INSTANCE = new IxviLinActiveRebookCtaTap();

    private IxviLinActiveRebookCtaTap() {
        super("menu_ixviLin_active_rebook_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IxviLinActiveRebookCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1625323369;
    }

    @Override
    public String toString() {
        // toString yields "RebookCtaTap" rather than the full event name, so string output alone
        // does not show the tracked name.
        return "RebookCtaTap";
    }
}
