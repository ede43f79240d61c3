/*
 * Hosts the ride details screen as a fragment whose view is built with Compose. The ride id is set
 * before the fragment is shown, and it feeds the factory that lazily creates the view model scoped
 * to this fragment. onCreateView wires three composable pieces: one collects the view model state
 * with lifecycle awareness, one draws the top bar and one draws the body. Events from the bar and
 * the body come back through dispatchEvent, which tracks an analytics tap and then navigates up or
 * to the cancellation destination.
 */
package app.ride.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsEvents;

import app.analytics.events.RideDetailsBackFabTap;
import app.analytics.events.RideDetailsCancelRideCtaTap;

import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.ComposeViewUtils;

import composables.TopAppBarKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.lifecycle.compose.FlowExtKt;

import androidx.compose.material.ScaffoldState;

import app.navigation2.CancelDestination;

import app.navigator.NavigatorExtensionsKt;

import kotlin.reflect.KProperty;

import app.resources3.ResourceIds;

import app.ride3.RideReference;

import app.ui.ext.FragmentArgumentDelegate;

import ride.details2.RideDetailsViewModelFactory;

public final class RideDetailsFragment extends Fragment {
    /**
     * Property reference for rideIdArg, handed to the argument delegate on every get and set.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[] {Reflection.mutableProperty1(new MutablePropertyReference1Impl(RideDetailsFragment.class, "rideIdArg", "getRideIdArg()Ljava/lang/String;", 0))};
    public static final int stable;
    /**
     * Backing delegate for the ride id, which must be set before the view model is first
     * requested.
     */
    private final FragmentArgumentDelegate rideIdArgDelegate = new FragmentArgumentDelegate<>();
    /**
     * Resolved on the first getValue, when the view model is created and kept in the fragment's
     * ViewModelStore.
     */
    private final Lazy viewModelLazy;

    static {
        stable = 8;
    }

    public RideDetailsFragment() {
        // Builds the factory only when the view model is first requested. getRideIdArg is
        // therefore read at that point, not during construction, when no id has been set yet.
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return new RideDetailsViewModelFactory(RideDetailsFragment.this.getRideIdArg());
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The fragment itself is the store owner. NONE skips locking, so the owner is resolved
        // unsynchronized by the first reader.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // No explicit extras producer is given, so the extras come from the fragment's defaults.
        // The store provider and the extras provider share one lazy owner.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RideDetailsViewModel.class), new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(null, storeOwner), factoryProducer);
    }

    // Accessors used by the lambda classes of this package
    public static final RideDetailsViewModel accessViewModel(RideDetailsFragment fragment) {
        // The first call triggers view model creation through the lazy.
        return fragment.getViewModel();
    }

    public static final void accessDispatchEvent(RideDetailsFragment fragment, RideDetailsEvent event) {
        fragment.dispatchEvent(event);
    }

    private final RideDetailsViewModel getViewModel() {
        return (RideDetailsViewModel) viewModelLazy.getValue();
    }

