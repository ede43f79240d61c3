/*
 * Shows a Compose-based promo code screen inside a fragment, backed by a PromoViewModel that is
 * built from the promo code stored through the argument delegate. The constructor sets up the view
 * model lazily and makes the fragment its own store owner. onCreateView builds a compose view from
 * three lambdas: one collects the view model state, one draws the top bar and one draws the main
 * content. Events from the content and from the top bar all pass through handleAction, which logs
 * analytics and then updates the view model or navigates back. The promo code must be set before
 * the view model is first read.
 */
package payment.promos.welsavik;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsEvents;

import composables.TopAppBarKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.ComposeViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.material.ScaffoldState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import app.navigator.NavigatorExtensionsKt;

import event.ValueFetcher;

import app.promo.PromoCodeViewModelFactory;
import app.promo.PromoViewModel;
import app.promo.RedeemState;

import model.PromoType;

import androidx.compose.runtime.State;

import kotlin.reflect.KProperty;

import app.ui.base.Dismissible;

import app.resources3.ResourceIds;

import text2.TextRef;

import app.analytics.events.PromoCodesBackCtaTap;
import app.analytics.events.PromoCodesRedeemCtaTap;
import app.analytics.events.PromoCodesScreen;

import app.ui.ext.FragmentArgumentDelegate;

/**
 * Allows the user to input a promotional code
 */
public final class WelsaVikPromoFragment extends Fragment implements Dismissible {
    /**
     * Metadata for the promoCode property. Both the getter and the setter pass index 0 of this
     * array to the argument delegate.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(WelsaVikPromoFragment.class, "promoCode",
            "getPromoCode$payment_promos_release()Ljava/lang/String;", 0))};
    public static final int STABILITY;
    /**
     * Backing delegate, read and written only through the promoCode getter and setter below.
     */
    private final FragmentArgumentDelegate promoCode = new FragmentArgumentDelegate<>();
    /**
     * Resolved on the first getViewModel call; until then no view model or factory instance
     * exists.
     */
    private final Lazy viewModelLazy;

    static {
        STABILITY = 8;
    }

