/*
 * Defines the contract a failed-payment screen binds to. It offers RxJava Singles for values
 * delivered once (items, amount text, amount, result, error message, confirm action) and
 * Observables for states that can change (payment enabled, cancelable, retryable, processing,
 * selected label, warnings, confirmations). It also declares the commands the screen calls.
 * formatter() in PaymentComponent returns this type, backed by FailedPaymentViewModel.
 */
package failedpayment;

import android.content.Intent;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Optional;

import app.ui.base.ScopedViewModel;
import effect.Effect;
import kotlin.Pair;
import kotlin.Unit;
import text2.TextRef;
import kotlin.coroutines.Continuation;

public abstract class PaymentViewModel extends ScopedViewModel {

    public abstract io.reactivex.Single<List<FailedPaymentListItem>> getListItems();

    public abstract io.reactivex.Single<TextRef> getPaymentAmountText();

    public abstract io.reactivex.Observable<Boolean> isPaymentEnabled();

    public abstract io.reactivex.Observable<Boolean> isCancelable();

    public abstract io.reactivex.Observable<Boolean> isRetryable();

    public abstract void launchPaymentDialog(androidx.fragment.app.Fragment fragmentManager);

    public abstract io.reactivex.Observable<Optional<String>> getSelectedPaymentLabel();

    /**
     * Selects by index rather than by payment method object.
     */
    public abstract void selectPaymentMethod(int position);

    public abstract void launchAddCard(androidx.fragment.app.Fragment fragmentManager);

    public abstract io.reactivex.Single<Unit> getPaymentResult();

    public abstract io.reactivex.Single<String> getErrorMessage();

    public abstract void handleActivityResult(int requestCode, Intent data);

    public abstract void handlePaymentError(Effect paymentError);

    public abstract io.reactivex.Observable<Pair<TextRef, Boolean>> getPaymentConfirmations();

    public abstract io.reactivex.Observable<List<String>> getWarnings();

    public abstract void confirmPayment();

    public abstract io.reactivex.Observable<Boolean> isProcessing();

    public abstract void dismissPaymentFlow();

    public abstract io.reactivex.Single<Integer> getPaymentAmount();

    /**
     * The emitted function has the same Fragment-and-Continuation shape as the one
     * ThreeDSecurePayment holds.
     */
    public abstract io.reactivex.Single<Function2<androidx.fragment.app.Fragment, Continuation<? super Unit>, Object>> getConfirmPaymentAction();
}
