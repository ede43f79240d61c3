/*
 * Implements the view model on top of a Knot store built by createViewModel from an event relay, a
 * URL source and two actions. Each fragment input becomes an AddPaymentMethodChange accepted by
 * the store. The store's state stream is mapped into the progress and loading streams. Events on
 * the relay, which the store also receives, are split by PaymentEvent subtype into completion,
 * back-step, failure and error streams. The store is added to the scope's disposables.
 */
package app.selvatec;

import event.ListSource;
import event.ValueHolder;
import app.ui.ext.FunctionAdapter40;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import de.halfbit.knot.Knot;
import io.reactivex.Single;
import app.onboarding2.PaymentTokenProvider;
import app.payment2.Refresher;
import kotlin.Unit;
import text2.TextRef;

public final class SelvaTecViewModelImpl extends SelvaTecViewModel {
    /**
     * Shared with the store built in the constructor. The four event streams below are views of it
     * filtered by PaymentEvent subtype.
     */
    private final subjects.SignalSubject<PaymentEvent> eventRelay;
    /**
     * Source of the page URL, which is also handed to the store. awaitUrl reads its first value.
     */
    private final ListSource<String> urlRelay;
    /**
     * Holds PaymentState and accepts AddPaymentMethodChange inputs. progressUpdates and isLoading
     * derive from its state stream.
     */
    private final Knot<PaymentState, AddPaymentMethodChange> store;

