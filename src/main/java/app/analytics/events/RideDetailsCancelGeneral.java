/*
 * Singleton NamedEvent built with "ride_details_cancel_general". AnalyticsPayload reports it with
 * the "A_" prefix. Any instance of the class equals any other, and all return the same fixed hash
 * code.
 */
package app.analytics.events;

public final class RideDetailsCancelGeneral extends NamedEvent {

    public static final RideDetailsCancelGeneral INSTANCE = new RideDetailsCancelGeneral();

    private RideDetailsCancelGeneral() {
        super("ride_details_cancel_general");
    }

    @Override
    public String toString() {
        return "CancelGeneral";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RideDetailsCancelGeneral)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1696008;
    }
}
