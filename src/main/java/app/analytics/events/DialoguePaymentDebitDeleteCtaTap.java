/*
 * Singleton NamedEvent carrying "dialogue_payment_debit_delete_cta_tap", reported by
 * AnalyticsPayload with the "A_" prefix. Every instance of the class is equal to the others, and
 * the constant hash code keeps hashing consistent with that.
 */
package app.analytics.events;

public final class DialoguePaymentDebitDeleteCtaTap extends NamedEvent {

    public static final DialoguePaymentDebitDeleteCtaTap INSTANCE = new DialoguePaymentDebitDeleteCtaTap();

    private DialoguePaymentDebitDeleteCtaTap() {
        super("dialogue_payment_debit_delete_cta_tap");
    }

    @Override
    public String toString() {
        return "DialogDeleteCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialoguePaymentDebitDeleteCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1897064533;
    }
}
