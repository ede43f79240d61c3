/*
 * Singleton event passing "rideTip_little_cta_tap" to NamedEvent; callers share INSTANCE.
 */
package app.analytics.events;

public final class RideTipLittleCtaTap extends NamedEvent {
    public static final RideTipLittleCtaTap INSTANCE = new RideTipLittleCtaTap();

    private RideTipLittleCtaTap() {
        super("rideTip_little_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RideTipLittleCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // One constant for all instances keeps hashing in line with equals, which matches on type
        // alone.
        return 17470543;
    }

    @Override
    public String toString() {
        return "LittleCtaTap";
    }
}
