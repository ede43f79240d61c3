/*
 * Builds a Knot store for ReferralsLoadState from the app name, the initial-data repository and
 * the redeem action. Eight flows come from the store's state stream, each passed through one of
 * this package's filter or mapper lambdas and through distinctUntilChanged. Two event flows come
 * from redeem results that the store's callback pushes into a PublishSubject. The ten observe
 * overrides return these fields unchanged, and the three input methods send ReferralsAction values
 * into the store.
 */
package app.appinfo;

import app.config2.ApiEndpoint;

import app.referral.InitialReferralRepository;
import app.referral.RedeemReferralCodeAction;

import app.referral2.ReferralData;
import app.referral2.ShareAppData;

import de.halfbit.knot.Knot;
import app.rx.KnotChanges;

import app.ui.ext.FunctionAdapter4;
import app.ui.ext.MaybeOptionalsKt;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

public final class ReferralViewModel extends AppViewModel {

    private final Flow<ShareAppData> shareLink;

    private final Flow<ReferralData> referralData;
    private final Flow<Boolean> canSubmitCode;
    private final Flow<Boolean> isIdle;
    private final Flow<Boolean> isLoaded;
    private final Flow<Boolean> isInvalidCode;
    private final Flow<Boolean> isIdleWithEmptyCode;
    private final Flow<Boolean> isCodeChecking;
    private final Flow<Unit> openStoreEvents;
    private final Flow<Unit> dismissEvents;

    /**
     * Holds the referral state and is the only source of the eight state-derived flows.
     */
    private final Knot<ReferralsLoadState, ReferralsAction> store;

    /**
     * Carries redeem results from the store's callback to the two event flows. As a PublishSubject
     * it delivers only to current subscribers, so a result emitted while neither flow is being
     * collected is not received.
     */
    private final PublishSubject<RedeemResult> actionRelay;

