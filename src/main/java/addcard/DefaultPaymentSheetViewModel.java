/*
 * Drives the add-card screen through a Knot state machine built from the injected actions, the
 * card-creation use case, an event subject and a result source. Input enters as AddCardEvent
 * values through addCard and onActivityResult. The knot's state stream is split into loading and
 * completed flags, a navigation signal for each complete state, and dialog functions taken from
 * success states. The first value of the result source becomes the results Single. The knot is
 * added to the view model's disposables, so it is disposed along with that container.
 */
package addcard;

import android.content.Intent;

import com.stripe.android.model.CardParams;

import event.ListSource;
import event.ValueHolder;

import app.ui.ext.FunctionAdapter7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import de.halfbit.knot.Knot;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.stripe.CreateCardUseCase;

import text2.TextRef;

/**
 * Default {@link PaymentSheetViewModel} implementation.
 */
public final class DefaultPaymentSheetViewModel extends PaymentSheetViewModel {

    /**
     * Handed to the knot through getEvents() during construction, so it must be assigned before
     * createKnot runs or the knot would receive null.
     */
    private final io.reactivex.subjects.PublishSubject<TextRef> eventRelay;

    /**
     * Holds the screen's state; every public stream below is derived from its state observable.
     */
    private final Knot<SetupState, AddCardEvent> store;

    /**
     * Shared with the knot; resultFlow takes the first value it emits.
     */
    private final ListSource<Unit> resultRelay;

    private final Observable<Boolean> loading;

    private final Observable<Boolean> completed;

    private final Observable<Unit> navigation;

    /**
     * Dialogs to present once setting up the card has succeeded.
     */
    private final Observable<Function2<androidx.fragment.app.Fragment, Continuation<? super Unit>, Object>> dialogs;

    private final Single<ValueHolder<Unit>> resultFlow;

    public DefaultPaymentSheetViewModel(StripeActions actions, CreateCardUseCase stripeInitAction) {
        super();
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(stripeInitAction, "stripeInitAction");
        io.reactivex.subjects.PublishSubject<TextRef> relay = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        this.eventRelay = relay;
        ListSource<Unit> resultSource = ListSource.factory.create();
        this.resultRelay = resultSource;
        Knot<SetupState, AddCardEvent> knot = AddCreditCardViewModelKt.createKnot(actions, stripeInitAction, getEvents(), resultSource);
        // Adding the knot to the view model's composite disposable ties its lifetime to the view
        // model.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(getDisposables(), knot);
        this.store = knot;
        // ofType filters and casts in one step, so only success states reach the dialog mapper.
        Observable successStates = knot.getState().ofType(SetupState.SetupStateCreating.SetupStateSuccess.class);
        Intrinsics.checkExpressionValueIsNotNull(successStates, "ofType(R::class.java)");
        final DialogExtractor dialogExtractor = DialogExtractor.INSTANCE;
        Observable<Function2<androidx.fragment.app.Fragment, Continuation<? super Unit>, Object>> dialogStream = successStates.map(o1 -> applyDialogMapper(dialogExtractor, o1));
        Intrinsics.checkNotNullExpressionValue(dialogStream, "map(...)");
        this.dialogs = dialogStream;
        Observable<SetupState> states = knot.getState();
        final IsProcessingPredicate isProcessingPredicate = new IsProcessingPredicate();
        Observable<Boolean> processingFlags = states.map(new FunctionAdapter7(isProcessingPredicate));
        // Drops repeats: the states Ready, Ready, Complete emit true and then false, because the
        // predicate is true only for SetupStateReady.
        Observable<Boolean> distinctProcessing = processingFlags.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctProcessing, "distinctUntilChanged(...)");
        this.loading = distinctProcessing;
        Observable completeStates = knot.getState().ofType(SetupState.SetupStateComplete.class);
        Intrinsics.checkExpressionValueIsNotNull(completeStates, "ofType(R::class.java)");
        final NoOpStateMapper noOpStateMapper = NoOpStateMapper.INSTANCE;
        // There is no distinctUntilChanged here, so each complete state the knot emits produces
        // one navigation signal.
        Observable<Unit> navigationStream = completeStates.map(o1 -> applyUnitMapper(noOpStateMapper, o1));
        this.navigation = navigationStream;
        Observable<SetupState> allStates = knot.getState();
        final IsNotProcessingPredicate isNotProcessingPredicate = new IsNotProcessingPredicate();
        // Inverse of loading: true whenever the state is anything other than SetupStateReady.
        Observable<Boolean> notProcessingFlags = allStates.map(new FunctionAdapter7(isNotProcessingPredicate));
        Observable<Boolean> distinctNotProcessing = notProcessingFlags.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctNotProcessing, "distinctUntilChanged(...)");
        this.completed = distinctNotProcessing;
        // firstOrError yields the first result, or an error if the source completes without
        // emitting one.
        Single<ValueHolder<Unit>> single = resultSource.observe().firstOrError();
        Intrinsics.checkNotNullExpressionValue(single, "firstOrError(...)");
        this.resultFlow = single;
    }

    /**
     * Invokes the Kotlin Function1 for an Rx map and casts its return value; a mapper that
     * returned something other than Unit would throw ClassCastException here.
     */
    private static final Unit applyUnitMapper(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Unit) function1.invoke(p0);
    }

    /**
     * Same pattern for the dialog mapper, casting its return value to Function2.
     */
    private static final Function2 applyDialogMapper(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Function2) function1.invoke(p0);
    }

    @Override // addcard.PaymentSheetViewModel
    public io.reactivex.subjects.PublishSubject<TextRef> getEvents() {
        return this.eventRelay;
    }

    @Override // addcard.PaymentSheetViewModel
    public Observable<Boolean> getLoading() {
        return this.loading;
    }

    @Override // addcard.PaymentSheetViewModel
    public Observable<Boolean> getCompleted() {
        return this.completed;
    }

    @Override // addcard.PaymentSheetViewModel
    public Observable<Unit> getNavigation() {
        return this.navigation;
    }

    @Override // addcard.PaymentSheetViewModel
    public Observable<Function2<androidx.fragment.app.Fragment, Continuation<? super Unit>, Object>> getDialogs() {
        return this.dialogs;
    }

    @Override // addcard.PaymentSheetViewModel
    public Single<ValueHolder<Unit>> getResults() {
        return this.resultFlow;
    }

    @Override // addcard.PaymentSheetViewModel
    public void addCard(CardParams cardParams) {
        Intrinsics.checkNotNullParameter(cardParams, "cardParams");
        // The card details reach the actions only as a Create event processed by the knot.
        app.rx.KnotChanges.accept(this.store, new AddCardEvent.Create(cardParams));
    }

    @Override // addcard.PaymentSheetViewModel
    public void onActivityResult(int requestCode, Intent data) {
        // Unlike addCard, data is not null-checked, so a null Intent is carried inside the Save
        // event.
        app.rx.KnotChanges.accept(this.store, new AddCardEvent.Save(requestCode, data));
    }
}
