/*
 * Singleton NamedEvent built with "booking_changePayment_CC_cta_tap". Its equals accepts any
 * instance of the class, which the constant hash code matches. AnalyticsPayload reports it with
 * the "A_" prefix.
 */
package app.analytics.events;

public final class BookingChangePaymentCcCtaTap extends NamedEvent {
    public static final BookingChangePaymentCcCtaTap INSTANCE = new BookingChangePaymentCcCtaTap();

    private BookingChangePaymentCcCtaTap() {
        super("booking_changePayment_CC_cta_tap");
    }

    @Override
    public String toString() {
        return "CCCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BookingChangePaymentCcCtaTap) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 957297757;
    }
}
