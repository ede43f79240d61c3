/*
 * Shared event, exposed as INSTANCE, that passes "dialogue_ticket_no_cta_tap" to NamedEvent.
 */
package app.analytics.events;

public final class DialogTicketNoCtaTap extends NamedEvent {
    public static final DialogTicketNoCtaTap INSTANCE = new DialogTicketNoCtaTap();

    private DialogTicketNoCtaTap() {
        super("dialogue_ticket_no_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DialogTicketNoCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent because equals treats every instance of this class as
        // equal, so hash-based sets keep at most one.
        return -653792105;
    }

    @Override
    public String toString() {
        return "NoCtaTap";
    }
}
