/*
 * Ranks payment methods by kind: card 0, SEPA debit 1, PayPal 2, cash 3, service credits 4,
 * in-vehicle 5. PersistedPaymentMethodPreference falls back to the lowest index, so if a card and
 * cash are both offered, the card wins.
 */
package payment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import payment2.PaymentMethod;

public final class PaymentMethodTypes {

    public static final int typeIndex(PaymentMethod $this$typeIndex) {
        Intrinsics.checkNotNullParameter($this$typeIndex, "<this>");
        int i;
        if ($this$typeIndex instanceof PaymentMethod.Card) {
            i = 0;
        } else if ($this$typeIndex instanceof PaymentMethod.SepaDebit) {
            i = 1;
        } else if ($this$typeIndex instanceof PaymentMethod.Paypal) {
            i = 2;
        } else if (Intrinsics.areEqual((Object) $this$typeIndex, (Object) PaymentMethod.Cash.INSTANCE)) {
            i = 3;
        } else if (Intrinsics.areEqual((Object) $this$typeIndex, (Object) PaymentMethod.ServiceCredits.INSTANCE)) {
            i = 4;
        } else {
            if (Intrinsics.areEqual((Object) $this$typeIndex, (Object) PaymentMethod.InVehicle.INSTANCE)) {
                i = 5;
            } else {
                // Thrown for a value that matches none of the six kinds, so a new kind needs an
                // index here before it can be ranked.
                throw new NoWhenBranchMatchedException();
            }
        }
        return i;
    }
}
