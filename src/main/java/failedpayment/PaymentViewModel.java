package failedpayment;

import android.content.Intent;

import ez.Function2;

import java.util.List;
import java.util.Optional;

import app.ui.base.ScopedViewModel;
import effect.Effect;
import sy.Pair;
import sy.Unit;
import text2.TextRef;
import wy.Continuation;

/**
 * Screen contract for settling a failed payment. Subclasses provide the observable state and the
 * actions behind it.
 */
public abstract class PaymentViewModel extends ScopedViewModel {

    public abstract nx.u_2<List<FailedPaymentListItem>> getListItems();

    public abstract nx.u_2<TextRef> getPaymentAmountText();

    public abstract nx.o_2<Boolean> isPaymentEnabled();

    public abstract nx.o_2<Boolean> isCancelable();

    public abstract nx.o_2<Boolean> isRetryable();

    /**
     * Both launch methods take the fragment manager, so the caller must supply it at the moment of
     * the call.
     */
    public abstract void launchPaymentDialog(androidx.fragment.app.o_2 fragmentManager);

    public abstract nx.o_2<Optional<String>> getSelectedPaymentLabel();

    public abstract void selectPaymentMethod(int position);

    public abstract void launchAddCard(androidx.fragment.app.o_2 fragmentManager);

    public abstract nx.u_2<Unit> getPaymentResult();

    public abstract nx.u_2<String> getErrorMessage();

    public abstract void handleActivityResult(int requestCode, Intent data);

    public abstract void handlePaymentError(Effect paymentError);

    public abstract nx.o_2<Pair<TextRef, Boolean>> getPaymentConfirmations();

    public abstract nx.o_2<List<String>> getWarnings();

    public abstract void confirmPayment();

    public abstract nx.o_2<Boolean> isProcessing();

    public abstract void dismissPaymentFlow();

    public abstract nx.u_2<Integer> getPaymentAmount();

    /**
     * The function value follows the Kotlin suspend convention: it takes the fragment manager plus
     * a Continuation and completes with Unit.
     */
    public abstract nx.u_2<Function2<androidx.fragment.app.o_2, Continuation<? super Unit>, Object>> getConfirmPaymentAction();
}
