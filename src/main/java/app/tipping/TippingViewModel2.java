/*
 * Turns the tip store's states and one-shot effects into UI streams, and turns UI actions back
 * into store events. The constructor first creates the effects subject, then builds the store from
 * it plus the loader and requester, then derives every exposed stream: twelve from Ready states,
 * formatted with the money or payment method formatter and mostly deduplicated, one from all
 * states, and three from effects on the subject. Getters only return those prebuilt fields, the
 * same instance on every call, and each action method sends exactly one TipEvent into the store.
 */
package app.tipping;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.events.AnalyticsEvent;
import app.resources3.ResourceIds;
import app.tipping2.TippingLoader;
import app.ui.ext.MaybeOptionalsKt;
import app.ui.ext.MaybeOptionalsKt.FunctionAdapter2;
import app.widget.TextItem;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import de.halfbit.knot.Knot;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.payment2.FormatMoneyAction;
import app.payment2.PaymentMethodMapper;
import app.payment2.TipRequester;

import payment2.PaymentMethod;

import subjects.SignalSubject;

import text2.TextRef;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

public final class TippingViewModel2 extends TippingViewModel {
    /**
     * Shared by every money-text mapper and, through its static accessor, by PendingTipConverter.
     */
    private final FormatMoneyAction formatMoneyAction;
    /**
     * Formats payment methods for both the chosen-method label and the chooser list.
     */
    private final PaymentMethodMapper formatPaymentMethodAction;
    /**
     * Effect channel passed to the store at construction; tipOptions, rideIdSingle and tipResult
     * read typed effects back from it.
     */
    private final SignalSubject<TipEffect2> events;
    /**
     * Single source of tip state; every action method feeds it events and most streams derive from
     * its state.
     */
    private final Knot<TipState, TipEvent> store;
    private final Observable<TextRef> tipAmountText;
    private final Observable<TextRef> totalText;
    private final Observable<TextRef> roundUpText;
    private final Observable<TextRef> serviceFeeText;
    private final Observable<TextRef> suggestedTipText;
    private final Observable<Boolean> isCustomTipVisible;
    private final Observable<TextRef> maxTipText;
    private final Observable<TextRef> paymentMethodLabel;
    private final Observable<AnalyticsEvent> paymentMethodIcon;
    private final Observable<List<TextItem>> tipOptions;
    private final Observable<TipOption> selectedOption;
    private final Observable<Boolean> shouldShowTipInput;
    /**
     * Emits the success flag of the first Done effect.
     */
    private final Single<Boolean> rideIdSingle;
    private final Observable<Boolean> isLoading;
    private final Observable<Optional<TextRef>> pendingTip;
    private final Observable<TextRef> tipResult;

