/*
 * Singleton event named menu_ixviLin_past_rebook_cta_tap. It shares the menu_ixviLin_past_ prefix
 * with the receipt and return taps.
 */
package app.analytics.events;

public final class PastRideRebookCtaTap extends NamedEvent {
    public static final PastRideRebookCtaTap INSTANCE = new PastRideRebookCtaTap();
    private PastRideRebookCtaTap() {
        super("menu_ixviLin_past_rebook_cta_tap");
    }
    @Override
    public String toString() {
        // The label drops the menu_ixviLin_past_ context, so getName identifies the source screen.
        return "RebookCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PastRideRebookCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 2034880267;
    }
}
