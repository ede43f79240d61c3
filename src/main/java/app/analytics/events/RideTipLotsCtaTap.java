/*
 * Shared event INSTANCE carrying the name "rideTip_lots_cta_tap" into NamedEvent.
 */
package app.analytics.events;

public final class RideTipLotsCtaTap extends NamedEvent {
    public static final RideTipLotsCtaTap INSTANCE = new RideTipLotsCtaTap();

    private RideTipLotsCtaTap() {
        super("rideTip_lots_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RideTipLotsCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -605271781;
    }

    @Override
    public String toString() {
        // Printed as "LotsCtaTap", which is not the event name passed to the superclass.
        return "LotsCtaTap";
    }
}
