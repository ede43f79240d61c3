/*
 * Single-method contract for acknowledging a payment reminder.
 */
package ride.creation;

public interface PaymentReminderAction {
    public abstract void acknowledge();
}
