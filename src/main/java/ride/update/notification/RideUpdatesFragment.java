/*
 * Hosts the ride-updates notification settings screen as a Compose view inside a fragment. The
 * constructor sets up a RideUpdatesViewModel that is created lazily and scoped to this fragment.
 * onCreateView passes three lambdas to a helper that builds the view: one collects the ViewModel's
 * state flow, one renders the main content and one renders the top bar. User actions from the
 * content and the top bar's back button both go through handleAction, which logs an analytics
 * event and then either navigates up or forwards the channel change to the ViewModel.
 */
package ride.update.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.analytics.events.NamedEvent;
import app.analytics.events.RideUpdatesBackCtaTap;
import app.analytics.events.RideUpdatesEmailToggleOff;
import app.analytics.events.RideUpdatesEmailToggleOn;
import app.analytics.events.RideUpdatesSmsToggleOffEvent;
import app.analytics.events.RideUpdatesSmsToggleOnEvent;
import app.compose.ComposeViewUtils;
import app.navigator.NavigatorExtensionsKt;
import app.notification.ChannelType;
import app.resources3.ResourceIds;

import analytics.AnalyticsEvents;

import composables.TopAppBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.compose.material.ScaffoldState;

import androidx.compose.runtime.State;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class RideUpdatesFragment extends Fragment {

    /**
     * The ViewModel is created or looked up on the first getValue, not in the constructor. Reading
     * it before the fragment is attached fails, because the fragment's ViewModel store needs a
     * host.
     */
    private final Lazy<RideUpdatesViewModel> viewModel;

    public RideUpdatesFragment() {
        // Because this producer is set, the ViewModel is built by the shared
        // RideUpdatesViewModelFactory.
        Function0<ViewModelProvider.Factory> factoryProducer = DefaultViewModelFactory.INSTANCE;
        Function0<CreationExtras> extrasProducer = null;
        // The owner is the fragment itself. The ViewModel therefore lives in this fragment's
        // store: it is kept across configuration changes and is not shared with the activity or
        // with other fragments.
        Function0<Fragment> ownerProducer = () -> this;
        // Resolves the owner once, on its first read, with no locking.
        Lazy<ViewModelStoreOwner> ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> (ViewModelStoreOwner) ownerProducer.invoke());
        // The three producers supply the store, the creation extras and the factory. The Kotlin
        // class is the key under which the instance is found in that store on later reads.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RideUpdatesViewModel.class),
                () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                () -> {
                    CreationExtras extras;
                    if (extrasProducer != null) {
                        extras = extrasProducer.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    // With no extras producer, the extras come from the owner's defaults when it
                    // provides them, as a Fragment does; otherwise the empty set is used.
                    ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    } else {
                        extras = CreationExtras.Empty.INSTANCE;
                    }
                    return extras;
                },
                factoryProducer == null ? () -> {
                    ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    if (factoryOwner != null) {
                        defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                } : factoryProducer);
    }

    /**
     * The first call creates the ViewModel or fetches it from the fragment's store; later calls
     * return the same instance.
     */
    private RideUpdatesViewModel getViewModel() {
        return (RideUpdatesViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Turns the ViewModel's state flow into Compose State, collecting with lifecycle awareness
        // so collection pauses while the view's lifecycle is stopped.
        final class StateLambda extends Lambda implements Function2 {
            StateLambda() {
                super(2);
            }

            public final State<RideUpdatesState> collectState(Composer composer, int changed) {
                // The start and end of this replaceable group must pair up on every path, traced
                // or not, or the composer's group stack breaks.
                composer.startReplaceableGroup(-164610057);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-164610057, changed, -1,
                            "com.example.feature.ride.update.notification.presentation.RideUpdatesFragment.onCreateView.<anonymous> (RideUpdatesFragment.kt:30)");
                }
                // Calls getViewModel every time this lambda composes; the lazy returns the same
                // ViewModel each time, so the same flow is collected.
                State state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(getViewModel().getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 8, 7);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return state;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                return collectState((Composer) composer, ((Number) changed).intValue());
            }
        }

        // Renders the screen body from the current state and the scaffold state, with a single
        // remembered action handler.
        final class ContentLambda extends Lambda implements Function4 {
            ContentLambda() {
                super(4);
            }

            public final void render(State<? extends RideUpdatesState> state, ScaffoldState scaffoldState, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
                // Compose change flags: recompose only when an input changed
                int dirty;
                // Each parameter has its own bit slot in changed. When the caller has not said
                // whether state changed (slot is zero), the composer is asked: 4 is set if the
                // value changed, 2 if it is the same.
                if ((changed & 0xe) == 0) {
                    dirty = (composer.changed(state) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x70) == 0) {
                    // The same check for scaffoldState in its own slot: 32 if changed, 16 if not.
                    dirty |= composer.changed(scaffoldState) ? 32 : 16;
                }
                if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
                    // Skipping keeps this group's previous output untouched.
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-336997135, dirty, -1,
                                "com.example.feature.ride.update.notification.presentation.RideUpdatesFragment.onCreateView.<anonymous> (RideUpdatesFragment.kt:39)");
                    }
                    // Reading the State's value here makes a new state emission recompose this
                    // lambda.
                    RideUpdatesState value = state.getValue();
                    composer.startReplaceableGroup(-1551067475);
                    // The handler is built only when nothing has been stored yet (Empty). Later
                    // recompositions reuse the same instance, so RideUpdatesContent always
                    // receives a stable onAction.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<RideUpdateAction, Unit>) action -> {
                            Intrinsics.checkNotNullParameter(action, "it");
                            handleAction(action);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onAction = (Function1) remembered;
                    composer.endReplaceableGroup();
                    // Forwards only scaffoldState's change bits plus constant flags. The
                    // ViewModel's channel events are handed to the content together with the
                    // state.
                    RideUpdatesContentKt.RideUpdatesContent(value, scaffoldState, onAction, getViewModel().getChannelEvents(), composer, dirty & 0x70 | 0x1180);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object state, Object scaffoldState, Object composer, Object changed) {
                // Returns Unit because Function4 must return a value.
                render((State) state, (ScaffoldState) scaffoldState, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }

        // Draws the top app bar with the localized title, the current state's loading flag and a
        // back callback.
        final class TopBarLambda extends Lambda implements Function3 {
            TopBarLambda() {
                super(3);
            }

            public final void render(State<? extends RideUpdatesState> state, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(state, "state");
                // Applies the same change-slot logic as the content lambda, here for its single
                // state parameter.
                if ((changed & 0xe) == 0) {
                    changed |= composer.changed(state) ? 4 : 2;
                }
                if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1594342561, changed, -1,
                                "com.example.feature.ride.update.notification.presentation.RideUpdatesFragment.onCreateView.<anonymous> (RideUpdatesFragment.kt:32)");
                    }
                    // The back callback goes through handleAction, so a back tap in the top bar
                    // logs and navigates exactly like any other BackPressed action.
                    TopAppBarKt.TopAppBar(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.ride_updates_title, composer, 0), null, 0, 0, state.getValue().isLoading(), null,
                            () -> {
                                handleAction(RideUpdateAction.BackPressed.INSTANCE);
                                return Unit.INSTANCE;
                            }, composer, 0, 46);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object state, Object composer, Object changed) {
                render((State) state, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }

        // The composable lambdas are wrapped with tracking enabled, so Compose can recompose each
        // of them on its own when its inputs change.
        return ComposeViewUtils.createComposeViewWithState$default(this, null, new StateLambda(),
                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-336997135, true, new ContentLambda()),
                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1594342561, true, new TopBarLambda()), null, 17, null);
    }

    /**
     * Each branch logs analytics before it acts; any action that is neither BackPressed nor
     * ChannelTypeClicked is ignored.
     */
    private void handleAction(RideUpdateAction action) {
        if (Intrinsics.areEqual(action, RideUpdateAction.BackPressed.INSTANCE)) {
            AnalyticsEvents.logEvent$default(RideUpdatesBackCtaTap.INSTANCE, null, 2, null);
            NavigatorExtensionsKt.getNavigator(this).navigateUp();
        } else if (action instanceof RideUpdateAction.ChannelTypeClicked) {
            RideUpdateAction.ChannelTypeClicked clicked = (RideUpdateAction.ChannelTypeClicked) action;
            // The event is logged first, using the clicked item's checked flag as the state before
            // the click; the ViewModel then receives that same item.
            showChannelFeedback(clicked.getChannelType());
            getViewModel().onChannelTypeSelected(clicked.getChannelType());
        }
    }

    /**
     * Maps the channel type and checked flag to one of four analytics events. A checked item logs
     * a toggle-off event and an unchecked one a toggle-on event: for example, EMAIL with isChecked
     * false gives RideUpdatesEmailToggleOn. Any other channel type returns without logging.
     */
    private void showChannelFeedback(RideUpdatesState.ReadyState.ChannelTypeItem item) {
        NamedEvent event;
        if (item.getType() == ChannelType.SMS && item.isChecked()) {
            event = RideUpdatesSmsToggleOffEvent.INSTANCE;
        } else if (item.getType() == ChannelType.SMS && !item.isChecked()) {
            event = RideUpdatesSmsToggleOnEvent.INSTANCE;
        } else if (item.getType() == ChannelType.EMAIL && item.isChecked()) {
            event = RideUpdatesEmailToggleOff.INSTANCE;
        } else if (item.getType() == ChannelType.EMAIL && !item.isChecked()) {
            event = RideUpdatesEmailToggleOn.INSTANCE;
        } else {
            return;
        }

        AnalyticsEvents.logEvent$default(event, null, 2, null);
    }
}
