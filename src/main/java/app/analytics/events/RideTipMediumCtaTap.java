/*
 * Singleton event named "rideTip_medium_cta_tap", built once through the private constructor.
 */
package app.analytics.events;

public final class RideTipMediumCtaTap extends NamedEvent {
    public static final RideTipMediumCtaTap INSTANCE = new RideTipMediumCtaTap();

    private RideTipMediumCtaTap() {
        super("rideTip_medium_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality rests on type only, so the little, medium and lots events never equal one
        // another.
        if (!(o instanceof RideTipMediumCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1606288782;
    }

    @Override
    public String toString() {
        return "MediumCtaTap";
    }
}
