/*
 * Singleton NamedEvent built with "rideTip_changePayment_Cash_tap", the cash counterpart of the
 * card tip event. Equality holds for any instance of the class, matched by a constant hash code.
 */
package app.analytics.events;

public final class RideTipChangePaymentCashTap extends NamedEvent {
    public static final RideTipChangePaymentCashTap INSTANCE = new RideTipChangePaymentCashTap();

    private RideTipChangePaymentCashTap() {
        super("rideTip_changePayment_Cash_tap");
    }

    @Override
    public String toString() {
        return "CashTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RideTipChangePaymentCashTap) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -733547032;
    }
}
