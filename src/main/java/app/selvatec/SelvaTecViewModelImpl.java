package app.selvatec;

import event.ListSource;
import event.ValueHolder;
import ext.MapFunction;
import ez.l_2;
import fz.s_2;
import fz.t_2;
import mx.k_2;
import nx.u_2;
import app.onboarding2.PaymentTokenProvider;
import app.payment2.Refresher;
import sy.j0_2;
import text2.TextRef;

/**
 * Outgoing events all come from eventRelay and progress from store. The public streams here are
 * filtered or mapped views of those two.
 */
public final class SelvaTecViewModelImpl extends SelvaTecViewModel {
    private final py.b_2<PaymentEvent> eventRelay;
    private final ListSource<String> urlRelay;
    private final k_2<PaymentState, AddPaymentMethodChange> store;

    public static final class ProgressExtractor extends t_2 implements l_2 {
        public ProgressExtractor() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            s_2.g(obj, "it");
            return Integer.valueOf(((PaymentState) obj).getProgressPercent());
        }
    }

    public static final class ProgressNotComplete extends t_2 implements l_2 {
        public ProgressNotComplete() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            s_2.g(obj, "it");
            boolean z = false;
            // 100 counts as finished. For example, 99 gives true and 100 gives false, and anything
            // above 100 also gives false.
            if (((PaymentState) obj).getProgressPercent() < 100) {
                z = true;
            }
            return Boolean.valueOf(z);
        }
    }

    static final class PositiveCountPredicate extends t_2<Boolean> implements l_2<Integer, Boolean> {

        public static final PositiveCountPredicate INSTANCE = new PositiveCountPredicate();

        PositiveCountPredicate() {
            super(1);
        }

        @Override
        public final Boolean invoke(Integer num) {
            s_2.g(num, "it");
            // Zero and negative progress values are dropped, so the bar is never set to 0 from
            // here.
            return num.intValue() > 0;
        }
    }

    public SelvaTecViewModelImpl(PaymentTokenProvider getSelvaTecUrlAction, Refresher refreshPaymentMethodsAction) {
        s_2.g(getSelvaTecUrlAction, "getSelvaTecUrlAction");
        s_2.g(refreshPaymentMethodsAction, "refreshPaymentMethodsAction");
        super();
        py.b_2<PaymentEvent> create = py.b_2.E0();
        s_2.f(create, "create(...)");
        this.eventRelay = create;
        this.urlRelay = ListSource.Companion.create();
        // The store is built last because it takes both relays.
        this.store = AddSelvaTecPaymentMethodViewModelKt.createViewModel(this.eventRelay, this.urlRelay, getSelvaTecUrlAction, refreshPaymentMethodsAction);
    }

    private static final j0_2 awaitCompletion$lambda$0(l_2 $tmp0, Object p0) {
        s_2.g($tmp0, "$tmp0");
        s_2.g(p0, "p0");
        return (j0_2) $tmp0.invoke(p0);
    }

    private static final j0_2 completions$lambda$1(l_2 $tmp0, Object p0) {
        s_2.g($tmp0, "$tmp0");
        s_2.g(p0, "p0");
        return (j0_2) $tmp0.invoke(p0);
    }

    private static final j0_2 awaitFailure$lambda$2(l_2 $tmp0, Object p0) {
        s_2.g($tmp0, "$tmp0");
        s_2.g(p0, "p0");
        return (j0_2) $tmp0.invoke(p0);
    }

    private static final TextRef errorMessages$lambda$3(l_2 $tmp0, Object p0) {
        s_2.g($tmp0, "$tmp0");
        s_2.g(p0, "p0");
        return (TextRef) $tmp0.invoke(p0);
    }

    private static final boolean progressUpdates$lambda$4(l_2 $tmp0, Object p0) {
        s_2.g($tmp0, "$tmp0");
        s_2.g(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }

    static final class IgnoreCompletionEvent extends t_2 implements l_2<PaymentEvent.Complete, j0_2> {
        public static final IgnoreCompletionEvent INSTANCE = new IgnoreCompletionEvent();

        IgnoreCompletionEvent() {
            super(1);
        }

        public final void ignore(PaymentEvent.Complete complete) {
            s_2.g(complete, "it");
        }

        @Override
        public j0_2 invoke(PaymentEvent.Complete complete) {
            ignore(complete);
            return j0_2.a;
        }
    }

    static final class IgnoreCancelEvent extends t_2 implements l_2<PaymentEvent.ContentGoBack, j0_2> {
        public static final IgnoreCancelEvent INSTANCE = new IgnoreCancelEvent();

        IgnoreCancelEvent() {
            super(1);
        }

        public final void ignore(PaymentEvent.ContentGoBack contentGoBack) {
            s_2.g(contentGoBack, "it");
        }

        @Override
        public j0_2 invoke(PaymentEvent.ContentGoBack contentGoBack) {
            ignore(contentGoBack);
            return j0_2.a;
        }
    }

    static final class IgnoreDismissEvent extends t_2 implements l_2<PaymentEvent.NavigateBack, j0_2> {
        public static final IgnoreDismissEvent INSTANCE = new IgnoreDismissEvent();

        IgnoreDismissEvent() {
            super(1);
        }

        public final void ignore(PaymentEvent.NavigateBack navigateBack) {
            s_2.g(navigateBack, "it");
        }

        @Override
        public j0_2 invoke(PaymentEvent.NavigateBack navigateBack) {
            ignore(navigateBack);
            return j0_2.a;
        }
    }

    static final class ErrorMessageExtractor extends t_2<TextRef> implements l_2<PaymentEvent.Error, TextRef> {
        public static final ErrorMessageExtractor INSTANCE = new ErrorMessageExtractor();

        ErrorMessageExtractor() {
            super(1);
        }

        @Override
        public final TextRef invoke(PaymentEvent.Error error) {
            s_2.g(error, "it");
            return error.getMessage();
        }
    }

    @Override
    public u_2<j0_2> awaitCompletion() {
        // Listens only for Complete events, each mapped to the unit value.
        nx.o_2 ofType = this.eventRelay.a0(PaymentEvent.Complete.class);
        s_2.c(ofType, "ofType(R::class.java)");
        l_2 ignoreCompletionEvent = IgnoreCompletionEvent.INSTANCE;
        u_2 H = ofType.U(o -> awaitCompletion$lambda$0(ignoreCompletionEvent, o)).H();
        s_2.f(H, "firstOrError(...)");
        return H;
    }

    @Override
    public nx.o_2<j0_2> completions() {
        // A continuing stream of ContentGoBack events, each mapped to the unit value.
        nx.o_2 ofType = this.eventRelay.a0(PaymentEvent.ContentGoBack.class);
        s_2.c(ofType, "ofType(R::class.java)");
        l_2 ignoreCancelEvent = IgnoreCancelEvent.INSTANCE;
        nx.o_2 U = ofType.U(o -> completions$lambda$1(ignoreCancelEvent, o));
        s_2.f(U, "map(...)");
        return U;
    }

    @Override
    public u_2<j0_2> awaitFailure() {
        // Listens only for NavigateBack events; the fragment treats these as failure.
        nx.o_2 ofType = this.eventRelay.a0(PaymentEvent.NavigateBack.class);
        s_2.c(ofType, "ofType(R::class.java)");
        l_2 ignoreDismissEvent = IgnoreDismissEvent.INSTANCE;
        u_2 H = ofType.U(o -> awaitFailure$lambda$2(ignoreDismissEvent, o)).H();
        s_2.f(H, "firstOrError(...)");
        return H;
    }

    @Override
    public nx.o_2<TextRef> errorMessages() {
        nx.o_2 ofType = this.eventRelay.a0(PaymentEvent.Error.class);
        s_2.c(ofType, "ofType(R::class.java)");
        l_2 errorMessageExtractor = ErrorMessageExtractor.INSTANCE;
        nx.o_2 U = ofType.U(o -> errorMessages$lambda$3(errorMessageExtractor, o));
        s_2.f(U, "map(...)");
        return U;
    }

    @Override
    public nx.o_2<Integer> progressUpdates() {
        nx.o_2<PaymentState> state = this.store.getState();
        ProgressExtractor progressExtractor = new ProgressExtractor();
        nx.o_2 u2 = state.U(new MapFunction(progressExtractor)).u();
        s_2.f(u2, "distinctUntilChanged(...)");
        l_2 positiveCountPredicate = PositiveCountPredicate.INSTANCE;
        nx.o_2 G = u2.G(o -> progressUpdates$lambda$4(positiveCountPredicate, o));
        s_2.f(G, "filter(...)");
        return G;
    }

    @Override
    public u_2<ValueHolder<String>> awaitUrl() {
        // The URL comes only from urlRelay.
        u_2<ValueHolder<String>> H = this.urlRelay.asObservable().H();
        s_2.f(H, "firstOrError(...)");
        return H;
    }

    @Override
    public nx.o_2<Boolean> isLoading() {
        nx.o_2<PaymentState> state = this.store.getState();
        ProgressNotComplete progressNotComplete = new ProgressNotComplete();
        nx.o_2 u2 = state.U(new MapFunction(progressNotComplete)).u();
        s_2.f(u2, "distinctUntilChanged(...)");
        return u2;
    }

    @Override
    public void setCanGoBack(boolean z) {
        // Each of these setters sends one change to the store, in the order the calls are made.
        this.store.g().accept(new AddPaymentMethodChange.BackPressedChange(z));
    }

    @Override
    public void onCompleted() {
        this.store.g().accept(AddPaymentMethodChange.CompleteChange.INSTANCE);
    }

    @Override
    public void setProgress(int i) {
        this.store.g().accept(new AddPaymentMethodChange.LoadingProgressChange(i));
    }

    @Override
    public void setPaymentType(AddSelvaTecPaymentMethodType type) {
        s_2.g(type, "type");
        AddPaymentMethodChange addPaymentMethodChange;
        String url = type.getUrl();
        // A type that already carries a URL opens it directly. A null URL falls back to loading
        // one for the payment method type.
        if (url != null) {
            addPaymentMethodChange = new AddPaymentMethodChange.OpenSelvaTecUrlChange(url);
        } else {
            addPaymentMethodChange = new AddPaymentMethodChange.LoadSelvaTecUrlChange(AddSelvaTecPaymentMethodViewModelKt.toPaymentMethodType(type));
        }
        this.store.g().accept(addPaymentMethodChange);
    }
}
