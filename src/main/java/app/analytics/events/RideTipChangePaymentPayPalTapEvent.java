/*
 * Singleton analytics event for picking PayPal when changing the payment method for a ride tip.
 * The tracked name is fixed at construction, and equality by type matches the constant hashCode.
 */
package app.analytics.events;

public final class RideTipChangePaymentPayPalTapEvent extends NamedEvent {

    public static final RideTipChangePaymentPayPalTapEvent instance;

    static {
        instance = new RideTipChangePaymentPayPalTapEvent();
    }

    private RideTipChangePaymentPayPalTapEvent() {
        super("rideTip_changePayment_PayPal_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof RideTipChangePaymentPayPalTapEvent;
    }

    @Override
    public int hashCode() {
        return 2064099400;
    }

    @Override
    public String toString() {
        return "PayPalTap";
    }

}
