/*
 * Maps each payment method variant to display text through a stateless mapper shared as INSTANCE.
 * Card, SepaDebit and Paypal are matched by type and shown by their own title strings.
 * ServiceCredits, Cash and InVehicle are matched by equality with their singletons and shown as
 * fixed string resources.
 */
package app.payment2;

import app.resources3.ResourceIds;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import payment2.PaymentMethod;
import text2.TextRef;

/**
 * Default implementation of {@link PaymentMethodMapper}, turning a payment method into its display text.
 */
public final class PaymentMethodFormatter implements PaymentMethodMapper {
    public static final PaymentMethodFormatter INSTANCE = new PaymentMethodFormatter();

    @Override
    public TextRef map(PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");

        if (paymentMethod instanceof PaymentMethod.Card) {
            return TextRef.CREATOR.ofString(((PaymentMethod.Card) paymentMethod).getTitle());
        } else if (paymentMethod instanceof PaymentMethod.SepaDebit) {
            return TextRef.CREATOR.ofString(((PaymentMethod.SepaDebit) paymentMethod).getTitle());
        } else if (paymentMethod instanceof PaymentMethod.Paypal) {
            return TextRef.CREATOR.ofString(((PaymentMethod.Paypal) paymentMethod).getTitle());
        } else if (Intrinsics.areEqual(paymentMethod, PaymentMethod.ServiceCredits.INSTANCE)) {
            return TextRef.CREATOR.ofResource(ResourceIds.paymentMethodServiceCredits);
        } else if (Intrinsics.areEqual(paymentMethod, PaymentMethod.Cash.INSTANCE)) {
            return TextRef.CREATOR.ofResource(ResourceIds.paymentMethodCash);
        } else if (Intrinsics.areEqual(paymentMethod, PaymentMethod.InVehicle.INSTANCE)) {
            return TextRef.CREATOR.ofResource(ResourceIds.paymentMethodInVehicle);
        } else {
            // Reached for any variant that matches none of the six checks above, so the mapping
            // fails instead of returning text.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentMethodFormatter)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 884028171;
    }

    @Override
    public String toString() {
        return "DefaultFormatPaymentMethodAction";
    }

    private PaymentMethodFormatter() {
    }
}
