package app.session;

import app.rx.StateSource;
import app.settings.model.AnalyticsEventParams;
import app.settings.model.NavigationTarget;
import app.settings.model.ScreenState;
import app.settings.model.ViewEvent;
import app.settings.switches.DialogData;
import app.settings.switches.SwitchData;
import app.signal.SignalSubject;
import app.ui.ext.MaybeOptionalsKt;
import java.util.Iterator;
import java.util.Optional;
import java.util.Set;
import nx.o_2;
import nx.u_2;
import privacy.MarketingDelegate;
import privacy.NewsletterDelegate;
import privacy.ReceiptDelegate;
import privacy.TrackingDelegate;
import sy.j0_2;
import text2.TextRef;

/**
 * Each switch setter below feeds a differently named delegate action: tracking goes to Marketing,
 * notifications to Newsletter, location to Receipt, and analytics to Tracking.
 */
public final class RideSettingsViewModel extends SessionViewModel {

    private final SignalSubject<ViewEvent> signaler;

    private final mx.b_2<ScreenState> store;

    public RideSettingsViewModel(SignalSubject<ViewEvent> signaler, Set<StateSource<ScreenState>> primesRegistrars) {
        super();
        mx.b_2 knot;
        fz.s_2.g(signaler, "signaler");
        fz.s_2.g(primesRegistrars, "primesRegistrars");
        this.signaler = signaler;
        // StoreInitializer installs IdleStateReducer, so the store begins from ScreenState.Idle.
        this.store = knot = mx.d_2.a(StoreInitializer.INSTANCE);
        // Every source subscribes before h() runs and before the store joins the disposables; keep
        // this order. With an empty set, only the initial Idle state applies.
        Iterator iterator2 = primesRegistrars.iterator();
        while (iterator2.hasNext()) {
            ((StateSource)iterator2.next()).subscribe(knot);
        }
        knot.h();
        ny.a_2.a(this.getDisposables(), knot);
    }

    /**
     * These helpers forward to the given function and cast the result. A function returning
     * another type fails here with ClassCastException.
     */
    private static final j0_2 mapToUnit(ez.l_2 function1, Object object) {
        fz.s_2.g(function1, "$tmp0");
        fz.s_2.g(object, "p0");
        return (j0_2)function1.invoke(object);
    }

    private static final DialogData mapToDialogData(ez.l_2 function1, Object object) {
        fz.s_2.g(function1, "$tmp0");
        fz.s_2.g(object, "p0");
        return (DialogData)function1.invoke(object);
    }

    private static final TextRef mapToTextRef(ez.l_2 function1, Object object) {
        fz.s_2.g(function1, "$tmp0");
        fz.s_2.g(object, "p0");
        return (TextRef)function1.invoke(object);
    }

    private static final Optional mapDepartureSelection(ez.l_2 function1, Object object) {
        fz.s_2.g(function1, "$tmp0");
        fz.s_2.g(object, "p0");
        return (Optional)function1.invoke(object);
    }

    private static final Optional mapArrivalSelection(ez.l_2 function1, Object object) {
        fz.s_2.g(function1, "$tmp0");
        fz.s_2.g(object, "p0");
        return (Optional)function1.invoke(object);
    }

    private static final Optional mapSelectedStation(ez.l_2 function1, Object object) {
        fz.s_2.g(function1, "$tmp0");
        fz.s_2.g(object, "p0");
        return (Optional)function1.invoke(object);
    }

    private static final Optional mapCurrentUser(ez.l_2 function1, Object object) {
        fz.s_2.g(function1, "$tmp0");
        fz.s_2.g(object, "p0");
        return (Optional)function1.invoke(object);
    }

    /**
     * Only RegistrationAction states get through. IgnoredEventMapper drops their content, so each
     * one yields a bare j0_2.a.
     */
    @Override
    public o_2<j0_2> getStations() {
        o_2 observable = this.store.getState().a0(ScreenState.RegistrationAction.class);
        fz.s_2.c(observable, "ofType(R::class.java)");
        IgnoredEventMapper ignoredEventMapper = IgnoredEventMapper.INSTANCE;
        o_2 observable2 = observable.U(o -> mapToUnit(ignoredEventMapper, o));
        fz.s_2.f(observable2, "map(...)");
        return observable2;
    }

    @Override
    public o_2<DialogData> getTrains() {
        o_2 observable = this.signaler.a0(ViewEvent.ShowDialog.class);
        fz.s_2.c(observable, "ofType(R::class.java)");
        RideInfoExtractor rideInfoExtractor = RideInfoExtractor.INSTANCE;
        o_2 observable2 = observable.U(o -> mapToDialogData(rideInfoExtractor, o));
        fz.s_2.f(observable2, "map(...)");
        return observable2;
    }

    /**
     * Texts come from two streams: ShowText events from the signaler and the text of
     * RegistrationAction states. Both are merged into one stream.
     */
    @Override
    public o_2<TextRef> getJourneys() {
        o_2 observable = this.signaler.a0(ViewEvent.ShowText.class);
        fz.s_2.c(observable, "ofType(R::class.java)");
        ValueExtractor valueExtractor = ValueExtractor.INSTANCE;
        o_2 observable2 = observable.U(o -> mapToTextRef(valueExtractor, o));
        o_2 observable3 = this.store.getState().a0(ScreenState.RegistrationAction.class);
        fz.s_2.c(observable3, "ofType(R::class.java)");
        ActionValueExtractor actionValueExtractor = ActionValueExtractor.INSTANCE;
        o_2 merged = o_2.W(observable2, MaybeOptionalsKt.flatMapNullableObservable(observable3, actionValueExtractor));
        fz.s_2.f(merged, "merge(...)");
        return merged;
    }

