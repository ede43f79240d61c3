/*
 * Singleton event named setRoute_setTimeNow_cta_tap, the counterpart of the set-time-later tap,
 * shared via INSTANCE.
 */
package app.analytics.events;

public final class SetTimeNowCtaTap extends NamedEvent {
    public static final SetTimeNowCtaTap INSTANCE = new SetTimeNowCtaTap();
    private SetTimeNowCtaTap() {
        super("setRoute_setTimeNow_cta_tap");
    }
    @Override
    public String toString() {
        return "SetTimeNowCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetTimeNowCtaTap)) {
            // A null or any other type fails the instanceof test, so equals returns false.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 268710300;
    }
}
