/*
 * Singleton NamedEvent for "rideTip_cancel_cta_tap". AnalyticsPayload reports it with the "A_"
 * prefix. Every instance of the class is equal, matched by one constant hash code.
 */
package app.analytics.events;

public final class RideTipCancelCtaTap extends NamedEvent {

    public static final RideTipCancelCtaTap INSTANCE = new RideTipCancelCtaTap();

    private RideTipCancelCtaTap() {
        super("rideTip_cancel_cta_tap");
    }

    @Override
    public String toString() {
        return "CancelCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RideTipCancelCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 2009952317;
    }
}
