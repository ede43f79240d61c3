/*
 * Singleton NamedEvent for "booking_changePayment_cancel_tap". AnalyticsPayload reports it with
 * the "A_" prefix. Every instance of the class counts as equal and shares one constant hash code.
 */
package app.analytics.events;

public final class BookingChangePaymentCancelTap extends NamedEvent {
    public static final BookingChangePaymentCancelTap INSTANCE = new BookingChangePaymentCancelTap();

    private BookingChangePaymentCancelTap() {
        super("booking_changePayment_cancel_tap");
    }

    @Override
    public String toString() {
        return "CancelTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BookingChangePaymentCancelTap) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -618184833;
    }
}
