/*
 * One shared event object, INSTANCE, carrying the name "dialogue_payment_add_natAdd_cta_tap" into
 * NamedEvent; the private constructor stops further instances here.
 */
package app.analytics.events;

public final class DialogPaymentAddNatAddCtaTap extends NamedEvent {
    public static final DialogPaymentAddNatAddCtaTap INSTANCE = new DialogPaymentAddNatAddCtaTap();

    private DialogPaymentAddNatAddCtaTap() {
        super("dialogue_payment_add_natAdd_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // No fields exist to compare, so a passing instanceof check already means equal, matching
        // the constant hashCode.
        if (!(o instanceof DialogPaymentAddNatAddCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1706442025;
    }

    @Override
    public String toString() {
        return "DialogAddCtaTap";
    }
}
