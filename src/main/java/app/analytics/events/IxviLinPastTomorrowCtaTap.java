/*
 * Singleton event for "menu_ixviLin_past_tomorrow_cta_tap", created once through the private
 * constructor and reached as INSTANCE.
 */
package app.analytics.events;

public final class IxviLinPastTomorrowCtaTap extends NamedEvent {
    public static final IxviLinPastTomorrowCtaTap INSTANCE = new IxviLinPastTomorrowCtaTap();

    private IxviLinPastTomorrowCtaTap() {
        super("menu_ixviLin_past_tomorrow_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IxviLinPastTomorrowCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, consistent with equals since every object of this class compares equal to
        // every other.
        return -364831564;
    }

    @Override
    public String toString() {
        return "TomorrowCtaTap";
    }
}