    private final void dispatchEvent(RideDetailsEvent event) {
        // Matched by equals against the singletons; any other event throws
        // NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(event, RideDetailsEvent.BackPressed.INSTANCE)) {
            // Back: track the back tap, then pop this screen through the fragment's navigator.
            AnalyticsEvents.track(RideDetailsBackFabTap.INSTANCE, null, 2, null);
            NavigatorExtensionsKt.getNavigator(this).navigateUp();
        } else {
            if (!Intrinsics.areEqual(event, RideDetailsEvent.CancelRideClicked.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            AnalyticsEvents.track(RideDetailsCancelRideCtaTap.INSTANCE, null, 2, null);
            // Cancel: track the tap, then open the cancellation destination for this ride, tagged
            // as a regular ride reference.
            NavigatorExtensionsKt.getNavigator(this).navigate(new CancelDestination(new RideReference(getRideIdArg(), RideReference.RideType.RIDE)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Collects the view model's state flow into Compose State, tied to the lifecycle and using
        // the call's defaults for the other options.
        final class StateContent extends Lambda implements Function2 {
            StateContent() {
                super(2);
            }

            public final State<RideDetailsState> content(Composer composer, int i) {
                // The replaceable group and its trace markers bracket the collection, so each
                // start must stay paired with its end on every path.
                composer.startReplaceableGroup(-2117135599);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-2117135599, i, -1,
                            "com.example.feature.ride.details.RideDetailsFragment.onCreateView.<anonymous> (RideDetailsFragment.kt:33)");
                }
                State state = FlowExtKt.collectAsStateWithLifecycle(RideDetailsFragment.accessViewModel(RideDetailsFragment.this).getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 8, 7);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return state;
            }

            @Override
            public Object invoke(Object o, Object o1) {
                return content((Composer) o, ((Number) o1).intValue());
            }
        }
        // Body content: takes the collected state and the scaffold state and renders
        // RideDetailsContent with the remembered event callback and the view model's results flow.
        final class ScaffoldContent extends Lambda implements Function4 {
            ScaffoldContent() {
                super(4);
            }

            public final void content(State<? extends RideDetailsState> state, ScaffoldState scaffoldState, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
                int flags;
                // When the caller left state's change bits unknown, fills them in: 4 if Compose
                // sees a new value, 2 if it is unchanged.
                if ((i & 0xe) == 0) {
                    flags = (composer.changed(state) ? 4 : 2) | i;
                } else {
                    flags = i;
                }
                // Does the same for scaffoldState, with 32 for changed and 16 for unchanged.
                if ((i & 0x70) == 0) {
                    flags |= composer.changed(scaffoldState) ? 32 : 16;
                }
                // Skips the body only when the masked flags equal 146 and the composer allows
                // skipping. A changed state sets 4 instead of 2, which drops 2 from the masked
                // value and forces recomposition.
                if ((flags & 0x2db) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1535469783, flags, -1,
                                "com.example.feature.ride.details.RideDetailsFragment.onCreateView.<anonymous> (RideDetailsFragment.kt:43)");
                    }
                    RideDetailsState value = state.getValue();
                    // Remembers the dispatcher so one instance survives recompositions; it is
                    // created only while the slot is still empty.
                    composer.startReplaceableGroup(-144003264);
                    RideDetailsFragment fragment = RideDetailsFragment.this;
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new EventDispatcher(fragment);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onEvent = (Function1) remembered;
                    composer.endReplaceableGroup();
                    // Forwards only scaffoldState's change bits (flags & 0x70), combined with
                    // fixed flags for the other arguments.
                    RideDetailsContentKt.RideDetailsContent(value, scaffoldState, onEvent, RideDetailsFragment.accessViewModel(RideDetailsFragment.this).getResults(), composer, flags & 0x70 | 0x1180);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2, Object o3) {
                content((State) o, (ScaffoldState) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Top bar: shows the ride details title. The flag it passes is true only while the state
        // is Init with loading true, so Ready and Init(false) both give false.
        final class TopBarContent extends Lambda implements Function3 {
            TopBarContent() {
                super(3);
            }

            public final void content(State<? extends RideDetailsState> state, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(state, "state");
                // Applies the same change-bit fill for state as the body content.
                if ((i & 0xe) == 0) {
                    i |= composer.changed(state) ? 4 : 2;
                }
                // An unchanged state sets 2, so the masked flags equal 18 and the block may skip.
                // A changed state sets 4 and the test fails.
                if ((i & 0x5b) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(2054273831, i, -1,
                                "com.example.feature.ride.details.RideDetailsFragment.onCreateView.<anonymous> (RideDetailsFragment.kt:35)");
                    }
                    RideDetailsState value = state.getValue();
                    // A new BackPressedHandler is passed on each run of this block, so the bar's
                    // back action always targets this fragment.
                    TopAppBarKt.TopAppBar(StringResources_androidKt.stringResource(ResourceIds.rideDetailsTitle, composer, 0), null, 0, 0,
                            value instanceof RideDetailsState.Init && ((RideDetailsState.Init) value).getLoading(), null,
                            new BackPressedHandler(RideDetailsFragment.this), composer, 0, 46);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                content((State) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Hands the state collector, body and top bar to the shared helper that builds the
        // returned ComposeView.
        return ComposeViewUtils.createComposeViewWithState$default(this, null, new StateContent(), ComposableLambdaKt.composableLambdaInstance(1535469783, true, new ScaffoldContent()),
                ComposableLambdaKt.composableLambdaInstance(2054273831, true, new TopBarContent()), null, 17, null);
    }

    /**
     * Reads the ride id through the delegate. The view model factory calls this lazily, and the
     * cancel action calls it again.
     */
    public final String getRideIdArg() {
        return (String) rideIdArgDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Rejects null; RideDetailsKt.create calls this right after construction.
     */
    public final void setRideIdArg(String s) {
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        rideIdArgDelegate.setValue(this, delegatedProperties[0], s);
    }
}
