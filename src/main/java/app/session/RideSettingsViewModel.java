/*
 * Exposes a settings screen's state as Rx streams and feeds the user's choices back into a
 * composite store. The constructor builds the store with an Idle initial state, lets each injected
 * StateSource subscribe to it, then composes it and adds it to the inherited disposables. Most
 * getters map the store's state stream through one of the small Function1 classes in this package.
 * getTrains reads only the signaler, and getJourneys merges signaler texts with RegistrationAction
 * texts. Each setter wraps a value in a delegate's change object and pushes it into the store
 * through KnotChanges.accept.
 */
package app.session;

import app.rx.StateSource;
import app.analytics.AnalyticsEventParams;
import app.settings.model.NavigationTarget;
import app.settings.model.ScreenState;
import app.settings.model.ViewEvent;
import app.settings.switches.DialogData;
import app.settings.switches.SwitchData;
import subjects.SignalSubject;
import app.ui.ext.MaybeOptionalsKt;
import java.util.Iterator;
import java.util.Optional;
import java.util.Set;
import io.reactivex.Observable;
import io.reactivex.Single;
import privacy.MarketingDelegate;
import privacy.NewsletterDelegate;
import privacy.ReceiptDelegate;
import privacy.TrackingDelegate;
import kotlin.Unit;
import text2.TextRef;

public final class RideSettingsViewModel extends SessionViewModel {

    /**
     * Source of one-off view events. getTrains and getJourneys filter it by ViewEvent subtype, so
     * these events bypass the stored ScreenState.
     */
    private final SignalSubject<ViewEvent> signaler;

    /**
     * Composite store holding the current ScreenState. Every state getter reads its state stream,
     * and every setter feeds it a change.
     */
    private final de.halfbit.knot.CompositeKnot<ScreenState> store;

    /**
     * primesRegistrars is a raw Set whose elements are cast to StateSource during iteration. An
     * element of any other type throws ClassCastException while the view model is being built.
     */
    public RideSettingsViewModel(SignalSubject signaler, Set primesRegistrars) {
        super();
        de.halfbit.knot.CompositeKnot knot;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signaler, "signaler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primesRegistrars, "primesRegistrars");
        this.signaler = signaler;
        // StoreInitializer registers the Idle initial state before any source is attached, so each
        // source sees a store that already has a starting state.
        this.store = knot = de.halfbit.knot.CompositeKnotBuilderKt.compositeKnot(StoreInitializer.INSTANCE);
        // Every source subscribes before compose() runs and before the store joins the disposables; keep
        // this order. With an empty set, only the initial Idle state applies.
        Iterator iterator2 = primesRegistrars.iterator();
        while (iterator2.hasNext()) {
            ((StateSource)iterator2.next()).subscribe(knot);
        }
        knot.compose();
        // plusAssign adds the store to the inherited CompositeDisposable, so disposing that
        // collection also disposes the store.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(this.getDisposables(), knot);
    }

