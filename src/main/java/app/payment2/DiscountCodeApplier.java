/*
 * Declares a suspending call that applies a code, resulting in a Result of Unit or
 * ConnectivityState.
 */
package app.payment2;

public interface DiscountCodeApplier {
    public abstract java.lang.Object applyDiscountCode(String code, kotlin.coroutines.Continuation<? super app.util.result.Result<kotlin.Unit, ? extends connectivity.ConnectivityState>> completion);
}
