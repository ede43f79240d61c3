/*
 * Hosts the user tickets screen: a fragment whose view is a Compose hierarchy driven by a
 * VouchersViewModel that is created lazily and scoped to the fragment. The view model's UI state
 * is collected into Compose state with lifecycle awareness. That state is passed, with the dialog
 * flow and two remembered callbacks, to UserTicketsContent. The callbacks route TicketingAction
 * and RefreshEvent values back into dispatchAction and dispatchRefresh, which call the view model
 * or the navigator. Once the view exists, view model effects trigger back navigation and a
 * fragment result listener is registered.
 */
package usertickets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.compose.FlowExtKt;

import app.compose.ComposeViewUtils;
import app.navigation2.CalriVik;
import app.navigator.NavigatorExtensionsKt;
import app.ui.base.Dismissible;
import app.vouchers.VoucherListState;
import app.vouchers.VouchersViewModel;

import binding.BindingsKt;

import event.ValueFetcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;

import text2.TextRef;

public final class UserTicketsFragment extends Fragment implements Dismissible {
    /**
     * Resolved on the first getValue, then holds the same VouchersViewModel for as long as the
     * fragment's view model store keeps it.
     */
    private final Lazy viewModel;

    public UserTicketsFragment() {
        Function0<ViewModelProvider.Factory> factoryProducer = DefaultFactoryProvider.INSTANCE;
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // The fragment itself is the store owner. This one Lazy is shared by the store, extras and
        // factory providers, so all three resolve the same owner exactly once.
        final Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentOwnerProvider));
        // No extras producer is passed, so CreationExtrasProvider falls back to the owner's
        // default extras. Nothing is built here; the view model is created on the first
        // getViewModel call.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VouchersViewModel.class), new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(null, storeOwner), factoryProducer == null ? new ViewModelFactoryProvider(this, storeOwner) : factoryProducer);
    }

    /**
     * Forces the lazy. The fragment's view model store is only available once the fragment is
     * attached to a host, so calls must come after attachment.
     */
    private final VouchersViewModel getViewModel() {
        return (VouchersViewModel) this.viewModel.getValue();
    }

    /**
     * Receives actions from the Compose content through FragmentActionHandler. Singleton actions
     * are matched by equality and the voucher selection by type, so its payload can be read. An
     * action that matches no branch is ignored.
     */
    public final void dispatchAction(TicketingAction action) {
        if (Intrinsics.areEqual(action, TicketingAction.BuyTicketingProduct.INSTANCE)) {
            NavigatorExtensionsKt.navigator(this).navigate(new CalriVik(null));
        } else if (Intrinsics.areEqual(action, TicketingAction.OnBackPressed.INSTANCE)) {
            getViewModel().onRefresh();
        } else if (action instanceof TicketingAction.TicketingVoucherSelected) {
            getViewModel().onVoucherSelected(((TicketingAction.TicketingVoucherSelected) action).getVoucher());
        } else if (Intrinsics.areEqual(action, TicketingAction.OnTicketingVoucherDeselected.INSTANCE)) {
            getViewModel().onLoad();
        }
    }

    /**
     * Receives refresh events through FragmentRefreshHandler; any event other than OnRefreshPulled
     * is ignored.
     */
    public final void dispatchRefresh(RefreshEvent event) {
        if (Intrinsics.areEqual(event, RefreshEvent.OnRefreshPulled.INSTANCE)) {
            getViewModel().onBackPressed();
        }
    }

    /**
     * The listener is tied to this fragment's lifecycle. Registering again under the same key
     * replaces the earlier listener instead of adding a second one.
     */
    private final void registerResultListener() {
        FragmentKt.setFragmentResultListener(this, "ticket-shop-result-bundle", new Function2<String, Bundle, Unit>() {
            @Override
            public Unit invoke(String str, Bundle bundle) {
                onResult(str, bundle);
                return Unit.INSTANCE;
            }

            public final void onResult(String str, Bundle bundle) {
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Goes through getViewModel, so it reaches the same view model instance the screen
                // renders from.
                UserTicketsFragment.this.getViewModel().onBackPressed();
            }
        });
    }

    /**
     * Always returns true; the view model call runs as a side effect each time the host asks.
     */
    @Override
    public boolean isDismissible() {
        getViewModel().onRefresh();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return ComposeViewUtils.createComposeViewWithState$default(this, null, new Function2<Composer, Integer, State<? extends VoucherListState>>() {
            @Override
            public final State<VoucherListState> invoke(Composer composer, Integer i) {
                // The replaceable group keeps this state-collecting call in a stable slot across
                // recompositions; start and end must stay paired.
                composer.startReplaceableGroup(-1616447739);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1616447739, i, -1, "com.example.feature.publictransport.usertickets.ui.UserTicketsFragment.onCreateView.<anonymous> (UserTicketingVouchersFragment.kt:28)");
                }
                // Collects the UI state flow only while the lifecycle is at least at its minimum
                // active state, STARTED by default, and exposes the latest value as Compose State.
                State uiState = FlowExtKt.collectAsStateWithLifecycle(UserTicketsFragment.this.getViewModel().getUiState(), (LifecycleOwner) null, null, null, composer, 8, 7);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return uiState;
            }
        }, ComposableLambdaKt.composableLambdaInstance(-419002421, true, new Function4<State<? extends VoucherListState>, ScaffoldState, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(State<? extends VoucherListState> state, ScaffoldState scaffoldState, Composer composer, Integer num) {
                renderScaffold(state, scaffoldState, composer, num.intValue());
                return Unit.INSTANCE;
            }

            // Takes the collected State and the scaffold state and decides whether recomposition
            // can be skipped. Otherwise it calls UserTicketsContent with the current value, the
            // dialog flow and the two remembered callbacks.
            public final void renderScaffold(State<? extends VoucherListState> state, ScaffoldState scaffoldState, Composer composer, int i) {
                VoucherListState value;
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
                // Mark which arguments changed so an unchanged call can be skipped
                if ((i & 14) == 0) {
                    i |= composer.changed(state) ? 4 : 2;
                }
                if ((i & 112) == 0) {
                    i |= composer.changed(scaffoldState) ? 32 : 16;
                }
                // When both arguments are marked unchanged and the composer allows it, the body is
                // skipped and the previous output is kept.
                if ((i & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-419002421, i, -1, "com.example.feature.publictransport.usertickets.ui.UserTicketsFragment.onCreateView.<anonymous> (UserTicketingVouchersFragment.kt:30)");
                }
                final UserTicketsFragment userTicketsFragment = UserTicketsFragment.this;
                VouchersViewModel viewModel = userTicketsFragment.getViewModel();
                // Reading the State inside this body subscribes it, so a new UI state recomposes
                // this scaffold.
                value = state.getValue();
                Flow<ValueFetcher<TextRef>> dialogs = viewModel.getDialogs();
                composer.startReplaceableGroup(1755057335);
                UserTicketsFragment userTicketsFragment2 = UserTicketsFragment.this;
                // The handler is created once for this position in the composition and reused
                // after that. A fresh instance on every recomposition would look like a changed
                // argument to UserTicketsContent and defeat its skipping.
                Object rememberedActionHandler = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (rememberedActionHandler == companion.getEmpty()) {
                    rememberedActionHandler = new FragmentActionHandler(userTicketsFragment2);
                    composer.updateRememberedValue(rememberedActionHandler);
                }
                Function1 function1 = (Function1) rememberedActionHandler;
                composer.endReplaceableGroup();
                // The same remember pattern applies to the refresh handler, in its own replaceable
                // group so each cached handler keeps its own slot.
                composer.startReplaceableGroup(1755057449);
                UserTicketsFragment userTicketsFragment3 = UserTicketsFragment.this;
                Object rememberedRefreshHandler = composer.rememberedValue();
                if (rememberedRefreshHandler == companion.getEmpty()) {
                    rememberedRefreshHandler = new FragmentRefreshHandler(userTicketsFragment3);
                    composer.updateRememberedValue(rememberedRefreshHandler);
                }
                composer.endReplaceableGroup();
                UserTicketsContentKt.UserTicketsContent(value, scaffoldState, dialogs, function1, (Function1) rememberedRefreshHandler, composer, (i & 112) | 28160);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), null, null, 25, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Bound after super.onViewCreated so the view exists; each effect the view model emits
        // pops back through this fragment's navigator.
        BindingsKt.bind(this, getViewModel().getEffects(), new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                onEffect(unit);
                return Unit.INSTANCE;
            }

            public final void onEffect(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NavigatorExtensionsKt.navigator(UserTicketsFragment.this).navigateBack();
            }
        });
        // Runs on every view creation. Because a new listener replaces the one for the same key,
        // listeners do not pile up.
        registerResultListener();
    }
}
