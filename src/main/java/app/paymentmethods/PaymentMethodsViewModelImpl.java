package app.paymentmethods;

import app.navigation2.Destination;

import app.payment2.PaymentMethodMapper;
import app.payment2.PaymentMethodProcessor;

import app.ui.ext.FunctionAdapter21;

import kotlin.jvm.functions.Function1;

import mx.k_2;

import nx.o_2;
import nx.u_2;

import py.b_2;

import text2.TextRef;

import java.util.List;

public final class PaymentMethodsViewModelImpl extends PaymentMethodsViewModel {
    private final u_2<Destination> screen;
    private final o_2<List<CreditCardItem>> items;
    private final o_2<Boolean> isNotSubmitting;
    private final o_2<TextRef> title;
    private final b_2<CreditCardListEvent> eventSubject;
    private final k_2<CardListState, CardListAction> store;

    public PaymentMethodsViewModelImpl(PaymentMethodsActions actions,
                                       PaymentMethodMapper formatPaymentMethodAction,
                                       PaymentMethodProcessor getAddPaymentMethodScreenAction) {

        // Built first: createKnot receives this instance, and the title and screen streams read
        // from it.
        eventSubject = b_2.E0();

        o_2 titleEvents = eventSubject.a0(CreditCardListEvent.TitleEvent.class);
        Function1 function1 = TitleMapper.INSTANCE;

        // Only TitleEvent entries reach TitleMapper, because of the class filter on the line
        // above.
        o_2 titles = titleEvents.U(event -> mapTitle(function1, event));
        title = titles;

        o_2 screenEvents = eventSubject.a0(CreditCardListEvent.DestinationEvent.class);
        Function1 function2 = ScreenMapper.INSTANCE;

        u_2 screenSingle = screenEvents.U(event -> mapScreen(function2, event)).H();
        screen = screenSingle;

        k_2<CardListState, CardListAction> knot = CreditCardListViewModelKt.createKnot(actions,
                getAddPaymentMethodScreenAction,
                formatPaymentMethodAction,
                eventSubject);
        // The knot is registered with getDisposables() before it is stored in the field.
        ny.a_2.a(getDisposables(), knot);
        // Assigned before the mappers are built. The delete callbacks read it through getStore
        // only when a row is clicked.
        store = knot;

        o_2 mapState = store.getState();
        Function1<CardListState, List<CreditCardItem>> mapper =
                new ItemsMapper(formatPaymentMethodAction, this);

        // Every store state is turned into a fresh list of rows by ItemsMapper.
        o_2 itemsObs = mapState.U(new FunctionAdapter21(mapper)).u();
        items = itemsObs;

        o_2 mapState2 = store.getState();
        NotSubmittingFilter filter = new NotSubmittingFilter();
        // Backs isAddEnabled.
        o_2 filteredState = mapState2.U(new FunctionAdapter21(filter)).u();
        isNotSubmitting = filteredState;
    }

    // Gives the per-item delete callbacks access to the private store.
    public static final k_2 getStore(PaymentMethodsViewModelImpl viewModel) {
        return viewModel.store;
    }

    @Override
    public u_2<Destination> getScreenModel() {
        return screen;
    }

    @Override
    public o_2<List<CreditCardItem>> getItems() {
        return items;
    }

    @Override
    public o_2<TextRef> getTitle() {
        return title;
    }

    @Override
    public o_2<Boolean> isAddEnabled() {
        return isNotSubmitting;
    }

    @Override
    public void onAddClicked() {
        store.g().accept(CardListAction.AddCardAction.instance);
    }

    /**
     * The result is cast, so a mapper returning anything but a Destination throws here.
     */
    private static final Destination mapScreen(Function1 function1, Object p0) {
        return (Destination)function1.invoke(p0);
    }

    private static final TextRef mapTitle(Function1 function1, Object p0) {
        return (TextRef)function1.invoke(p0);
    }
}
