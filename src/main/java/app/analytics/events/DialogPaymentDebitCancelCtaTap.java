/*
 * Singleton NamedEvent carrying "dialogue_payment_debit_cancel_cta_tap", reported by
 * AnalyticsPayload with the "A_" prefix. Any instance of this class equals any other, and the
 * constant hash code stays consistent with that.
 */
package app.analytics.events;

public final class DialogPaymentDebitCancelCtaTap extends NamedEvent {

    public static final DialogPaymentDebitCancelCtaTap INSTANCE = new DialogPaymentDebitCancelCtaTap();

    private DialogPaymentDebitCancelCtaTap() {
        super("dialogue_payment_debit_cancel_cta_tap");
    }

    @Override
    public String toString() {
        return "DialogCancelCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogPaymentDebitCancelCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 837974500;
    }
}
