/*
 * Singleton event whose private constructor passes "setRoute_dest_setStation_cta_tap" to
 * NamedEvent; callers share INSTANCE.
 */
package app.analytics.events;

public final class SetDestStationCtaTap extends NamedEvent {
    public static final SetDestStationCtaTap INSTANCE = new SetDestStationCtaTap();

    private SetDestStationCtaTap() {
        super("setRoute_dest_setStation_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetDestStationCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash, consistent with equals treating every instance of this class as equal.
        return 787813575;
    }

    @Override
    public String toString() {
        return "SetStationCtaTap";
    }
}
