/*
 * Data operations for the payment-methods screen: removing a method by id, with a result whose
 * failure side is a connectivity state, and streaming the card list.
 */
package app.paymentmethods;

import app.widget.AppInfoSource;

import app.util.result.Result;

import connectivity.ConnectivityState;

import java.util.List;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.Single;

import payment2.PaymentMethod;

public interface PaymentMethodsActions {

    Single<Result<Unit, ConnectivityState>> removePaymentMethod(String id);

    Observable<AppInfoSource<List<PaymentMethod.Card>>> streamPaymentMethods();
}
