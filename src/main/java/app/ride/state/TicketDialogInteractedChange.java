/*
 * Singleton marker sent by dismissTicketDialog; equals accepts any instance of the type and
 * hashCode is a fixed constant, so the two agree, and the private constructor leaves INSTANCE as
 * the only instance.
 */
package app.ride.state;

public final class TicketDialogInteractedChange {

    public static final TicketDialogInteractedChange INSTANCE = new TicketDialogInteractedChange();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TicketDialogInteractedChange)) return false;
        TicketDialogInteractedChange other = (TicketDialogInteractedChange) o;
        return true;
    }

    @Override
    public int hashCode() {
        return -615222677;
    }

    @Override
    public String toString() {
        return "TicketDialogInteractedChange";
    }


    private TicketDialogInteractedChange() {
    }
}
