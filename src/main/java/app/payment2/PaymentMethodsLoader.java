/*
 * Suspending load of payment methods, returning a Result typed by the method list and a
 * ConnectivityState.
 */
package app.payment2;

import app.util.result.Result;
import connectivity.ConnectivityState;
import java.util.List;
import payment2.PaymentMethod;
import kotlin.coroutines.Continuation;

public interface PaymentMethodsLoader {
    Object loadPaymentMethods(Continuation<? super Result<? extends List<? extends PaymentMethod>, ? extends ConnectivityState>> continuation);
}
