/*
 * Drives the payment methods screen. The constructor builds a store from the three payment
 * services plus a relay into its own event source, registers the store for disposal, and derives
 * each screen stream either from store state or from relayed events. Store state feeds the item
 * list, the progress flag, the empty flag and failure messages; relayed Removed and Navigate
 * events feed removal messages and navigation targets. User input goes back to the store as
 * actions through onAddClick, onClickEvent and confirmDelete, while the getters only return
 * streams built once here.
 */
package app.paypal;

import java.util.List;

import app.navigation2.Destination;

import app.payment2.PaymentMethodProcessor;
import app.payment2.ReceiptLookup;
import app.payment2.PaymentMethodsSource;

import app.injection2.FunctionAdapter;

import binding.PaymentError;

import effect.Effect;

import event.StateSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import store.Store;

public final class PaymentMethodsViewModel extends PaypalListViewModel {
    /**
     * Events the store emits through ActionRelayAcceptor land here, and the constructor splits
     * them by type into removal messages and navigation targets.
     */
    private final StateSource<PaymentMethodsEvent> actions = StateSource.Companion.create();
    private final Observable<Destination> navigationTargets;
    private final Observable<Boolean> loadingState;
    private final Observable<List<PaymentMethodItem>> paymentMethods;
    private final Observable<Boolean> showEmptyState;
    private final Store<PaymentMethodsState, Action> store;
    private final Observable<PaymentError> viewState;

    public PaymentMethodsViewModel(ReceiptLookup removePaymentMethodAction, PaymentMethodProcessor getAddPaymentMethodScreenAction, PaymentMethodsSource streamPaymentMethodsAction) {
        Intrinsics.checkNotNullParameter(removePaymentMethodAction, "removePaymentMethodAction");
        Intrinsics.checkNotNullParameter(getAddPaymentMethodScreenAction, "getAddPaymentMethodScreenAction");
        Intrinsics.checkNotNullParameter(streamPaymentMethodsAction, "streamPaymentMethodsAction");
        // actions is already set at this point because field initialisers run before the
        // constructor body, so the relay can be handed to the store.
        Store<PaymentMethodsState, Action> createPaypalList = PaypalListKt.createPaypalList(streamPaymentMethodsAction, getAddPaymentMethodScreenAction, removePaymentMethodAction, new ActionRelayAcceptor(this.actions));
        // Adding the store to the view model's disposables ties the store's lifetime to this view
        // model.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(getDisposables(), createPaypalList);
        this.store = createPaypalList;
        Observable removedEvents = this.actions.asObservable().ofType(PaymentMethodsEvent.Removed.class);
        Intrinsics.checkExpressionValueIsNotNull(removedEvents, "ofType(R::class.java)");
        Function1 removedMapper = PaymentMethodRemovedMapper.INSTANCE;
        // ofType keeps only Removed events, and each one becomes a PaymentError.Removed holding
        // the item name.
        Observable removedViewStates = removedEvents.map(event -> viewState$lambda$0(removedMapper, event));
        Observable errorStates = createPaypalList.getState().ofType(PaymentMethodsState.Error.class);
        Intrinsics.checkExpressionValueIsNotNull(errorStates, "ofType(R::class.java)");
        Function1 errorMapper = ErrorEventMapper.INSTANCE;
        // merge interleaves both sources in arrival order, and no distinctUntilChanged is applied,
        // so each Error state that arrives produces its own Failed message.
        Observable merged = Observable.merge(removedViewStates, errorStates.map(errorState -> viewState$lambda$1(errorMapper, errorState)));
        Intrinsics.checkNotNullExpressionValue(merged, "merge(...)");
        this.viewState = merged;
        Observable<PaymentMethodsState> state = createPaypalList.getState();
        PaymentMethodsSelector paymentMethodsSelector = new PaymentMethodsSelector();
        // distinctUntilChanged compares lists with equals, which relies on PaymentMethodItem
        // equality; example: Ready with items [a] followed by Refreshing with [a] emits the list
        // once.
        Observable distinctPaymentMethods = state.map(new FunctionAdapter(paymentMethodsSelector)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctPaymentMethods, "distinctUntilChanged(...)");
        this.paymentMethods = distinctPaymentMethods;
        Observable<PaymentMethodsState> state2 = createPaypalList.getState();
        EmptyPaymentMethodsFilter emptyPaymentMethodsFilter = new EmptyPaymentMethodsFilter();
        // getFabVisible returns this stream, which is true only for a Ready state with no items.
        Observable distinctEmptyState = state2.map(new FunctionAdapter(emptyPaymentMethodsFilter)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctEmptyState, "distinctUntilChanged(...)");
        this.showEmptyState = distinctEmptyState;
        Observable<PaymentMethodsState> state3 = createPaypalList.getState();
        ProcessingStateFilter processingStateFilter = new ProcessingStateFilter();
        // ProcessingStateFilter throws for any state outside its known cases, and an exception
        // inside map ends this stream with an error.
        Observable distinctLoadingState = state3.map(new FunctionAdapter(processingStateFilter)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(distinctLoadingState, "distinctUntilChanged(...)");
        this.loadingState = distinctLoadingState;
        Observable navigateEvents = this.actions.asObservable().ofType(PaymentMethodsEvent.Navigate.class);
        Intrinsics.checkExpressionValueIsNotNull(navigateEvents, "ofType(R::class.java)");
        Function1 navigationMapper = NavigationTargetMapper.INSTANCE;
        // Each Navigate event is reduced to its Destination, with no deduplication, so repeated
        // requests navigate again.
        Observable targets = navigateEvents.map(event -> navigationTargets$lambda$2(navigationMapper, event));
        Intrinsics.checkNotNullExpressionValue(targets, "map(...)");
        this.navigationTargets = targets;
    }

    /**
     * These helpers call the shared mapper and cast its result to the type each stream expects;
     * each cast matches that mapper's declared return type.
     */
    private static final PaymentError.Removed viewState$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (PaymentError.Removed) function1.invoke(obj);
    }

    private static final PaymentError.Failed viewState$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (PaymentError.Failed) function1.invoke(obj);
    }

    private static final Destination navigationTargets$lambda$2(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Destination) function1.invoke(obj);
    }

    @Override
    public Observable<PaymentError> getEvents() {
        return this.viewState;
    }

    @Override
    public Observable<Boolean> getFabVisible() {
        return this.showEmptyState;
    }

    @Override
    public Observable<Boolean> getProgressVisible() {
        return this.loadingState;
    }

    @Override
    public Observable<Destination> getNavigationTarget() {
        return this.navigationTargets;
    }

    @Override
    public Observable<List<PaymentMethodItem>> getItems() {
        return this.paymentMethods;
    }

    @Override
    public void onAddClick() {
        // The add request goes to the store as the ValueChangeAction singleton; this view model
        // does no navigation itself and only exposes the Navigate events the store relays back.
        this.store.getAcceptor().accept(Action.ValueChangeAction.INSTANCE);
    }

    @Override
    public void onClickEvent(app.ui.clickable.ClickEvent clickEvent) {
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        // Only DefaultClickEvent, the click ErrorEventMapper attaches to Failed messages, is acted
        // on; any other click is ignored.
        if (clickEvent instanceof DefaultClickEvent) {
            this.store.getAcceptor().accept(Action.ClickAction.INSTANCE);
        }
    }

    @Override
    public void confirmDelete(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Only the id reaches the store; the name in a later Removed message comes from the event
        // the store sends.
        this.store.getAcceptor().accept(new Action.BackAction(id));
    }
}