    /**
     * Throws on any null argument before any field is set.
     */
    public TippingViewModel2(FormatMoneyAction formatMoneyAction, PaymentMethodMapper formatPaymentMethodAction, TippingLoader loadInitialTippingDataAction, TipRequester purchaseTipAction) {
        Intrinsics.checkNotNullParameter(formatMoneyAction, "formatMoneyAction");
        Intrinsics.checkNotNullParameter(formatPaymentMethodAction, "formatPaymentMethodAction");
        Intrinsics.checkNotNullParameter(loadInitialTippingDataAction, "loadInitialTippingDataAction");
        Intrinsics.checkNotNullParameter(purchaseTipAction, "purchaseTipAction");
        this.formatMoneyAction = formatMoneyAction;
        this.formatPaymentMethodAction = formatPaymentMethodAction;
        // Must exist before the store, which receives it, and before the effect-derived streams
        // below.
        SignalSubject<TipEffect2> subject = SignalSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.events = subject;
        this.store = TippingDialogKt.createKnot(this.events, loadInitialTippingDataAction, purchaseTipAction);
        // Each stream calls getState() afresh and filters to Ready, so states of other types
        // produce no emission on these streams.
        Observable readyForTipAmount = this.store.getState().ofType(TipState.Ready.class);
        Intrinsics.checkExpressionValueIsNotNull(readyForTipAmount, "ofType(R::class.java)");
        // Label resource filled with the formatted amount that TippingDialogKt.selectTipAmount
        // picks for this state.
        Observable tipAmount = readyForTipAmount.map(new FunctionAdapter2(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return TippingViewModel2.tipAmountText$lambda$1(TippingViewModel2.this, (TipState.Ready) obj);
            }
        })).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(tipAmount, "distinctUntilChanged(...)");
        this.tipAmountText = tipAmount;
        Observable readyForTotal = this.store.getState().ofType(TipState.Ready.class);
        Intrinsics.checkExpressionValueIsNotNull(readyForTotal, "ofType(R::class.java)");
        // Formatted first button value, exposed through getHint.
        Observable total = readyForTotal.map(new FunctionAdapter2(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return TippingViewModel2.totalText$lambda$2(TippingViewModel2.this, (TipState.Ready) obj);
            }
        })).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(total, "distinctUntilChanged(...)");
        this.totalText = total;
        Observable readyForRoundUp = this.store.getState().ofType(TipState.Ready.class);
        Intrinsics.checkExpressionValueIsNotNull(readyForRoundUp, "ofType(R::class.java)");
        // Formatted second button value, exposed through getCurrencyLabel.
        Observable roundUp = readyForRoundUp.map(new FunctionAdapter2(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return TippingViewModel2.roundUpText$lambda$3(TippingViewModel2.this, (TipState.Ready) obj);
            }
        })).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(roundUp, "distinctUntilChanged(...)");
        this.roundUpText = roundUp;
        Observable readyForServiceFee = this.store.getState().ofType(TipState.Ready.class);
        Intrinsics.checkExpressionValueIsNotNull(readyForServiceFee, "ofType(R::class.java)");
        // Formatted third button value, exposed through getFooter.
        Observable serviceFee = readyForServiceFee.map(new FunctionAdapter2(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return TippingViewModel2.serviceFeeText$lambda$4(TippingViewModel2.this, (TipState.Ready) obj);
            }
        })).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(serviceFee, "distinctUntilChanged(...)");
        this.serviceFeeText = serviceFee;
        Observable readyForSuggestedTip = this.store.getState().ofType(TipState.Ready.class);
        Intrinsics.checkExpressionValueIsNotNull(readyForSuggestedTip, "ofType(R::class.java)");
        // Not deduplicated; the mapper hands null to the helper while the custom input is clear.
        this.suggestedTipText = MaybeOptionalsKt.flatMapNullableObservable(readyForSuggestedTip, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return TippingViewModel2.suggestedTipText$lambda$5(TippingViewModel2.this, (TipState.Ready) obj);
            }
        });
        Observable readyForCustomTip = this.store.getState().ofType(TipState.Ready.class);
        Intrinsics.checkExpressionValueIsNotNull(readyForCustomTip, "ofType(R::class.java)");
        Function1 customTipEnabled = IsCustomTipEnabled.INSTANCE;
        // Also not deduplicated, so every Ready state emits, even when the flag is unchanged.
        Observable customTipVisible = readyForCustomTip.map(value -> mapToBoolean(customTipEnabled, value));
        Intrinsics.checkNotNullExpressionValue(customTipVisible, "map(...)");
        this.isCustomTipVisible = customTipVisible;
        Observable readyForMaxTip = this.store.getState().ofType(TipState.Ready.class);
        Intrinsics.checkExpressionValueIsNotNull(readyForMaxTip, "ofType(R::class.java)");
        // Puts the custom minimum amount inside the minimum-tip label; exposed through
        // getSubtitle.
        Observable maxTip = readyForMaxTip.map(new FunctionAdapter2(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return TippingViewModel2.maxTipText$lambda$6(TippingViewModel2.this, (TipState.Ready) obj);
            }
        })).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(maxTip, "distinctUntilChanged(...)");
        this.maxTipText = maxTip;
        Observable readyForPaymentLabel = this.store.getState().ofType(TipState.Ready.class);
        Intrinsics.checkExpressionValueIsNotNull(readyForPaymentLabel, "ofType(R::class.java)");
        // Null while no payment method is chosen, otherwise the formatted method.
        Observable paymentLabel = MaybeOptionalsKt.flatMapNullableObservable(readyForPaymentLabel, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return TippingViewModel2.paymentMethodLabel$lambda$7(TippingViewModel2.this, (TipState.Ready) obj);
            }
        }).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(paymentLabel, "distinctUntilChanged(...)");
        this.paymentMethodLabel = paymentLabel;
        Observable readyForPaymentIcon = this.store.getState().ofType(TipState.Ready.class);
        Intrinsics.checkExpressionValueIsNotNull(readyForPaymentIcon, "ofType(R::class.java)");
        // The mapper throws for payment method types it does not list, so adding a PaymentMethod
        // subtype needs a matching branch there.
        Observable paymentIcon = MaybeOptionalsKt.flatMapNullableObservable(readyForPaymentIcon, new TipMethodIconMapper()).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(paymentIcon, "distinctUntilChanged(...)");
        this.paymentMethodIcon = paymentIcon;
        // Built from chooser effects, not state: each ShowPaymentMethodChooser effect yields a new
        // list of selectable items.
        Observable chooserEffects = this.events.ofType(TipEffect2.ShowPaymentMethodChooser.class);
        Intrinsics.checkExpressionValueIsNotNull(chooserEffects, "ofType(R::class.java)");
        Function1 tipOptionsMapper = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return TippingViewModel2.tipOptions$lambda$9(TippingViewModel2.this, (TipEffect2.ShowPaymentMethodChooser) obj);
            }
        };
        Observable options = chooserEffects.map(value -> mapToList(tipOptionsMapper, value));
        Intrinsics.checkNotNullExpressionValue(options, "map(...)");
        this.tipOptions = options;
        Observable readyForSelection = this.store.getState().ofType(TipState.Ready.class);
        Intrinsics.checkExpressionValueIsNotNull(readyForSelection, "ofType(R::class.java)");
        // Currently selected fixed tip option, with repeated values dropped.
        Observable selection = readyForSelection.map(new FunctionAdapter2(new TipAmountSelector())).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(selection, "distinctUntilChanged(...)");
        this.selectedOption = selection;
        Observable<TipState> state = this.store.getState();
        // Uses every state, not just Ready, because IsTipInputVisible maps non-Ready states to
        // false.
        Observable tipInputVisible = state.map(new FunctionAdapter2(new IsTipInputVisible())).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(tipInputVisible, "distinctUntilChanged(...)");
        this.shouldShowTipInput = tipInputVisible;
        Observable doneEffects = this.events.ofType(TipEffect2.Done.class);
        Intrinsics.checkExpressionValueIsNotNull(doneEffects, "ofType(R::class.java)");
        // firstOrError makes this a one-shot result: it takes the first Done flag and ignores
        // later ones; if the subject completes with no Done effect, the Single errors with
        // NoSuchElementException.
        Single firstDone = doneEffects.map(new FunctionAdapter2(new RideIdExtractor())).distinctUntilChanged().firstOrError();
        Intrinsics.checkNotNullExpressionValue(firstDone, "firstOrError(...)");
        this.rideIdSingle = firstDone;
        Observable readyForLoading = this.store.getState().ofType(TipState.Ready.class);
        Intrinsics.checkExpressionValueIsNotNull(readyForLoading, "ofType(R::class.java)");
        // Ready loading flag, exposed through isChooserVisible.
        Observable loading = readyForLoading.map(new FunctionAdapter2(new PendingTipSelector())).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(loading, "distinctUntilChanged(...)");
        this.isLoading = loading;
        Observable readyForPendingTip = this.store.getState().ofType(TipState.Ready.class);
        Intrinsics.checkExpressionValueIsNotNull(readyForPendingTip, "ofType(R::class.java)");
        Function1 pendingTipMapper = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return TippingViewModel2.pendingTip$lambda$12(TippingViewModel2.this, (TipState.Ready) obj);
            }
        };
        // Each Ready state maps to an Optional message, empty when the state carries no custom
        // input error status.
        Observable pending = readyForPendingTip.map(value -> mapToOptional(pendingTipMapper, value));
        Intrinsics.checkNotNullExpressionValue(pending, "map(...)");
        this.pendingTip = pending;
        Observable errorEffects = this.events.ofType(TipEffect2.Error.class);
        Intrinsics.checkExpressionValueIsNotNull(errorEffects, "ofType(R::class.java)");
        Function1 messageExtractor = TipAmountExtractor.INSTANCE;
        // Each Error effect's message, not deduplicated, so repeated identical errors all reach
        // getNote.
        Observable result = errorEffects.map(value -> mapToText(messageExtractor, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        this.tipResult = result;
    }

    /**
     * Static accessors give PendingTipConverter and TipSelectionAction, in this package, access to
     * private fields.
     */
    public static final FormatMoneyAction access$getFormatMoneyAction$p(TippingViewModel2 tippingViewModel2) {
        return tippingViewModel2.formatMoneyAction;
    }

    public static final PaymentMethodMapper access$getFormatPaymentMethodAction$p(TippingViewModel2 tippingViewModel2) {
        return tippingViewModel2.formatPaymentMethodAction;
    }

    public static final Knot access$getStore$p(TippingViewModel2 tippingViewModel2) {
        return tippingViewModel2.store;
    }

    /**
     * Shared shape of the four mapTo helpers: reject a null function or value, invoke, and cast; a
     * result of the wrong type throws ClassCastException.
     */
    private static final Boolean mapToBoolean(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) function.invoke(value);
    }

    private static final Optional mapToOptional(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Optional) function.invoke(value);
    }

    private static final TextRef mapToText(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (TextRef) function.invoke(value);
    }

    private static final List mapToList(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) function.invoke(value);
    }

    private static final TextRef maxTipText$lambda$6(TippingViewModel2 tippingViewModel2, TipState.Ready it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TextRef.CREATOR.ofResource(ResourceIds.minimumTipLabel, FormatMoneyAction.DefaultImpls.format$default(tippingViewModel2.formatMoneyAction, it.getCustomMinAmount(), false, 2, null));
    }

    private static final TextRef paymentMethodLabel$lambda$7(TippingViewModel2 tippingViewModel2, TipState.Ready it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PaymentMethod chosenPaymentMethod = it.getChosenPaymentMethod();
        if (chosenPaymentMethod != null) {
            return tippingViewModel2.formatPaymentMethodAction.format(chosenPaymentMethod);
        }
        return null;
    }

    /**
     * Builds one TextItem per available method, in the effect's order, pairing the formatted name
     * with a TipSelectionAction that sends that method to the store when run; an empty method list
     * yields an empty list.
     */
    private static final List tipOptions$lambda$9(TippingViewModel2 tippingViewModel2, TipEffect2.ShowPaymentMethodChooser it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable paymentMethods = (Iterable) it.getAvailablePaymentMethods();
        // Presized to the method count when the methods form a Collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(paymentMethods, 10));
        Iterator iterator = paymentMethods.iterator();
        while (iterator.hasNext()) {
            PaymentMethod paymentMethod = (PaymentMethod) iterator.next();
            arrayList.add(new TextItem(tippingViewModel2.formatPaymentMethodAction.format(paymentMethod), new TipSelectionAction(tippingViewModel2, paymentMethod)));
        }
        return arrayList;
    }

    /**
     * Creates a converter per state; Optional.map leaves an empty status empty and also yields
     * empty if the converter returns null.
     */
    private static final Optional pendingTip$lambda$12(TippingViewModel2 tippingViewModel2, TipState.Ready state) {
        Intrinsics.checkNotNullParameter(state, "state");
        Optional<TipOptionSource> errorStatus = state.getCustomInputTipAmountErrorStatus();
        Function1 converter = new PendingTipConverter(tippingViewModel2);
        return errorStatus.map(source -> convertPendingTip(converter, source));
    }

    /**
     * Receives only present values, since Optional.map skips the empty case.
     */
    private static final TextRef convertPendingTip(Function1 function, Object source) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (TextRef) function.invoke(source);
    }

    private static final TextRef roundUpText$lambda$3(TippingViewModel2 tippingViewModel2, TipState.Ready it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return FormatMoneyAction.DefaultImpls.format$default(tippingViewModel2.formatMoneyAction, it.getSecondButtonValue(), false, 2, null);
    }

    private static final TextRef serviceFeeText$lambda$4(TippingViewModel2 tippingViewModel2, TipState.Ready it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return FormatMoneyAction.DefaultImpls.format$default(tippingViewModel2.formatMoneyAction, it.getThirdButtonValue(), false, 2, null);
    }

    /**
     * A clear custom input yields null; otherwise the custom tip amount is formatted without a
     * label.
     */
    private static final TextRef suggestedTipText$lambda$5(TippingViewModel2 tippingViewModel2, TipState.Ready it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.getCustomInputClear()) {
            return null;
        }
        return FormatMoneyAction.DefaultImpls.format$default(tippingViewModel2.formatMoneyAction, it.getCustomTipAmount(), false, 2, null);
    }

    private static final TextRef tipAmountText$lambda$1(TippingViewModel2 tippingViewModel2, TipState.Ready it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TextRef.CREATOR.ofResource(ResourceIds.tipAmountLabel, FormatMoneyAction.DefaultImpls.format$default(tippingViewModel2.formatMoneyAction, TippingDialogKt.selectTipAmount(it), false, 2, null));
    }

    private static final TextRef totalText$lambda$2(TippingViewModel2 tippingViewModel2, TipState.Ready it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return FormatMoneyAction.DefaultImpls.format$default(tippingViewModel2.formatMoneyAction, it.getFirstButtonValue(), false, 2, null);
    }

    /**
     * Returns the chosen payment method label stream.
     */
    @Override
    public Observable<TextRef> getHeader() {
        return this.paymentMethodLabel;
    }

    /**
     * Returns the stream of analytics events matching the chosen method's type.
     */
    @Override
    public Observable<AnalyticsEvent> getTipSettings() {
        return this.paymentMethodIcon;
    }

    /**
     * Returns the Ready loading flag.
     */
    @Override
    public Observable<Boolean> isChooserVisible() {
        return this.isLoading;
    }

    /**
     * Returns the optional custom-input error message stream.
     */
    @Override
    public Observable<Optional<TextRef>> getOptionalMessage() {
        return this.pendingTip;
    }

    /**
     * Returns the tip amount label stream.
     */
    @Override
    public Observable<TextRef> getTotalLabel() {
        return this.tipAmountText;
    }

    /**
     * Returns the formatted custom tip stream built from nullable results.
     */
    @Override
    public Observable<TextRef> getButtonText() {
        return this.suggestedTipText;
    }

    /**
     * Returns messages from Error effects.
     */
    @Override
    public Observable<TextRef> getNote() {
        return this.tipResult;
    }

    /**
     * Returns the minimum-tip label stream.
     */
    @Override
    public Observable<TextRef> getSubtitle() {
        return this.maxTipText;
    }

    /**
     * Returns the selected fixed tip option.
     */
    @Override
    public Observable<TipOption> getSelectedTip() {
        return this.selectedOption;
    }

    /**
     * Returns the formatted second button value.
     */
    @Override
    public Observable<TextRef> getCurrencyLabel() {
        return this.roundUpText;
    }

    /**
     * Returns the selectable payment method lists; emits only after a chooser effect.
     */
    @Override
    public Observable<List<TextItem>> getPaymentMethods() {
        return this.tipOptions;
    }

    /**
     * Returns the formatted third button value.
     */
    @Override
    public Observable<TextRef> getFooter() {
        return this.serviceFeeText;
    }

    /**
     * Returns the IsTipInputVisible result for every state.
     */
    @Override
    public Observable<Boolean> isSubmitEnabled() {
        return this.shouldShowTipInput;
    }

    /**
     * Returns the formatted first button value.
     */
    @Override
    public Observable<TextRef> getHint() {
        return this.totalText;
    }

    /**
     * Returns the one-shot success flag from the first Done effect.
     */
    @Override
    public Single<Boolean> getLoadingState() {
        return this.rideIdSingle;
    }

    /**
     * Returns the custom-input-clear flag from each Ready state.
     */
    @Override
    public Observable<Boolean> getLoading() {
        return this.isCustomTipVisible;
    }

    /**
     * Sends CustomInputFocus to the store; nothing else happens locally.
     */
    @Override
    public void dismiss() {
        app.rx.KnotChanges.accept(this.store, TipEvent.CustomInputFocus.INSTANCE);
    }

    /**
     * Any input that is not a whole Int becomes 0: "25" sends 25 and "-5" sends -5, while "2.5",
     * "" and "99999999999", which is beyond the Int range, all send 0.
     */
    @Override
    public void onCustomTipEntered(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Integer parsed;
        app.rx.KnotChanges.accept(this.store, new TipEvent.CustomTipValue((parsed = StringsKt.toIntOrNull(input)) != null ? parsed.intValue() : 0));
    }

    /**
     * Sends the given option, None included, as a FixedTipValue event.
     */
    @Override
    public void onTipSelected(TipOption which) {
        Intrinsics.checkNotNullParameter(which, "which");
        app.rx.KnotChanges.accept(this.store, new TipEvent.FixedTipValue(which));
    }

    /**
     * Only sends a ShowPaymentMethodChooser event; getPaymentMethods emits once a
     * ShowPaymentMethodChooser effect appears on the events subject.
     */
    @Override
    public void onSubmit() {
        app.rx.KnotChanges.accept(this.store, TipEvent.ShowPaymentMethodChooser.INSTANCE);
    }

    /**
     * Hands the host fragment to the store inside a SendTip event.
     */
    @Override
    public void launch(Fragment hostFragment) {
        Intrinsics.checkNotNullParameter(hostFragment, "hostFragment");
        app.rx.KnotChanges.accept(this.store, new TipEvent.SendTip(hostFragment));
    }

    /**
     * Sends the given ride id to the store as an OnStart event.
     */
    @Override
    public void onNoteChanged(String rideId) {
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        app.rx.KnotChanges.accept(this.store, new TipEvent.OnStart(rideId));
    }
}