    /**
     * Bridges a Kotlin Function1 to the Rx map lambda: it checks that the function and the item
     * are non-null, invokes the function and casts the result to Unit.
     */
    private static final Unit mapToUnit(kotlin.jvm.functions.Function1 function1, Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, "p0");
        return (Unit)function1.invoke(object);
    }

    /**
     * Same bridge as mapToUnit, with the result cast to DialogData for getTrains.
     */
    private static final DialogData mapToDialogData(kotlin.jvm.functions.Function1 function1, Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, "p0");
        return (DialogData)function1.invoke(object);
    }

    /**
     * Same bridge, with the result cast to TextRef for the ShowText part of getJourneys.
     */
    private static final TextRef mapToTextRef(kotlin.jvm.functions.Function1 function1, Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, "p0");
        return (TextRef)function1.invoke(object);
    }

    /**
     * The four Optional helpers have identical bodies. Which connection a stream shows is decided
     * by the mapper each getter passes in, not by the helper's name.
     */
    private static final Optional mapDepartureSelection(kotlin.jvm.functions.Function1 function1, Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, "p0");
        return (Optional)function1.invoke(object);
    }

    private static final Optional mapArrivalSelection(kotlin.jvm.functions.Function1 function1, Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, "p0");
        return (Optional)function1.invoke(object);
    }

    private static final Optional mapSelectedStation(kotlin.jvm.functions.Function1 function1, Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, "p0");
        return (Optional)function1.invoke(object);
    }

    private static final Optional mapCurrentUser(kotlin.jvm.functions.Function1 function1, Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, "p0");
        return (Optional)function1.invoke(object);
    }

    /**
     * Only RegistrationAction states get through. IgnoredEventMapper drops their content, so each
     * one yields a bare Unit.INSTANCE.
     */
    @Override
    public Observable<Unit> getStations() {
        Observable observable = this.store.getState().ofType(ScreenState.RegistrationAction.class);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "ofType(R::class.java)");
        IgnoredEventMapper ignoredEventMapper = IgnoredEventMapper.INSTANCE;
        Observable observable2 = observable.map(o -> mapToUnit(ignoredEventMapper, o));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable2, "map(...)");
        return observable2;
    }

    @Override
    public Observable<DialogData> getTrains() {
        // This reads the signaler rather than the store, so a change of state alone never produces
        // an item here.
        Observable observable = this.signaler.ofType(ViewEvent.ShowDialog.class);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "ofType(R::class.java)");
        RideInfoExtractor rideInfoExtractor = RideInfoExtractor.INSTANCE;
        Observable observable2 = observable.map(o -> mapToDialogData(rideInfoExtractor, o));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable2, "map(...)");
        return observable2;
    }

    @Override
    public Observable<TextRef> getJourneys() {
        Observable observable = this.signaler.ofType(ViewEvent.ShowText.class);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "ofType(R::class.java)");
        ValueExtractor valueExtractor = ValueExtractor.INSTANCE;
        Observable observable2 = observable.map(o -> mapToTextRef(valueExtractor, o));
        Observable observable3 = this.store.getState().ofType(ScreenState.RegistrationAction.class);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable3, "ofType(R::class.java)");
        ActionValueExtractor actionValueExtractor = ActionValueExtractor.INSTANCE;
        // Rx merge interleaves items from both sources as they arrive and completes only after
        // both complete. The store side runs each RegistrationAction through ActionValueExtractor,
        // which returns the state's text.
        Observable merged = Observable.merge(observable2, MaybeOptionalsKt.flatMapNullableObservable(observable3, actionValueExtractor));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(merged, "merge(...)");
        return merged;
    }

    @Override
    public Observable<Optional<SwitchData>> getDepartureSelection() {
        Observable<ScreenState> observable2 = this.store.getState();
        FirstSelectionMapper firstSelectionMapper = FirstSelectionMapper.INSTANCE;
        // No distinctUntilChanged is applied, so every state emits, even when the departure
        // selection is unchanged. Idle and RegistrationAction states emit an empty Optional.
        Observable observable = observable2.map(o -> mapDepartureSelection(firstSelectionMapper, o));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        return observable;
    }

    @Override
    public Observable<Boolean> isLoading() {
        Observable<ScreenState> observable2 = this.store.getState();
        CheckedStateFilter checkedStateFilter = new CheckedStateFilter();
        // FunctionAdapter wraps the Kotlin function for Rx map. distinctUntilChanged drops
        // repeated consecutive values, so states yielding false, false, true emit only false,
        // true.
        Observable observable = observable2.map(new MaybeOptionalsKt.FunctionAdapter(checkedStateFilter)).distinctUntilChanged();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "distinctUntilChanged(...)");
        return observable;
    }

    @Override
    public Observable<Optional<SwitchData>> getArrivalSelection() {
        Observable<ScreenState> observable2 = this.store.getState();
        SecondSelectionMapper secondSelectionMapper = SecondSelectionMapper.INSTANCE;
        // Emits the second connection's SwitchData for every state, without deduplication, through
        // SecondSelectionMapper.
        Observable observable = observable2.map(o -> mapArrivalSelection(secondSelectionMapper, o));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        return observable;
    }

    @Override
    public Single<Optional<String>> getMessage() {
        Observable observable = this.store.getState().ofType(ScreenState.Loaded.class);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "ofType(R::class.java)");
        FirstTextMapper firstTextMapper = new FirstTextMapper();
        // Emits once, from the first Loaded state's station name. If the state stream completes
        // before any Loaded state arrives, firstOrError fails the Single with
        // NoSuchElementException.
        Single single = observable.map(new MaybeOptionalsKt.FunctionAdapter(firstTextMapper)).distinctUntilChanged().firstOrError();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "firstOrError(...)");
        return single;
    }

    @Override
    public Observable<Optional<SwitchData>> getSelectedStation() {
        Observable<ScreenState> observable2 = this.store.getState();
        ThirdSelectionMapper thirdSelectionMapper = ThirdSelectionMapper.INSTANCE;
        // Emits the third connection's SwitchData through ThirdSelectionMapper, once for every
        // state.
        Observable observable = observable2.map(o -> mapSelectedStation(thirdSelectionMapper, o));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        return observable;
    }

    @Override
    public Observable<Boolean> isRefreshing() {
        Observable<ScreenState> observable2 = this.store.getState();
        ActiveStateFilter activeStateFilter = new ActiveStateFilter();
        // Same shape as isLoading, but ActiveStateFilter reads isActive from a Loaded state. Only
        // changes of the Boolean are emitted.
        Observable observable = observable2.map(new MaybeOptionalsKt.FunctionAdapter(activeStateFilter)).distinctUntilChanged();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "distinctUntilChanged(...)");
        return observable;
    }

    @Override
    public Observable<Boolean> isOffline() {
        Observable<ScreenState> observable2 = this.store.getState();
        HasSelectionFilter hasSelectionFilter = new HasSelectionFilter();
        // Emits true while a Loaded state holds a third or second connection, and false otherwise.
        // Consecutive repeats are dropped.
        Observable observable = observable2.map(new MaybeOptionalsKt.FunctionAdapter(hasSelectionFilter)).distinctUntilChanged();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "distinctUntilChanged(...)");
        return observable;
    }

    @Override
    public Observable<Optional<SwitchData>> getCurrentUser() {
        Observable<ScreenState> observable2 = this.store.getState();
        FourthSelectionMapper fourthSelectionMapper = FourthSelectionMapper.INSTANCE;
        // Emits the fourth connection's SwitchData through FourthSelectionMapper, once for every
        // state.
        Observable observable = observable2.map(o -> mapCurrentUser(fourthSelectionMapper, o));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        return observable;
    }

    @Override
    public void setNavigationTarget(AnalyticsEventParams event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Only BackPressed and HomePressed map to a NavigationTarget. Any other
        // AnalyticsEventParams leaves the target null, and the method throws before anything
        // reaches the store.
        NavigationTarget navigationTarget = kotlin.jvm.internal.Intrinsics.areEqual(event, AnalyticsEventParams.BackPressed.INSTANCE) ? NavigationTarget.Back.INSTANCE : (kotlin.jvm.internal.Intrinsics.areEqual(event, AnalyticsEventParams.HomePressed.INSTANCE) ? NavigationTarget.Home.INSTANCE : null);
        if (navigationTarget == null) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        app.rx.KnotChanges.accept(this.store, navigationTarget);
    }

    @Override
    public void setTrackingEnabled(boolean z) {
        // Wraps the flag in MarketingDelegate.MarketingState.Checked and pushes it into the store.
        // The three setters below do the same with the Newsletter, Receipt and Tracking Checked
        // types, so each toggle reaches the store as its own change type.
        app.rx.KnotChanges.accept(this.store, new MarketingDelegate.MarketingState.Checked(z));
    }

    @Override
    public void setNotificationsEnabled(boolean z) {
        app.rx.KnotChanges.accept(this.store, new NewsletterDelegate.Change.Checked(z));
    }

    @Override
    public void setLocationEnabled(boolean z) {
        app.rx.KnotChanges.accept(this.store, new ReceiptDelegate.ReceiptAction.Checked(z));
    }

    @Override
    public void setAnalyticsEnabled(boolean z) {
        app.rx.KnotChanges.accept(this.store, new TrackingDelegate.State.Checked(z));
    }

}
