package app.paypal;

import java.util.List;

import app.navigation2.Destination;

import app.payment2.GetAddPaymentMethodScreenAction;
import app.payment2.RemovePaymentMethodAction;
import app.payment2.StreamPaymentMethodsAction;

import app.ui.ext.FunctionAdapter;

import binding.PaymentError;

import effect.Effect;

import event.StateSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nx.o_2;

import store.Store;

public final class PaymentMethodsViewModel extends PaypalListViewModel {
    /**
     * This is created at its declaration, so it already exists when the constructor hands it to
     * the store as the event sink.
     */
    private final StateSource<PaymentMethodsEvent> actions = StateSource.Companion.create();
    private final o_2<Destination> navigationTargets;
    private final o_2<Boolean> loadingState;
    private final o_2<List<PaymentMethodItem>> paymentMethods;
    private final o_2<Boolean> showEmptyState;
    private final Store<PaymentMethodsState, Action> store;
    private final o_2<PaymentError> viewState;

    public PaymentMethodsViewModel(RemovePaymentMethodAction removePaymentMethodAction, GetAddPaymentMethodScreenAction getAddPaymentMethodScreenAction, StreamPaymentMethodsAction streamPaymentMethodsAction) {
        Intrinsics.g(removePaymentMethodAction, "removePaymentMethodAction");
        Intrinsics.g(getAddPaymentMethodScreenAction, "getAddPaymentMethodScreenAction");
        Intrinsics.g(streamPaymentMethodsAction, "streamPaymentMethodsAction");
        // The store sends one-off events through ActionRelayAcceptor into actions, apart from its
        // state stream.
        Store<PaymentMethodsState, Action> createPaypalList = PaypalListKt.createPaypalList(streamPaymentMethodsAction, getAddPaymentMethodScreenAction, removePaymentMethodAction, new ActionRelayAcceptor(this.actions));
        ny.a_2.a(getDisposables(), createPaypalList);
        this.store = createPaypalList;
        o_2 removedEvents = this.actions.asObservable().a0(PaymentMethodsEvent.Removed.class);
        Intrinsics.c(removedEvents, "ofType(R::class.java)");
        Function1 removedMapper = PaymentMethodRemovedMapper.INSTANCE;
        o_2 removedViewStates = removedEvents.U(event -> viewState$lambda$0(removedMapper, event));
        o_2 errorStates = createPaypalList.getState().a0(PaymentMethodsState.Error.class);
        Intrinsics.c(errorStates, "ofType(R::class.java)");
        Function1 errorMapper = ErrorEventMapper.INSTANCE;
        // Removal notices and error states are merged into one PaymentError stream for the screen.
        o_2 merged = o_2.W(removedViewStates, errorStates.U(errorState -> viewState$lambda$1(errorMapper, errorState)));
        Intrinsics.f(merged, "merge(...)");
        this.viewState = merged;
        o_2<PaymentMethodsState> state = createPaypalList.getState();
        PaymentMethodsSelector paymentMethodsSelector = new PaymentMethodsSelector();
        // The items, the empty flag and the progress flag are each derived on their own from the
        // same store state.
        o_2 distinctPaymentMethods = state.U(new FunctionAdapter(paymentMethodsSelector)).u();
        Intrinsics.f(distinctPaymentMethods, "distinctUntilChanged(...)");
        this.paymentMethods = distinctPaymentMethods;
        o_2<PaymentMethodsState> state2 = createPaypalList.getState();
        EmptyPaymentMethodsFilter emptyPaymentMethodsFilter = new EmptyPaymentMethodsFilter();
        o_2 distinctEmptyState = state2.U(new FunctionAdapter(emptyPaymentMethodsFilter)).u();
        Intrinsics.f(distinctEmptyState, "distinctUntilChanged(...)");
        this.showEmptyState = distinctEmptyState;
        o_2<PaymentMethodsState> state3 = createPaypalList.getState();
        ProcessingStateFilter processingStateFilter = new ProcessingStateFilter();
        o_2 distinctLoadingState = state3.U(new FunctionAdapter(processingStateFilter)).u();
        Intrinsics.f(distinctLoadingState, "distinctUntilChanged(...)");
        this.loadingState = distinctLoadingState;
        o_2 navigateEvents = this.actions.asObservable().a0(PaymentMethodsEvent.Navigate.class);
        Intrinsics.c(navigateEvents, "ofType(R::class.java)");
        Function1 navigationMapper = NavigationTargetMapper.INSTANCE;
        o_2 targets = navigateEvents.U(event -> navigationTargets$lambda$2(navigationMapper, event));
        Intrinsics.f(targets, "map(...)");
        this.navigationTargets = targets;
    }

    /**
     * These three helpers only cast the shared mapper's result to the type each stream expects.
     */
    private static final PaymentError.Removed viewState$lambda$0(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (PaymentError.Removed) function1.invoke(obj);
    }

    private static final PaymentError.Failed viewState$lambda$1(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (PaymentError.Failed) function1.invoke(obj);
    }

    private static final Destination navigationTargets$lambda$2(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (Destination) function1.invoke(obj);
    }

    @Override
    public o_2<PaymentError> getEvents() {
        return this.viewState;
    }

    @Override
    public o_2<Boolean> getFabVisible() {
        return this.showEmptyState;
    }

    @Override
    public o_2<Boolean> getProgressVisible() {
        return this.loadingState;
    }

    @Override
    public o_2<Destination> getNavigationTarget() {
        return this.navigationTargets;
    }

    @Override
    public o_2<List<PaymentMethodItem>> getItems() {
        return this.paymentMethods;
    }

    @Override
    public void onAddClick() {
        this.store.getAcceptor().accept(Action.ValueChangeAction.INSTANCE);
    }

    @Override
    public void onClickEvent(Effect clickEvent) {
        Intrinsics.g(clickEvent, "clickEvent");
        if (clickEvent instanceof DefaultClickEvent) {
            this.store.getAcceptor().accept(Action.ClickAction.INSTANCE);
        }
    }

    @Override
    public void confirmDelete(String id) {
        // The given id is sent to the store inside a BackAction.
        Intrinsics.g(id, "id");
        this.store.getAcceptor().accept(new Action.BackAction(id));
    }
}