    public WelsaVikPromoFragment() {
        final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                // Runs only when the store has no PromoViewModel yet. The promo code is read at
                // that moment, so a code set after the first access never reaches the view model.
                return new PromoCodeViewModelFactory(PromoType.PROMO, WelsaVikPromoFragment.this.getPromoCode$payment_promos_release());
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        WelsaVikFragmentProvider fragmentProvider = new WelsaVikFragmentProvider(this);
        // The fragment provides itself as the store owner. LazyThreadSafetyMode.NONE adds no
        // locking around this lazy.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WelsaVikStoreOwnerProvider(fragmentProvider));
        // The store provider and the extras provider share the same store-owner lazy, so both
        // resolve to this fragment. The extras producer is null, which makes
        // WelsaVikCreationExtrasProvider fall back to the fragment's default extras.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PromoViewModel.class),
                new WelsaVikViewModelStoreProvider(storeOwner), new WelsaVikCreationExtrasProvider(null, storeOwner), factoryProducer);
    }

    public static final PromoViewModel viewModelOf(WelsaVikPromoFragment fragment) {
        // Public accessor so the local lambda classes in onCreateView can reach the private
        // getViewModel.
        return fragment.getViewModel();
    }

    /**
     * Static bridge used by WelsaVikActionDispatcher and
     * WelsaVikNavigateBackHandler to reach private handleAction.
     */
    public static final void dispatchAction(WelsaVikPromoFragment fragment, PromoEvent promoEvent) {
        fragment.handleAction(promoEvent);
    }

    private final PromoViewModel getViewModel() {
        return (PromoViewModel) viewModelLazy.getValue();
    }

    /**
     * Handles three kinds of event. Any other PromoEvent throws NoWhenBranchMatchedException, so a
     * new event type needs its own branch here.
     */
    private final void handleAction(PromoEvent promoEvent) {
        if (promoEvent instanceof PromoEvent.OnRedeemButtonClicked) {
            // The analytics event is logged before the entered text is handed to the view model's
            // onCodeChanged.
            AnalyticsEvents.logEvent$default(PromoCodesRedeemCtaTap.INSTANCE, null, 2, null);
            getViewModel().onCodeChanged(((PromoEvent.OnRedeemButtonClicked) promoEvent).getPromoCodeText());
        } else if (Intrinsics.areEqual(promoEvent, PromoEvent.OnBackClicked.INSTANCE)) {
            // Back is matched by equality with the singleton, so only OnBackClicked.INSTANCE takes
            // this branch.
            AnalyticsEvents.logEvent$default(PromoCodesBackCtaTap.INSTANCE, null, 2, null);
            NavigatorExtensionsKt.navigator(this).navigateBack();
        } else {
            if (!Intrinsics.areEqual(promoEvent, PromoEvent.ClearError.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            getViewModel().clearError();
        }
    }

    @Override
    public boolean isDismissible() {
        // Logs a back tap and always returns false. Unlike the back branch of handleAction, it
        // does not navigate.
        AnalyticsEvents.logEvent$default(PromoCodesBackCtaTap.INSTANCE, null, 2, null);
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // State collector passed to createComposeViewWithState. Each call opens and closes its own
        // replaceable group around the collection.
        final class StateCollector extends Lambda implements Function2 {
            StateCollector() {
                super(2);
            }

            public final State<RedeemState> collect(Composer composer, int changed) {
                composer.startReplaceableGroup(-412670732);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-412670732, changed, -1,
                            "com.example.feature.payment.promos.welsavik.WelsaVikPromoFragment.onCreateView.<anonymous> (WelsaVikPromoFragment.kt:36)");
                }
                // The lifecycle owner argument is null, so it is left to its default. Reaching the
                // view model through viewModelOf creates the view model on first use.
                State state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(WelsaVikPromoFragment.viewModelOf(WelsaVikPromoFragment.this).getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 8, 7);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return state;
            }

            @Override
            public Object invoke(Object o, Object o1) {
                return collect((Composer) o, ((Number) o1).intValue());
            }
        }
        // Main screen body: takes the collected state and the scaffold state and draws
        // PromoCodeContent.
        final class ScaffoldContent extends Lambda implements Function4 {
            ScaffoldContent() {
                super(4);
            }

            public final void content(State<RedeemState> state, ScaffoldState scaffoldState, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
                int dirty;
                // Example: when the caller left the state bits empty, dirty gains 4 if the state
                // changed and 2 if it did not. The scaffold-state bits get 32 or 16 in the same
                // way.
                if ((changed & 0xe) == 0) {
                    dirty = (composer.changed(state) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x70) == 0) {
                    dirty |= composer.changed(scaffoldState) ? 32 : 16;
                }
                // Skips only when the masked dirty flags equal 146 and the composer allows it. A
                // changed state (4) or a changed scaffold state (32) always redraws.
                if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2131983470, dirty, -1,
                                "com.example.feature.payment.promos.welsavik.WelsaVikPromoFragment.onCreateView.<anonymous> (WelsaVikPromoFragment.kt:45)");
                    }
                    // The screen event is logged on every pass that reaches this point, not only
                    // on the first one.
                    AnalyticsEvents.logEvent$default(PromoCodesScreen.INSTANCE, null, 2, null);
                    // The promo code and the current state value are read again on each pass that
                    // is not skipped.
                    String promoCodeText = WelsaVikPromoFragment.this.getPromoCode$payment_promos_release();
                    RedeemState value = state.getValue();
                    // The results flow of the view model is passed on to PromoCodeContent
                    // unchanged.
                    kotlinx.coroutines.flow.Flow<ValueFetcher<Pair<TextRef, Boolean>>> snackbarEvents = WelsaVikPromoFragment.viewModelOf(WelsaVikPromoFragment.this).getResults();
                    composer.startReplaceableGroup(-318577454);
                    WelsaVikPromoFragment fragment = WelsaVikPromoFragment.this;
                    // The dispatcher is built only when the value read back equals Composer.Companion.getEmpty().
                    // After that the stored instance is reused, so PromoCodeContent keeps
                    // receiving the same onAction object.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new WelsaVikActionDispatcher(fragment);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onAction = (Function1) remembered;
                    composer.endReplaceableGroup();
                    // dirty << 3 & 0x380 moves the scaffold-state bits (0x70) into the third
                    // parameter slot, because scaffoldState is the third argument of
                    // PromoCodeContent. For example, 32 becomes 256.
                    PromoCodeContentKt.PromoCodeContent(promoCodeText, value, scaffoldState, snackbarEvents, onAction, composer, dirty << 3 & 0x380 | 0x7040);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2, Object o3) {
                content((State) o, (ScaffoldState) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Top bar: draws a TopAppBar with a title from a string resource and the top bar state of
        // the current RedeemState.
        final class TopBarContent extends Lambda implements Function3 {
            TopBarContent() {
                super(3);
            }

            public final void content(State<RedeemState> state, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(state, "state");
                // Only the state parameter is tracked here. An unchanged state adds 2, and the
                // masked flags must total exactly 18 to skip, so a changed state (4) never skips.
                if ((changed & 0xe) == 0) {
                    changed |= composer.changed(state) ? 4 : 2;
                }
                if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2133471262, changed, -1,
                                "com.example.feature.payment.promos.welsavik.WelsaVikPromoFragment.onCreateView.<anonymous> (WelsaVikPromoFragment.kt:38)");
                    }
                    // The bar's back action goes through WelsaVikNavigateBackHandler and
                    // so through handleAction, sharing its analytics and navigation.
                    TopAppBarKt.TopAppBar(StringResources_androidKt.stringResource(ResourceIds.promoCodesTitle, composer, 0), null, 0, 0, state.getValue().getTopBarState(), null,
                            new WelsaVikNavigateBackHandler(WelsaVikPromoFragment.this), composer, 0, 46);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                content((State) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Hands the fragment, the state collector and the two composable lambdas to
        // createComposeViewWithState. Each key given to composableLambdaInstance matches the one
        // used in that lambda's trace call.
        return ComposeViewUtils.createComposeViewWithState$default(this, null, new StateCollector(), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2131983470, true, new ScaffoldContent()),
                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2133471262, true, new TopBarContent()), null, 17, null);
    }

    public final String getPromoCode$payment_promos_release() {
        // Reads the code through the argument delegate. The view model factory depends on this
        // value.
        return (String) promoCode.getValue(this, delegatedProperties[0]);
    }

    public final void setPromoCode$payment_promos_release(String str) {
        // Must run before the view model is first read, or the code never reaches
        // PromoCodeViewModelFactory. WelsaVikPromoFragmentFactory calls it right after
        // construction.
        promoCode.setValue(this, delegatedProperties[0], str);
    }
}
