/*
 * Singleton analytics event whose private constructor gives NamedEvent the name
 * "dialogue_payment_add_natCancel_cta_tap"; callers share INSTANCE.
 */
package app.analytics.events;

public final class DialogPaymentAddNatCancelCtaTap extends NamedEvent {
    public static final DialogPaymentAddNatCancelCtaTap INSTANCE = new DialogPaymentAddNatCancelCtaTap();

    private DialogPaymentAddNatCancelCtaTap() {
        super("dialogue_payment_add_natCancel_cta_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DialogPaymentAddNatCancelCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -902856520;
    }

    @Override
    public String toString() {
        // The printed form "DialogCancelCtaTap" is shorter than the event name and is what string
        // conversion of this object shows.
        return "DialogCancelCtaTap";
    }
}
