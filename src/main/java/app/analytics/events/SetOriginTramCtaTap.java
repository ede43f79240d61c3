/*
 * Shared event INSTANCE whose private constructor gives NamedEvent the name
 * "setRoute_origin_setTram_cta_tap".
 */
package app.analytics.events;

public final class SetOriginTramCtaTap extends NamedEvent {
    public static final SetOriginTramCtaTap INSTANCE = new SetOriginTramCtaTap();

    private SetOriginTramCtaTap() {
        super("setRoute_origin_setTram_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetOriginTramCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash consistent with equals, which accepts any instance of this class.
        return -21112679;
    }

    @Override
    public String toString() {
        return "SetTramCtaTap";
    }
}
