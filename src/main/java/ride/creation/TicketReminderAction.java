/*
 * Single-method contract for recording that a ticket reminder has been shown.
 */
package ride.creation;

public interface TicketReminderAction {
    public abstract void markShown();
}