    /**
     * Departure reads the Loaded state's first connection; arrival, selected station and current
     * user read the second, third and fourth.
     */
    @Override
    public o_2<Optional<SwitchData>> getDepartureSelection() {
        o_2<ScreenState> observable2 = this.store.getState();
        FirstSelectionMapper firstSelectionMapper = FirstSelectionMapper.INSTANCE;
        o_2 observable = observable2.U(o -> mapDepartureSelection(firstSelectionMapper, o));
        fz.s_2.f(observable, "map(...)");
        return observable;
    }

    /**
     * Despite the name, this reports Loaded.isChecked(); Idle and RegistrationAction give false.
     */
    @Override
    public o_2<Boolean> isLoading() {
        o_2<ScreenState> observable2 = this.store.getState();
        CheckedStateFilter checkedStateFilter = new CheckedStateFilter();
        o_2 observable = observable2.U(new MaybeOptionalsKt.FunctionAdapter(checkedStateFilter)).u();
        fz.s_2.f(observable, "distinctUntilChanged(...)");
        return observable;
    }

    @Override
    public o_2<Optional<SwitchData>> getArrivalSelection() {
        o_2<ScreenState> observable2 = this.store.getState();
        SecondSelectionMapper secondSelectionMapper = SecondSelectionMapper.INSTANCE;
        o_2 observable = observable2.U(o -> mapArrivalSelection(secondSelectionMapper, o));
        fz.s_2.f(observable, "map(...)");
        return observable;
    }

    /**
     * Only Loaded states reach FirstTextMapper, which casts without checking. The result comes
     * from the first Loaded state; later states do not update it.
     */
    @Override
    public u_2<Optional<String>> getSelectedStationName() {
        o_2 observable = this.store.getState().a0(ScreenState.Loaded.class);
        fz.s_2.c(observable, "ofType(R::class.java)");
        FirstTextMapper firstTextMapper = new FirstTextMapper();
        u_2 single = observable.U(new MaybeOptionalsKt.FunctionAdapter(firstTextMapper)).u().H();
        fz.s_2.f(single, "firstOrError(...)");
        return single;
    }

    @Override
    public o_2<Optional<SwitchData>> getSelectedStation() {
        o_2<ScreenState> observable2 = this.store.getState();
        ThirdSelectionMapper thirdSelectionMapper = ThirdSelectionMapper.INSTANCE;
        o_2 observable = observable2.U(o -> mapSelectedStation(thirdSelectionMapper, o));
        fz.s_2.f(observable, "map(...)");
        return observable;
    }

    /**
     * Reports Loaded.isActive(); Idle and RegistrationAction give false.
     */
    @Override
    public o_2<Boolean> isRefreshing() {
        o_2<ScreenState> observable2 = this.store.getState();
        ActiveStateFilter activeStateFilter = new ActiveStateFilter();
        o_2 observable = observable2.U(new MaybeOptionalsKt.FunctionAdapter(activeStateFilter)).u();
        fz.s_2.f(observable, "distinctUntilChanged(...)");
        return observable;
    }

    /**
     * True only when a Loaded state holds a second or third connection.
     */
    @Override
    public o_2<Boolean> isOffline() {
        o_2<ScreenState> observable2 = this.store.getState();
        HasSelectionFilter hasSelectionFilter = new HasSelectionFilter();
        o_2 observable = observable2.U(new MaybeOptionalsKt.FunctionAdapter(hasSelectionFilter)).u();
        fz.s_2.f(observable, "distinctUntilChanged(...)");
        return observable;
    }

    @Override
    public o_2<Optional<SwitchData>> getCurrentUser() {
        o_2<ScreenState> observable2 = this.store.getState();
        FourthSelectionMapper fourthSelectionMapper = FourthSelectionMapper.INSTANCE;
        o_2 observable = observable2.U(o -> mapCurrentUser(fourthSelectionMapper, o));
        fz.s_2.f(observable, "map(...)");
        return observable;
    }

    @Override
    public void setNavigationTarget(AnalyticsEventParams event) {
        fz.s_2.g(event, "event");
        // Only BackPressed and HomePressed map to a target. Any other event throws, and nothing
        // reaches the store.
        NavigationTarget navigationTarget = fz.s_2.b(event, AnalyticsEventParams.BackPressed.INSTANCE) ? NavigationTarget.Back.INSTANCE : (fz.s_2.b(event, AnalyticsEventParams.HomePressed.INSTANCE) ? NavigationTarget.Home.INSTANCE : null);
        if (navigationTarget == null) {
            throw new sy.q_2();
        }
        this.store.g().accept(navigationTarget);
    }

    @Override
    public void setTrackingEnabled(boolean z) {
        this.store.g().accept(new MarketingDelegate.MarketingState.Checked(z));
    }

    @Override
    public void setNotificationsEnabled(boolean z) {
        this.store.g().accept(new NewsletterDelegate.Change.Checked(z));
    }

    @Override
    public void setLocationEnabled(boolean z) {
        this.store.g().accept(new ReceiptDelegate.ReceiptAction.Checked(z));
    }

    @Override
    public void setAnalyticsEnabled(boolean z) {
        this.store.g().accept(new TrackingDelegate.State.Checked(z));
    }

}