    public ReferralViewModel(String appName, InitialReferralRepository getInitialReferralDataAction, RedeemReferralCodeAction redeemReferralCodeAction, ApiEndpoint appLink) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(getInitialReferralDataAction, "getInitialReferralDataAction");
        Intrinsics.checkNotNullParameter(redeemReferralCodeAction, "redeemReferralCodeAction");
        Intrinsics.checkNotNullParameter(appLink, "appLink");
        PublishSubject<RedeemResult> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.actionRelay = subject;
        // The callback given to createKnot forwards each redeem result into the subject, which is
        // why the subject is created before the knot.
        Knot<ReferralsLoadState, ReferralsAction> createReferralsKnot = ReferralsKnotKt.createKnot(appName, getInitialReferralDataAction, redeemReferralCodeAction, event -> {
            subject.onNext(event);
        });
        // Registered in getDisposables() before any derived stream is built.
        getDisposables().add(createReferralsKnot);
        this.store = createReferralsKnot;
        Observable<ReferralsLoadState> state = this.store.getState();
        IsNotIdleMapper isNotIdleMapper = new IsNotIdleMapper();
        // Example: states Loading, Loading, Ready map to true, true, false, and
        // distinctUntilChanged emits only true, then false.
        Observable loadingStates = state.map(new FunctionAdapter4(isNotIdleMapper)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(loadingStates, "distinctUntilChanged(...)");
        this.isIdle = RxConvertKt.asFlow(loadingStates);
        Observable readyStates = this.store.getState().ofType(ReferralsLoadState.Ready.class);
        Intrinsics.checkNotNull(readyStates, "ofType(R::class.java)");
        // BuildReferralDataMapper returns null for Ready states without invites, and
        // flatMapNullableObservable receives those results. distinctUntilChanged then suppresses
        // ReferralData equal to the previous value.
        Observable referralDataUpdates = MaybeOptionalsKt.flatMapNullableObservable(readyStates, new BuildReferralDataMapper(appLink)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(referralDataUpdates, "distinctUntilChanged(...)");
        this.referralData = RxConvertKt.asFlow(referralDataUpdates);
        Observable readyStatesForShare = this.store.getState().ofType(ReferralsLoadState.Ready.class);
        Intrinsics.checkNotNull(readyStatesForShare, "ofType(R::class.java)");
        Function1 noInvitesFilter = IsPendingLinkFilter.INSTANCE;
        // Only Ready states whose refer part is NoInvites reach the share-link mapper, so share
        // data is built just for states without invites.
        Observable noInvitesStates = readyStatesForShare.filter(x -> filterMatches(noInvitesFilter, x));
        Intrinsics.checkNotNullExpressionValue(noInvitesStates, "filter(...)");
        BuildShareLinkMapper shareLinkMapper = new BuildShareLinkMapper(appLink);
        Observable shareLinkUpdates = noInvitesStates.map(new FunctionAdapter4(shareLinkMapper)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(shareLinkUpdates, "distinctUntilChanged(...)");
        this.shareLink = RxConvertKt.asFlow(shareLinkUpdates);
        // Each flow from here on subscribes to store.getState() when collected, maps every state
        // to a Boolean and emits only when that Boolean changes.
        Observable<ReferralsLoadState> codeCheckingState = this.store.getState();
        HasPendingCodeFilter hasPendingCodeFilter = new HasPendingCodeFilter();
        Observable codeCheckingUpdates = codeCheckingState.map(new FunctionAdapter4(hasPendingCodeFilter)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(codeCheckingUpdates, "distinctUntilChanged(...)");
        this.isCodeChecking = RxConvertKt.asFlow(codeCheckingUpdates);
        Observable<ReferralsLoadState> submitState = this.store.getState();
        CanSubmitCodeFilter canSubmitCodeFilter = new CanSubmitCodeFilter();
        Observable canSubmitUpdates = submitState.map(new FunctionAdapter4(canSubmitCodeFilter)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(canSubmitUpdates, "distinctUntilChanged(...)");
        this.canSubmitCode = RxConvertKt.asFlow(canSubmitUpdates);
        Observable<ReferralsLoadState> enteredCodeState = this.store.getState();
        IsIdleEmptyCodeFilter isIdleEmptyCodeFilter = new IsIdleEmptyCodeFilter();
        // Example: an Idle state with code "AB12" emits true, and a later Idle state whose code is
        // only spaces emits false.
        Observable enteredCodeUpdates = enteredCodeState.map(new FunctionAdapter4(isIdleEmptyCodeFilter)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(enteredCodeUpdates, "distinctUntilChanged(...)");
        this.isIdleWithEmptyCode = RxConvertKt.asFlow(enteredCodeUpdates);
        Observable<ReferralsLoadState> failureState = this.store.getState();
        IsLoadedFilter isLoadedFilter = new IsLoadedFilter();
        // Emits true when the state becomes Failure and false when it leaves Failure.
        Observable failureUpdates = failureState.map(new FunctionAdapter4(isLoadedFilter)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(failureUpdates, "distinctUntilChanged(...)");
        this.isLoaded = RxConvertKt.asFlow(failureUpdates);
        Observable<ReferralsLoadState> invalidCodeState = this.store.getState();
        IsInvalidCodeFilter isInvalidCodeFilter = new IsInvalidCodeFilter();
        Observable invalidCodeUpdates = invalidCodeState.map(new FunctionAdapter4(isInvalidCodeFilter)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(invalidCodeUpdates, "distinctUntilChanged(...)");
        this.isInvalidCode = RxConvertKt.asFlow(invalidCodeUpdates);
        // Unlike the state flows, the two event flows skip distinctUntilChanged. Every Unit is
        // equal, so deduplication would let only the first event through.
        Observable errorResults = this.actionRelay.ofType(RedeemResult.Error.class);
        Intrinsics.checkNotNull(errorResults, "ofType(R::class.java)");
        Function1 errorConsumer = ConsumeFirstEvent.INSTANCE;
        Observable errorEvents = errorResults.map(o -> mapSuccess(errorConsumer, o));
        Intrinsics.checkNotNullExpressionValue(errorEvents, "map(...)");
        this.dismissEvents = RxConvertKt.asFlow(errorEvents);
        // Each Redeemed result becomes one Unit on openStoreEvents.
        Observable redeemedResults = this.actionRelay.ofType(RedeemResult.Redeemed.class);
        Intrinsics.checkNotNull(redeemedResults, "ofType(R::class.java)");
        Function1 redeemedConsumer = ConsumeSecondEvent.INSTANCE;
        Observable redeemedEvents = redeemedResults.map(o -> mapFailure(redeemedConsumer, o));
        Intrinsics.checkNotNullExpressionValue(redeemedEvents, "map(...)");
        this.openStoreEvents = RxConvertKt.asFlow(redeemedEvents);
    }

    /**
     * Invokes the given function on one error result and casts its return value to Unit.
     */
    private static final Unit mapSuccess(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Unit) function1.invoke(obj);
    }

    /**
     * Same as mapSuccess but applied to Redeemed results; a non-Unit return throws on the cast.
     */
    private static final Unit mapFailure(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Unit) function1.invoke(obj);
    }

    /**
     * Adapts a Boolean-returning function to an Rx filter predicate. A non-Boolean result throws
     * ClassCastException, and a null result throws NullPointerException on unboxing.
     */
    private static final boolean filterMatches(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }

    /**
     * Emits once per redeem Error result.
     */
    @Override // app.appinfo.AppViewModel
    public Flow<Unit> observeRideState() {
        return this.dismissEvents;
    }

    /**
     * Emits once per Redeemed result.
     */
    @Override // app.appinfo.AppViewModel
    public Flow<Unit> observeVehicle() {
        return this.openStoreEvents;
    }

    /**
     * True while the redeem status is InvalidCode.
     */
    @Override // app.appinfo.AppViewModel
    public Flow<Boolean> observeCanCancel() {
        return this.isInvalidCode;
    }

    /**
     * True only while the state is Loading.
     */
    @Override // app.appinfo.AppViewModel
    public Flow<Boolean> observeIsLoading() {
        return this.isIdle;
    }

    /**
     * True when Idle and the entered code is not blank.
     */
    @Override // app.appinfo.AppViewModel
    public Flow<Boolean> observeShowMap() {
        return this.isIdleWithEmptyCode;
    }

    /**
     * True when Idle or InvalidCode, as decided by CanSubmitCodeFilter.
     */
    @Override // app.appinfo.AppViewModel
    public Flow<Boolean> observeShowBanner() {
        return this.canSubmitCode;
    }

    /**
     * True whenever the redeem part is Available, whatever its status.
     */
    @Override // app.appinfo.AppViewModel
    public Flow<Boolean> observeIsReferralAvailable() {
        return this.isCodeChecking;
    }

    /**
     * ReferralData for Ready states that have invites.
     */
    @Override // app.appinfo.AppViewModel
    public Flow<ReferralData> observeRideOverview() {
        return this.referralData;
    }

    /**
     * True only while the state is Failure.
     */
    @Override // app.appinfo.AppViewModel
    public Flow<Boolean> observeIsNavigating() {
        return this.isLoaded;
    }

    /**
     * Share data for Ready states without invites.
     */
    @Override // app.appinfo.AppViewModel
    public Flow<ShareAppData> observePaymentState() {
        return this.shareLink;
    }

    @Override // app.appinfo.AppViewModel
    public void onAddressChosen(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        KnotChanges.accept(this.store, new ReferralsAction.EnteredCode(StringsKt.trim(code).toString()));
    }

    @Override // app.appinfo.AppViewModel
    public void onBackPressed() {
        KnotChanges.accept(this.store, ReferralsAction.Redeem.INSTANCE);
    }

    @Override // app.appinfo.AppViewModel
    public void onRetry() {
        KnotChanges.accept(this.store, ReferralsAction.LoadInitialData.INSTANCE);
    }
}
