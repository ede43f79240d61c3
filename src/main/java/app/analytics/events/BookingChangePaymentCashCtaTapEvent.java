/*
 * Singleton analytics event fired on the cash option while changing a booking's payment. It passes
 * its tracked name to NamedEvent once, in the private constructor. Equality is by type only, so
 * the constant hashCode stays consistent with equals.
 */
package app.analytics.events;

public final class BookingChangePaymentCashCtaTapEvent extends NamedEvent {

    public static final BookingChangePaymentCashCtaTapEvent instance;

    static {
        instance = new BookingChangePaymentCashCtaTapEvent();
    }

    private BookingChangePaymentCashCtaTapEvent() {
        super("booking_changePayment_Cash_cta_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof BookingChangePaymentCashCtaTapEvent;
    }

    @Override
    public int hashCode() {
        return 1612146320;
    }

    @Override
    public String toString() {
        // Returns a short label for logs, not the tracked name passed to NamedEvent.
        return "CashCtaTap";
    }

}
