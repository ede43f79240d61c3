/*
 * Singleton event passing "setRoute_origin_setWinebar_cta_tap" to NamedEvent; callers use
 * INSTANCE.
 */
package app.analytics.events;

public final class SetOriginWinebarCtaTap extends NamedEvent {
    public static final SetOriginWinebarCtaTap INSTANCE = new SetOriginWinebarCtaTap();

    private SetOriginWinebarCtaTap() {
        super("setRoute_origin_setWinebar_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // With no fields to compare, any instance of this class equals this one; null and other
        // types do not.
        if (!(o instanceof SetOriginWinebarCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1474994015;
    }

    @Override
    public String toString() {
        return "SetWinebarCtaTap";
    }
}
