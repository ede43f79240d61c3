/*
 * Singleton event for the name "dialogue_ticket_yes_cta_tap"; the private constructor leaves
 * INSTANCE as the object callers pass around.
 */
package app.analytics.events;

public final class DialogTicketYesCtaTap extends NamedEvent {
    public static final DialogTicketYesCtaTap INSTANCE = new DialogTicketYesCtaTap();

    private DialogTicketYesCtaTap() {
        super("dialogue_ticket_yes_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any object of this type is equal to this one; anything else, including null, is not.
        if (!(o instanceof DialogTicketYesCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 817481111;
    }

    @Override
    public String toString() {
        return "YesCtaTap";
    }
}
