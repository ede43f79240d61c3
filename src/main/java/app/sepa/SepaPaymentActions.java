/*
 * Operations the SEPA screen depends on: a list-result stream, a mandate fetch by payment intent
 * id, and display text for a SEPA debit method.
 */
package app.sepa;

import app.util.result.Result;
import connectivity.ConnectivityState;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import payment2.PaymentMethod;
import text2.TextRef;

public interface SepaPaymentActions {
    Observable<SepaListResult> getState();

    Single<Result<Unit, ConnectivityState>> fetchMandate(String paymentIntentId);

    TextRef formatPaymentMethod(PaymentMethod.SepaDebit paymentMethod);
}
