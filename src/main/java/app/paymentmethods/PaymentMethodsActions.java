package app.paymentmethods;

import app.widget.ViewState;

import app.util.result.Result;

import connectivity.ConnectivityState;

import java.util.List;

import kotlin.Unit;

import nx.o_2;
import nx.u_2;

import payment2.PaymentMethod;

/**
 * The card id selects what to remove; the card list comes wrapped in ViewState.
 */
public interface PaymentMethodsActions {

    u_2<Result<Unit, ConnectivityState>> removePaymentMethod(String id);

    o_2<ViewState<List<PaymentMethod.Card>>> streamPaymentMethods();
}
