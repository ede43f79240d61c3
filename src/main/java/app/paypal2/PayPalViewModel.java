/*
 * Runs the PayPal add-payment flow through a Knot store that starts from the saved state, or a
 * fresh Idle when none is saved, and is built with the four injected actions. Each emitted state
 * goes to a callback that saves only Parcelable states. Derived streams feed the screen: a
 * progress flag, a retry flag, a cancel button placement taken from the retry flag, the main text,
 * and a Completable that completes on the first Success. startPaypalFlow pushes a Refresh change
 * into the store, and the store and the save subscription join the inherited disposables.
 */
package app.paypal2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;

import app.payment2.BrowserAuthenticator;
import app.payment2.PaymentDialogLauncher;
import app.payment2.ReceiptRequester;
import app.payment2.SecureElementSource;
import app.ui.ext.FunctionAdapter40;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import de.halfbit.knot.Knot;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import text2.TextRef;

public final class PayPalViewModel extends AddPaypalViewModel {

    private final Knot<PaypalState, PaypalFlowState> viewModel;
    private final io.reactivex.Completable completion;
    private final Observable<Boolean> buttonVisible;
    private final Observable<Boolean> tokenReady;
    private final Observable<ButtonPosition> position;
    private final Observable<TextRef> message;

    public PayPalViewModel(
        SecureElementSource createPaypalClientTokenAction,
        PaymentDialogLauncher startPaypalFlowAction,
        BrowserAuthenticator completePaypalFlowAction,
        ReceiptRequester addPaypalPaymentMethodAction,
        Function0<? extends PaypalState> getSavedState,
        Function1<? super PaypalState, Unit> setSavedState
    ) {
        Intrinsics.checkNotNullParameter(createPaypalClientTokenAction, "createPaypalClientTokenAction");
        Intrinsics.checkNotNullParameter(startPaypalFlowAction, "startPaypalFlowAction");
        Intrinsics.checkNotNullParameter(completePaypalFlowAction, "completePaypalFlowAction");
        Intrinsics.checkNotNullParameter(addPaypalPaymentMethodAction, "addPaypalPaymentMethodAction");
        Intrinsics.checkNotNullParameter(getSavedState, "getSavedState");
        Intrinsics.checkNotNullParameter(setSavedState, "setSavedState");

        // A null result means nothing was saved, so the flow starts from an Idle built with all
        // three arguments null.
        PaypalState savedState = getSavedState.invoke();
        if (savedState == null) {
            savedState = new PaypalState.Idle(null, null, null);
        }

        Knot<PaypalState, PaypalFlowState> store = AddPaypalViewModelKt.createKnot(savedState,
            createPaypalClientTokenAction,
            startPaypalFlowAction,
            completePaypalFlowAction,
            addPaypalPaymentMethodAction
        );
        // The store is added to the disposables so it is disposed along with them.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(getDisposables(), store);
        this.viewModel = store;

        CompositeDisposable disposables = getDisposables();

        Observable<PaypalState> states = viewModel.getState();
        // A state reaches setSavedState only if it is Parcelable; the others are skipped.
        final Function1 saveCallback = new ParcelableStateCallback(setSavedState);
        Disposable subscription = states.subscribe(item -> forwardState(saveCallback, item));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        io.reactivex.rxkotlin.DisposableKt.plusAssign(disposables, subscription);

        Observable<PaypalState.Success> success = viewModel.getState().ofType(PaypalState.Success.class);
        Intrinsics.checkExpressionValueIsNotNull(success, "ofType(R::class.java)");
        // The Completable completes on the first Success and ends with an error if the state
        // stream completes before any Success appears.
        io.reactivex.Completable firstSuccess = success.firstOrError().ignoreElement();
        Intrinsics.checkNotNullExpressionValue(firstSuccess, "ignoreElement(...)");
        this.completion = firstSuccess;

        // True while a step is in progress; distinctUntilChanged drops repeats, so going from
        // RunningPaypalFlow to CompletingPaypalFlow emits nothing new.
        Observable buttonVisible0 = viewModel.getState().map(new FunctionAdapter40(new ShowsButtonPredicate())).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(buttonVisible0, "distinctUntilChanged(...)");
        this.buttonVisible = buttonVisible0;

        // True only for an Idle state that carries an error message.
        Observable tokenReady0 = viewModel.getState().map(new FunctionAdapter40(new HasClientTokenPredicate())).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(tokenReady0, "distinctUntilChanged(...)");
        this.tokenReady = tokenReady0;

        // This reads tokenReady, so it has to come after that field is assigned; earlier it would
        // return null and map would throw.
        Observable<Boolean> retryEnabled = this.observeRetryEnabled();
        Function1 positionMapper = VisibilityToPositionMapper.INSTANCE;
        // For example, a retry flag of true becomes BeforeRetry and false becomes Center.
        Observable position = retryEnabled.map(visible -> mapVisibility(positionMapper, visible));
        Intrinsics.checkNotNullExpressionValue(position, "map(...)");
        this.position = position;

        // Repeats are dropped on the states before mapping, so two different states with the same
        // text, such as GettingClientToken then RunningPaypalFlow, both emit the starting message.
        Observable<PaypalState> distinctStates = viewModel.getState().distinctUntilChanged();
        Function1 messageMapper = StateToMessageMapper.INSTANCE;
        Observable message = distinctStates.map(state -> mapMessage(messageMapper, state));
        Intrinsics.checkNotNullExpressionValue(message, "map(...)");
        this.message = message;
    }

    private static final void forwardState(Function1 callback, Object item) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(item);
    }

    /**
     * This and mapMessage adapt a Function1 to an RxJava mapper, casting its untyped result.
     */
    private static final ButtonPosition mapVisibility(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ButtonPosition) mapper.invoke(value);
    }

    private static final TextRef mapMessage(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (TextRef) mapper.invoke(value);
    }

    @Override
    public Observable<ButtonPosition> observeCancelPosition() {
        return this.position;
    }

    /**
     * Emits the progress flag from ShowsButtonPredicate.
     */
    @Override
    public Observable<Boolean> observeLoading() {
        return this.buttonVisible;
    }

    @Override
    public Observable<TextRef> observeMainText() {
        return this.message;
    }

    @Override
    public io.reactivex.Completable getNavigationEvent() {
        return this.completion;
    }

    /**
     * Emits true only while the flow sits in Idle with an error message.
     */
    @Override
    public Observable<Boolean> observeRetryEnabled() {
        return this.tokenReady;
    }

    @Override
    public void startPaypalFlow(FragmentActivity hostActivity) {
        Intrinsics.checkNotNullParameter(hostActivity, "hostActivity");
        // The resulting transition is defined by the store built in createKnot.
        app.rx.KnotChanges.accept(viewModel, new PaypalFlowState.Refresh(hostActivity));
    }

    /**
     * Reads and writes the saved PaypalState under the "state" key of the given SavedStateHandle.
     */
    public PayPalViewModel(
        SecureElementSource createPaypalClientTokenAction,
        PaymentDialogLauncher startPaypalFlowAction,
        BrowserAuthenticator completePaypalFlowAction,
        ReceiptRequester addPaypalPaymentMethodAction,
        SavedStateHandle savedStateHandle
    ) {
        this(createPaypalClientTokenAction, startPaypalFlowAction, completePaypalFlowAction,
            addPaypalPaymentMethodAction, new SavedStateGetter(savedStateHandle),
            new SavedStateSetter(savedStateHandle));
    }
}
