/*
 * Singleton analytics event for the PayPal option while changing a booking's payment. Every
 * instance is equal by type, so the fixed hashCode agrees with equals, and the one instance
 * carries the tracked name.
 */
package app.analytics.events;

public final class BookingChangePaymentPayPalCtaTapEvent extends NamedEvent {

    public static final BookingChangePaymentPayPalCtaTapEvent instance;

    static {
        instance = new BookingChangePaymentPayPalCtaTapEvent();
    }

    private BookingChangePaymentPayPalCtaTapEvent() {
        super("booking_changePayment_PayPal_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof BookingChangePaymentPayPalCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return -881057840;
    }

    @Override
    public String toString() {
        // The label's casing differs from the tracked name, which uses "PayPal"; nothing here
        // relies on the two matching.
        return "PaypalCtaTap";
    }

}
