/*
 * Singleton event named setRoute_setTimeLater_cta_tap, paired with the set-time-now tap.
 */
package app.analytics.events;

public final class SetTimeLaterCtaTap extends NamedEvent {
    public static final SetTimeLaterCtaTap INSTANCE = new SetTimeLaterCtaTap();
    private SetTimeLaterCtaTap() {
        super("setRoute_setTimeLater_cta_tap");
    }
    @Override
    public String toString() {
        return "SetTimeLaterCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetTimeLaterCtaTap)) {
            return false;
        }
        // No fields exist to compare, so passing the type check means equality, and INSTANCE is
        // the only candidate.
        return true;
    }

    @Override
    public int hashCode() {
        return 231737362;
    }
}
