/*
 * Declares the payment-method operations as Kotlin suspend functions seen from Java. Each one
 * takes a Continuation and returns Object, which is either its result or the coroutine suspension
 * marker. Each completes with a Result holding either a value or a ConnectivityState. stream
 * exposes the method list as a Flow of AppInfoSource values, and the nested factory builds a
 * DefaultPaymentMethodRepository over the API service.
 */
package payment;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import app.api.PassengerApiService;
import app.util.result.Result;
import app.widget.AppInfoSource;
import connectivity.ConnectivityState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import payment2.PaymentMethod;

public interface PaymentMethodService {

    public Object addPaymentMethod(String str, String str2, Continuation<? super Result<Unit, ? extends ConnectivityState>> continuation);

    public Object fetchPaymentMethods(Continuation<? super Result<? extends List<? extends PaymentMethod>, ? extends ConnectivityState>> continuation);

    public void reset();

    public Object setDefaultPaymentMethod(String str, Continuation<? super Result<Unit, ? extends ConnectivityState>> continuation);

    public Object removePaymentMethod(String str, Continuation<? super Result<Unit, ? extends ConnectivityState>> continuation);

    public Flow<AppInfoSource<List<PaymentMethod>>> stream();

    public static final class PaymentMethodServiceFactory {

        public final PaymentMethodService create(PassengerApiService iokiService) {
            // A null argument fails here, and the error reports the name "apiService".
            Intrinsics.checkNotNullParameter(iokiService, "apiService");
            return new DefaultPaymentMethodRepository(iokiService);
        }
    }

}
