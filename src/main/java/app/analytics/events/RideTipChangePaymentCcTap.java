/*
 * Singleton NamedEvent built with "rideTip_changePayment_CC_tap", the card counterpart of the cash
 * tip event. Any instance of the class counts as equal and shares one fixed hash code.
 */
package app.analytics.events;

public final class RideTipChangePaymentCcTap extends NamedEvent {
    public static final RideTipChangePaymentCcTap INSTANCE = new RideTipChangePaymentCcTap();

    private RideTipChangePaymentCcTap() {
        super("rideTip_changePayment_CC_tap");
    }

    @Override
    public String toString() {
        return "CreditCardTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RideTipChangePaymentCcTap) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 454796722;
    }
}
