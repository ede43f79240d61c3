/*
 * Singleton event named dialogue_promoNo_later_cta_tap, the counterpart of the grant tap,
 * reachable only via INSTANCE.
 */
package app.analytics.events;

public final class PromoNoLaterCtaTap extends NamedEvent {
    public static final PromoNoLaterCtaTap INSTANCE = new PromoNoLaterCtaTap();
    private PromoNoLaterCtaTap() {
        super("dialogue_promoNo_later_cta_tap");
    }
    @Override
    public String toString() {
        // The label lacks the dialogue_promoNo_ context, so getName gives the full event name.
        return "LaterCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromoNoLaterCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1437525398;
    }
}
