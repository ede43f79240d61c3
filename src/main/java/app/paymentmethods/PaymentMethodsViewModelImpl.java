/*
 * Wires the payment-methods screen to a Knot store and an event subject. The constructor first
 * creates the subject, then derives the title and the one-shot destination from its typed events,
 * builds the store with the subject so the store can publish events into it, and finally maps the
 * store's state into row items and the add-enabled flag. Row delete callbacks and onAddClicked
 * both feed actions into the same store.
 */
package app.paymentmethods;

import app.navigation2.Destination;

import app.payment2.PaymentMethodMapper;
import app.payment2.PaymentMethodProcessor;

import app.ui.ext.FunctionAdapter21;

import kotlin.jvm.functions.Function1;

import de.halfbit.knot.Knot;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.subjects.PublishSubject;

import text2.TextRef;

import java.util.List;

public final class PaymentMethodsViewModelImpl extends PaymentMethodsViewModel {
    private final Single<Destination> screen;
    private final Observable<List<CreditCardItem>> items;
    private final Observable<Boolean> isNotSubmitting;
    private final Observable<TextRef> title;
    private final PublishSubject<CreditCardListEvent> eventSubject;
    private final Knot<CardListState, CardListAction> store;

    public PaymentMethodsViewModelImpl(PaymentMethodsActions actions,
                                       PaymentMethodMapper formatPaymentMethodAction,
                                       PaymentMethodProcessor getAddPaymentMethodScreenAction) {

        // Must exist before the title, screen and store are built, since all three use it; being a
        // PublishSubject, it only delivers events emitted after a subscriber attaches.
        eventSubject = PublishSubject.create();

        Observable titleEvents = eventSubject.ofType(CreditCardListEvent.TitleEvent.class);
        Function1 function1 = TitleMapper.INSTANCE;

        Observable titles = titleEvents.map(event -> mapTitle(function1, event));
        title = titles;

        Observable screenEvents = eventSubject.ofType(CreditCardListEvent.DestinationEvent.class);
        Function1 function2 = ScreenMapper.INSTANCE;

        // Takes the first destination event; if the subject completes before one arrives, the
        // Single fails.
        Single screenSingle = screenEvents.map(event -> mapScreen(function2, event)).firstOrError();
        screen = screenSingle;

        Knot<CardListState, CardListAction> knot = CreditCardListViewModelKt.createKnot(actions,
                getAddPaymentMethodScreenAction,
                formatPaymentMethodAction,
                eventSubject);
        // Registers the store with the view model's disposables so it is disposed along with them.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(getDisposables(), knot);
        store = knot;

        Observable mapState = store.getState();
        Function1<CardListState, List<CreditCardItem>> mapper =
                new ItemsMapper(formatPaymentMethodAction, this);

        // Repeated equal lists are dropped; equality uses CreditCardItem.equals, including the
        // callback comparison.
        Observable itemsObs = mapState.map(new FunctionAdapter21(mapper)).distinctUntilChanged();
        items = itemsObs;

        Observable mapState2 = store.getState();
        NotSubmittingFilter filter = new NotSubmittingFilter();
        // A separate subscription to the state stream; emits only when the flag flips.
        Observable filteredState = mapState2.map(new FunctionAdapter21(filter)).distinctUntilChanged();
        isNotSubmitting = filteredState;
    }

    // Gives the per-item delete callbacks access to the private store.
    public static final Knot getStore(PaymentMethodsViewModelImpl viewModel) {
        return viewModel.store;
    }

    @Override
    public Single<Destination> getScreenModel() {
        return screen;
    }

    @Override
    public Observable<List<CreditCardItem>> getItems() {
        return items;
    }

    @Override
    public Observable<TextRef> getTitle() {
        return title;
    }

    @Override
    public Observable<Boolean> isAddEnabled() {
        return isNotSubmitting;
    }

    @Override
    public void onAddClicked() {
        app.rx.KnotChanges.accept(store, CardListAction.AddCardAction.INSTANCE);
    }

    /**
     * Applies the mapper and casts its result for the typed stream.
     */
    private static final Destination mapScreen(Function1 function1, Object p0) {
        return (Destination)function1.invoke(p0);
    }

    private static final TextRef mapTitle(Function1 function1, Object p0) {
        return (TextRef)function1.invoke(p0);
    }
}
