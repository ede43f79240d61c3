/*
 * Singleton NamedEvent for "ride_cancel_noreason", reported by AnalyticsPayload with the "A_"
 * prefix. Equality accepts any instance of the class, and the hash code is a matching constant.
 */
package app.analytics.events;

public final class RideCancelNoReason extends NamedEvent {

    public static final RideCancelNoReason INSTANCE = new RideCancelNoReason();

    private RideCancelNoReason() {
        super("ride_cancel_noreason");
    }

    @Override
    public String toString() {
        return "CancelNoReason";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RideCancelNoReason)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1254808747;
    }
}
