package addcard;

import android.content.Intent;

import es.h_2;

import event.ListSource;
import event.ValueHolder;

import app.ui.ext.FunctionAdapter7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import mx.k_2;

import nx.o_2;
import nx.u_2;

import app.stripe.CreateCardUseCase;

import text2.TextRef;

/**
 * Default {@link PaymentSheetViewModel} implementation.
 */
public final class DefaultPaymentSheetViewModel extends PaymentSheetViewModel {

    private final py.b_2<TextRef> eventRelay;

    private final k_2<SetupState, AddCardEvent> store;

    private final ListSource<Unit> resultRelay;

    private final o_2<Boolean> loading;

    private final o_2<Boolean> completed;

    private final o_2<Unit> navigation;

    /**
     * Dialogs to present once setting up the card has succeeded.
     */
    private final o_2<Function2<androidx.fragment.app.o_2, Continuation<? super Unit>, Object>> dialogs;

    private final u_2<ValueHolder<Unit>> resultFlow;

    /**
     * Both arguments must be non-null.
     */
    public DefaultPaymentSheetViewModel(StripeActions actions, CreateCardUseCase stripeInitAction) {
        super();
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(stripeInitAction, "stripeInitAction");
        py.b_2<TextRef> relay = py.b_2.E0();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        this.eventRelay = relay;
        ListSource<Unit> resultSource = ListSource.factory.create();
        this.resultRelay = resultSource;
        // getEvents() returns eventRelay, so eventRelay must be assigned above this line;
        // otherwise createKnot would receive null.
        k_2<SetupState, AddCardEvent> knot = AddCreditCardViewModelKt.createKnot(actions, stripeInitAction, getEvents(), resultSource);
        ny.a_2.a(getDisposables(), knot);
        this.store = knot;
        // Dialogs come from SetupStateSuccess states only: DialogExtractor returns each state's
        // getConfirmSetup().
        o_2 successStates = knot.getState().a0(SetupState.SetupStateCreating.SetupStateSuccess.class);
        Intrinsics.checkExpressionValueIsNotNull(successStates, "ofType(R::class.java)");
        final DialogExtractor dialogExtractor = DialogExtractor.INSTANCE;
        o_2<Function2<androidx.fragment.app.o_2, Continuation<? super Unit>, Object>> dialogStream = successStates.U(o1 -> applyDialogMapper(dialogExtractor, o1));
        Intrinsics.checkNotNullExpressionValue(dialogStream, "map(...)");
        this.dialogs = dialogStream;
        o_2<SetupState> states = knot.getState();
        final IsProcessingPredicate isProcessingPredicate = new IsProcessingPredicate();
        // loading is true exactly when the state is SetupStateReady.
        o_2<Boolean> processingFlags = states.U(new FunctionAdapter7(isProcessingPredicate));
        o_2<Boolean> distinctProcessing = processingFlags.u();
        Intrinsics.checkNotNullExpressionValue(distinctProcessing, "distinctUntilChanged(...)");
        this.loading = distinctProcessing;
        o_2 completeStates = knot.getState().a0(SetupState.SetupStateComplete.class);
        Intrinsics.checkExpressionValueIsNotNull(completeStates, "ofType(R::class.java)");
        final NoOpStateMapper noOpStateMapper = NoOpStateMapper.INSTANCE;
        // Each completed state becomes Unit; only its arrival matters.
        o_2<Unit> navigationStream = completeStates.U(o1 -> applyUnitMapper(noOpStateMapper, o1));
        this.navigation = navigationStream;
        o_2<SetupState> allStates = knot.getState();
        final IsNotProcessingPredicate isNotProcessingPredicate = new IsNotProcessingPredicate();
        // completed uses the exact negation of loading's predicate, so for any state the two are
        // opposites. Change both predicates together.
        o_2<Boolean> notProcessingFlags = allStates.U(new FunctionAdapter7(isNotProcessingPredicate));
        o_2<Boolean> distinctNotProcessing = notProcessingFlags.u();
        Intrinsics.checkNotNullExpressionValue(distinctNotProcessing, "distinctUntilChanged(...)");
        this.completed = distinctNotProcessing;
        // The same resultSource passed to the knot backs getResults().
        u_2<ValueHolder<Unit>> single = resultSource.observe().H();
        Intrinsics.checkNotNullExpressionValue(single, "firstOrError(...)");
        this.resultFlow = single;
    }

    /**
     * Throws ClassCastException if the function returns something other than Unit; p0 must be
     * non-null.
     */
    private static final Unit applyUnitMapper(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Unit) function1.invoke(p0);
    }

    /**
     * Throws ClassCastException if the function returns something other than a Function2.
     */
    private static final Function2 applyDialogMapper(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Function2) function1.invoke(p0);
    }

    @Override // addcard.PaymentSheetViewModel
    public py.b_2<TextRef> getEvents() {
        return this.eventRelay;
    }

    @Override // addcard.PaymentSheetViewModel
    public o_2<Boolean> getLoading() {
        return this.loading;
    }

    @Override // addcard.PaymentSheetViewModel
    public o_2<Boolean> getCompleted() {
        return this.completed;
    }

    @Override // addcard.PaymentSheetViewModel
    public o_2<Unit> getNavigation() {
        return this.navigation;
    }

    @Override // addcard.PaymentSheetViewModel
    public o_2<Function2<androidx.fragment.app.o_2, Continuation<? super Unit>, Object>> getDialogs() {
        return this.dialogs;
    }

    @Override // addcard.PaymentSheetViewModel
    public u_2<ValueHolder<Unit>> getResults() {
        return this.resultFlow;
    }

    @Override // addcard.PaymentSheetViewModel
    public void addCard(h_2 cardParams) {
        Intrinsics.checkNotNullParameter(cardParams, "cardParams");
        // Every call sends a new Create event; repeated calls are not deduplicated here.
        this.store.g().accept(new AddCardEvent.Create(cardParams));
    }

    @Override // addcard.PaymentSheetViewModel
    public void onActivityResult(int requestCode, Intent data) {
        // Unlike addCard, data is not null-checked and is passed on as is.
        this.store.g().accept(new AddCardEvent.Save(requestCode, data));
    }
}
