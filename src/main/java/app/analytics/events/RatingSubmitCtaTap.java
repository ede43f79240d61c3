/*
 * Singleton NamedEvent for "rating_submit_cta_tap", reported by AnalyticsPayload with the "A_"
 * prefix. Every instance of the class is equal and shares one constant hash code.
 */
package app.analytics.events;

public final class RatingSubmitCtaTap extends NamedEvent {

    public static final RatingSubmitCtaTap INSTANCE = new RatingSubmitCtaTap();

    private RatingSubmitCtaTap() {
        super("rating_submit_cta_tap");
    }

    @Override
    public String toString() {
        return "SubmitCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingSubmitCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -335607849;
    }

}