    /**
     * Maps a state to its progress percent for progressUpdates.
     */
    public static final class ProgressExtractor extends Lambda implements Function1 {
        public ProgressExtractor() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter(obj, "it");
            return Integer.valueOf(((PaymentState) obj).getProgressPercent());
        }
    }

    public static final class ProgressNotComplete extends Lambda implements Function1 {
        public ProgressNotComplete() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter(obj, "it");
            boolean z = false;
            // True below 100, so 99 gives true and 100 gives false. A percent above 100 also reads
            // as not loading.
            if (((PaymentState) obj).getProgressPercent() < 100) {
                z = true;
            }
            return Boolean.valueOf(z);
        }
    }

    /**
     * Keeps only counts above zero, so 0 and negative values are dropped.
     */
    static final class PositiveCountPredicate extends Lambda<Boolean> implements Function1<Integer, Boolean> {

        public static final PositiveCountPredicate INSTANCE = new PositiveCountPredicate();

        PositiveCountPredicate() {
            super(1);
        }

        @Override
        public final Boolean invoke(Integer num) {
            Intrinsics.checkNotNullParameter(num, "it");
            return num.intValue() > 0;
        }
    }

    public SelvaTecViewModelImpl(PaymentTokenProvider getSelvaTecUrlAction, Refresher refreshPaymentMethodsAction) {
        super();
        Intrinsics.checkNotNullParameter(getSelvaTecUrlAction, "getSelvaTecUrlAction");
        Intrinsics.checkNotNullParameter(refreshPaymentMethodsAction, "refreshPaymentMethodsAction");
        subjects.SignalSubject<PaymentEvent> create = subjects.SignalSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.eventRelay = create;
        this.urlRelay = ListSource.Companion.create();
        this.store = AddSelvaTecPaymentMethodViewModelKt.createViewModel(this.eventRelay, this.urlRelay, getSelvaTecUrlAction, refreshPaymentMethodsAction);
        // Adding the store to the scope's disposables ends it together with the view model.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(getDisposables(), this.store);
    }

    /**
     * This helper and the four after it adapt a Kotlin Function1 to an RxJava lambda. The cast
     * assumes the function returns the declared type.
     */
    private static final Unit awaitCompletion$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Unit) $tmp0.invoke(p0);
    }

    private static final Unit completions$lambda$1(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Unit) $tmp0.invoke(p0);
    }

    private static final Unit awaitFailure$lambda$2(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Unit) $tmp0.invoke(p0);
    }

    private static final TextRef errorMessages$lambda$3(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (TextRef) $tmp0.invoke(p0);
    }

    private static final boolean progressUpdates$lambda$4(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }

    /**
     * Maps a Complete event to Unit. The two Ignore classes after it do the same for ContentGoBack
     * and NavigateBack.
     */
    static final class IgnoreCompletionEvent extends Lambda<Unit> implements Function1<PaymentEvent.Complete, Unit> {
        public static final IgnoreCompletionEvent INSTANCE = new IgnoreCompletionEvent();

        IgnoreCompletionEvent() {
            super(1);
        }

        public final void ignore(PaymentEvent.Complete complete) {
            Intrinsics.checkNotNullParameter(complete, "it");
        }

        @Override
        public Unit invoke(PaymentEvent.Complete complete) {
            ignore(complete);
            return Unit.INSTANCE;
        }
    }

    static final class IgnoreCancelEvent extends Lambda<Unit> implements Function1<PaymentEvent.ContentGoBack, Unit> {
        public static final IgnoreCancelEvent INSTANCE = new IgnoreCancelEvent();

        IgnoreCancelEvent() {
            super(1);
        }

        public final void ignore(PaymentEvent.ContentGoBack contentGoBack) {
            Intrinsics.checkNotNullParameter(contentGoBack, "it");
        }

        @Override
        public Unit invoke(PaymentEvent.ContentGoBack contentGoBack) {
            ignore(contentGoBack);
            return Unit.INSTANCE;
        }
    }

    static final class IgnoreDismissEvent extends Lambda<Unit> implements Function1<PaymentEvent.NavigateBack, Unit> {
        public static final IgnoreDismissEvent INSTANCE = new IgnoreDismissEvent();

        IgnoreDismissEvent() {
            super(1);
        }

        public final void ignore(PaymentEvent.NavigateBack navigateBack) {
            Intrinsics.checkNotNullParameter(navigateBack, "it");
        }

        @Override
        public Unit invoke(PaymentEvent.NavigateBack navigateBack) {
            ignore(navigateBack);
            return Unit.INSTANCE;
        }
    }

    /**
     * Pulls the TextRef message out of an Error event.
     */
    static final class ErrorMessageExtractor extends Lambda<TextRef> implements Function1<PaymentEvent.Error, TextRef> {
        public static final ErrorMessageExtractor INSTANCE = new ErrorMessageExtractor();

        ErrorMessageExtractor() {
            super(1);
        }

        @Override
        public final TextRef invoke(PaymentEvent.Error error) {
            Intrinsics.checkNotNullParameter(error, "it");
            return error.getMessage();
        }
    }

    @Override
    public Single<Unit> awaitCompletion() {
        io.reactivex.Observable ofType = this.eventRelay.ofType(PaymentEvent.Complete.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
        Function1 ignoreCompletionEvent = IgnoreCompletionEvent.INSTANCE;
        // firstOrError delivers the first Complete event and stops. If the relay terminates before
        // one arrives, the Single fails with NoSuchElementException.
        Single H = ofType.map(o -> awaitCompletion$lambda$0(ignoreCompletionEvent, o)).firstOrError();
        Intrinsics.checkNotNullExpressionValue(H, "firstOrError(...)");
        return H;
    }

    @Override
    public io.reactivex.Observable<Unit> completions() {
        io.reactivex.Observable ofType = this.eventRelay.ofType(PaymentEvent.ContentGoBack.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
        Function1 ignoreCancelEvent = IgnoreCancelEvent.INSTANCE;
        // Unlike awaitCompletion, this passes on every ContentGoBack event, not just the first.
        io.reactivex.Observable U = ofType.map(o -> completions$lambda$1(ignoreCancelEvent, o));
        Intrinsics.checkNotNullExpressionValue(U, "map(...)");
        return U;
    }

    @Override
    public Single<Unit> awaitFailure() {
        io.reactivex.Observable ofType = this.eventRelay.ofType(PaymentEvent.NavigateBack.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
        Function1 ignoreDismissEvent = IgnoreDismissEvent.INSTANCE;
        // One-shot like awaitCompletion, but for NavigateBack events.
        Single H = ofType.map(o -> awaitFailure$lambda$2(ignoreDismissEvent, o)).firstOrError();
        Intrinsics.checkNotNullExpressionValue(H, "firstOrError(...)");
        return H;
    }

    @Override
    public io.reactivex.Observable<TextRef> errorMessages() {
        io.reactivex.Observable ofType = this.eventRelay.ofType(PaymentEvent.Error.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
        Function1 errorMessageExtractor = ErrorMessageExtractor.INSTANCE;
        io.reactivex.Observable U = ofType.map(o -> errorMessages$lambda$3(errorMessageExtractor, o));
        Intrinsics.checkNotNullExpressionValue(U, "map(...)");
        return U;
    }

    @Override
    public io.reactivex.Observable<Integer> progressUpdates() {
        io.reactivex.Observable<PaymentState> state = this.store.getState();
        ProgressExtractor progressExtractor = new ProgressExtractor();
        // Trace: state percents 0, 0, 10, 10, 100 map to the same numbers, distinctUntilChanged
        // leaves 0, 10, 100, and the filter drops 0, so subscribers see 10 then 100.
        io.reactivex.Observable u2 = state.map(new FunctionAdapter40(progressExtractor)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(u2, "distinctUntilChanged(...)");
        Function1 positiveCountPredicate = PositiveCountPredicate.INSTANCE;
        io.reactivex.Observable G = u2.filter(o -> progressUpdates$lambda$4(positiveCountPredicate, o));
        Intrinsics.checkNotNullExpressionValue(G, "filter(...)");
        return G;
    }

    @Override
    public Single<ValueHolder<String>> awaitUrl() {
        // Only the first URL is delivered. If the source terminates empty, the Single errors.
        Single<ValueHolder<String>> H = this.urlRelay.asObservable().firstOrError();
        Intrinsics.checkNotNullExpressionValue(H, "firstOrError(...)");
        return H;
    }

    @Override
    public io.reactivex.Observable<Boolean> isLoading() {
        io.reactivex.Observable<PaymentState> state = this.store.getState();
        ProgressNotComplete progressNotComplete = new ProgressNotComplete();
        // Trace: percents 0, 50, 100 map to true, true, false, and distinctUntilChanged leaves
        // true then false.
        io.reactivex.Observable u2 = state.map(new FunctionAdapter40(progressNotComplete)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(u2, "distinctUntilChanged(...)");
        return u2;
    }

    @Override
    public void setCanGoBack(boolean z) {
        // Wraps the WebView's back-history flag as a BackPressed change for the store.
        app.rx.KnotChanges.accept(this.store, new AddPaymentMethodChange.BackPressed(z));
    }

    @Override
    public void onCompleted() {
        // Reached from the JavaScript bridge through the fragment.
        app.rx.KnotChanges.accept(this.store, AddPaymentMethodChange.Complete.INSTANCE);
    }

    @Override
    public void setProgress(int i) {
        // The raw WebView percent, from 0 to 100, goes into the store as a LoadingProgress change.
        app.rx.KnotChanges.accept(this.store, new AddPaymentMethodChange.LoadingProgress(i));
    }

    @Override
    public void setPaymentType(PaymentMethod type) {
        Intrinsics.checkNotNullParameter(type, "type");
        AddPaymentMethodChange addPaymentMethodChange;
        // A type that already carries a URL opens it directly through OpenSelvaTecUrl. A null URL
        // instead sends LoadSelvaTecUrl with the type converted by toPaymentMethodType.
        String url = type.getUrl();
        if (url != null) {
            addPaymentMethodChange = new AddPaymentMethodChange.OpenSelvaTecUrl(url);
        } else {
            addPaymentMethodChange = new AddPaymentMethodChange.LoadSelvaTecUrl(AddSelvaTecPaymentMethodViewModelKt.toPaymentMethodType(type));
        }
        // Exactly one change is sent per call.
        app.rx.KnotChanges.accept(this.store, addPaymentMethodChange);
    }
}
