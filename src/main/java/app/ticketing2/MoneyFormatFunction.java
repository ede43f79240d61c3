/*
 * Adapts a FormatMoneyAction into a one-argument function from Money to TextRef, so a caller such
 * as toVoucher can format a price without passing the boolean flag, which is fixed to false.
 */
package app.ticketing2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

import app.payment2.FormatMoneyAction;
import payment2.Money;
import text2.TextRef;

final class MoneyFormatFunction extends AdaptedFunctionReference implements Function1 {
    /**
     * Passes arity 1 and the receiver to the reference base, along with the owner class and the
     * two-argument signature being adapted.
     */
    MoneyFormatFunction(Object receiver) {
        super(1, receiver, FormatMoneyAction.class, "invoke", "invoke(Lcom/dormeria/domain/payment/models/Money;Z)Lcom/dormeria/textref/TextRef;",
                0);
    }

    public final TextRef invoke(Money p1) {
        // Mask 2 leaves the second argument at its default value.
        return ((FormatMoneyAction) receiver).format(p1, false);
    }

    @Override
    public final Object invoke(Object p1) {
        return invoke((Money) p1);
    }
}
