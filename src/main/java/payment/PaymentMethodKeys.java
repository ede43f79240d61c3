/*
 * Derives a string key that identifies a payment method so a stored choice can be matched again
 * later. Card, SEPA debit and PayPal methods use their own id, while cash, in-vehicle and service
 * credits use fixed literals. typeKey only delegates to the private typeKeyOf.
 */
package payment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import payment2.PaymentMethod;

public final class PaymentMethodKeys {

    public static final String typeKey(PaymentMethod $this$typeKey) {
        return typeKeyOf($this$typeKey);
    }

    private static final String typeKeyOf(PaymentMethod $this$typeKeyOf) {
        // The id-carrying kinds are tested by instanceof first; the singletons after them by
        // equality with their INSTANCE.
        if ($this$typeKeyOf instanceof PaymentMethod.Card) {
            return ((PaymentMethod.Card) $this$typeKeyOf).getId();
        }
        if ($this$typeKeyOf instanceof PaymentMethod.SepaDebit) {
            return ((PaymentMethod.SepaDebit) $this$typeKeyOf).getId();
        }
        if ($this$typeKeyOf instanceof PaymentMethod.Paypal) {
            return ((PaymentMethod.Paypal) $this$typeKeyOf).getId();
        }
        if (Intrinsics.areEqual((Object) $this$typeKeyOf, (Object) PaymentMethod.Cash.INSTANCE)) {
            return "cash";
        }
        if (Intrinsics.areEqual((Object) $this$typeKeyOf, (Object) PaymentMethod.InVehicle.INSTANCE)) {
            return "in_vehicle";
        }
        if (Intrinsics.areEqual((Object) $this$typeKeyOf, (Object) PaymentMethod.ServiceCredits.INSTANCE)) {
            return "service_credits";
        }
        // Also reached for a null argument, because nothing checks for null and null fails every
        // instanceof and equality test above.
        throw new NoWhenBranchMatchedException();
    }
}
