/*
 * Singleton analytics event for picking PosPay when changing the payment method for a ride tip. It
 * is created once in the static block, and equality depends on type alone.
 */
package app.analytics.events;

public final class RideTipChangePaymentPosPayTapEvent extends NamedEvent {

    public static final RideTipChangePaymentPosPayTapEvent instance;

    static {
        instance = new RideTipChangePaymentPosPayTapEvent();
    }

    private RideTipChangePaymentPosPayTapEvent() {
        super("rideTip_changePayment_PosPay_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof RideTipChangePaymentPosPayTapEvent;
    }

    @Override
    public int hashCode() {
        return -130262052;
    }

    @Override
    public String toString() {
        // This log label says "InVehiclePayment" where the tracked name says "PosPay".
        return "InVehiclePaymentTap";
    }

}
