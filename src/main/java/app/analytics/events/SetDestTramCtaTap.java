/*
 * Singleton event passing "setRoute_dest_setTram_cta_tap" to NamedEvent, reached through INSTANCE.
 */
package app.analytics.events;

public final class SetDestTramCtaTap extends NamedEvent {
    public static final SetDestTramCtaTap INSTANCE = new SetDestTramCtaTap();

    private SetDestTramCtaTap() {
        super("setRoute_dest_setTram_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetDestTramCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -651530179;
    }

    @Override
    public String toString() {
        // Shares the text "SetTramCtaTap" with SetOriginTramCtaTap; only the type and event name
        // separate them.
        return "SetTramCtaTap";
    }
}
