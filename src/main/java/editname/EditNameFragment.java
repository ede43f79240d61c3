/*
 * Hosts the edit-name screen as a Compose view inside a fragment. The constructor wires store,
 * extras and factory providers, and the view model is resolved lazily through them, so it is
 * scoped to this fragment. UI actions arrive as EditNameEvent values and handleEvent routes them
 * to navigation or to view-model calls, then logs them for analytics. The view collects the view
 * model's state with lifecycle awareness and drives the top bar and the content from it. A
 * subscription to done events pops the screen once saving finishes.
 */
package editname;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.compose.FlowExtKt;

import analytics.AnalyticsEvents;
import app.analytics.events.MenuAccountEditNameBackCtaTapEvent;
import app.analytics.events.MenuAccountEditNameCancelCtaTapEvent;
import app.analytics.events.MenuAccountEditNameUpdateCtaTapEvent;
import binding.BindingsKt;
import app.compose.ComposeViewUtils;
import composables.TopAppBarKt;
import app.ui.base.Dismissible;
import event.ValueFetcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import app.navigator.NavigatorExtensionsKt;
import app.resources3.ResourceIds;
import text2.TextRef;

public final class EditNameFragment extends Fragment implements Dismissible {
    /**
     * Resolved on the first getValue, which fetches the view model from this fragment's store or
     * creates it there, using the factory and extras providers.
     */
    private final Lazy viewModelDelegate;

    public EditNameFragment() {
        // This producer is a fixed non-null singleton, so the fallback chosen below never applies
        // and the view model always comes from EditNameViewModelFactory.
        Function0 factoryProducer = DefaultFactoryProvider.INSTANCE;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // An unsynchronized Lazy whose owner resolves to this fragment; the store and extras
        // providers share this one instance, so both see the same owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(EditNameViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(null, owner),
                factoryProducer == null ? new ViewModelFactoryProvider(this, owner) : factoryProducer);
    }

    /**
     * Static accessors let the helper lambda classes reach the private view model and the event
     * handler.
     */
    public static final EditNameViewModel viewModelOf(EditNameFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Entry point used by BackActionHandler and EventForwarder, so every UI event goes through
     * handleEvent.
     */
    public static final void dispatchEvent(EditNameFragment fragment, EditNameEvent event) {
        fragment.handleEvent(event);
    }

    private final EditNameViewModel getViewModel() {
        return (EditNameViewModel) viewModelDelegate.getValue();
    }

    /**
     * Back and Cancel both pop the navigator, field edits pass the new text to the view model, and
     * Save asks the view model to save.
     */
    private final void handleEvent(EditNameEvent event) {
        if (Intrinsics.areEqual(event, EditNameEvent.Back.INSTANCE)) {
            NavigatorExtensionsKt.getNavigator(this).back();
        } else if (Intrinsics.areEqual(event, EditNameEvent.Cancel.INSTANCE)) {
            NavigatorExtensionsKt.getNavigator(this).back();
        } else if (event instanceof EditNameEvent.NameChanged) {
            getViewModel().onNameChanged(((EditNameEvent.NameChanged) event).getName());
        } else if (event instanceof EditNameEvent.LastNameChanged) {
            getViewModel().onLastNameChanged(((EditNameEvent.LastNameChanged) event).getLastName());
        } else {
            // Save is the last known event type; any other type throws
            // NoWhenBranchMatchedException before anything is tracked.
            if (!Intrinsics.areEqual(event, EditNameEvent.Save.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            getViewModel().onSave();
        }
        // Tracking runs after the action, so an event whose handling throws is never logged.
        trackEvent(event);
    }

    /**
     * Logs a tap only for Back, Cancel and Save; name and last-name edits pass through without
     * logging, and an unknown type throws.
     */
    private final void trackEvent(EditNameEvent event) {
        if (Intrinsics.areEqual(event, EditNameEvent.Back.INSTANCE)) {
            AnalyticsEvents.logEvent$default(MenuAccountEditNameBackCtaTapEvent.INSTANCE, null, 2, null);
        } else if (Intrinsics.areEqual(event, EditNameEvent.Cancel.INSTANCE)) {
            AnalyticsEvents.logEvent$default(MenuAccountEditNameCancelCtaTapEvent.INSTANCE, null, 2, null);
        } else if (Intrinsics.areEqual(event, EditNameEvent.Save.INSTANCE)) {
            AnalyticsEvents.logEvent$default(MenuAccountEditNameUpdateCtaTapEvent.INSTANCE, null, 2, null);
        } else if (!(event instanceof EditNameEvent.NameChanged) && !(event instanceof EditNameEvent.LastNameChanged)) {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean isDismissible() {
        // Logs a back tap every time the host asks, then returns false.
        AnalyticsEvents.logEvent$default(MenuAccountEditNameBackCtaTapEvent.INSTANCE, null, 2, null);
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final class StateCollector extends Lambda implements Function2 {
            StateCollector() {
                super(2);
            }

            public final State<EditNameState> collect(Composer composer, int changed) {
                composer.startReplaceableGroup(2023795994);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2023795994, changed, -1,
                            "com.example.feature.user.account.editname.EditNameFragment.onCreateView.<anonymous> (EditNameFragment.kt:28)");
                }
                // Collection follows the view's lifecycle, so state updates reach the UI only
                // while that lifecycle is active.
                State<EditNameState> state = FlowExtKt.collectAsStateWithLifecycle(
                        EditNameFragment.viewModelOf(EditNameFragment.this).getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 8, 7);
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
        final class Content extends Lambda implements Function4 {
            Content() {
                super(4);
            }

            public final void content(State<? extends EditNameState> state, ScaffoldState scaffoldState, Composer composer, int changed) {
                // Marks which inputs changed so recomposition can be skipped when nothing did
                int dirty;
                if ((changed & 0xe) == 0) {
                    dirty = (composer.changed(state) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x70) == 0) {
                    dirty |= composer.changed(scaffoldState) ? 32 : 16;
                }
                // Skipping happens only when the masked flags equal 146 and the composer allows
                // it. A changed state sets 4 instead of 2 in the low bits, so the comparison fails
                // and the body runs again.
                if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-500680300, dirty, -1,
                                "com.example.feature.user.account.editname.EditNameFragment.onCreateView.<anonymous> (EditNameFragment.kt:37)");
                    }
                    // Reading the value here makes this content recompose whenever the collected
                    // state changes.
                    EditNameState value = state.getValue();
                    // Errors stay a Flow for the content to consume itself, instead of being
                    // folded into state.
                    Flow<ValueFetcher<TextRef>> errors = EditNameFragment.viewModelOf(EditNameFragment.this).getErrors();
                    composer.startReplaceableGroup(1733052295);
                    EditNameFragment fragment = EditNameFragment.this;
                    // Remembered so the same handler instance survives recomposition
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new EventForwarder(fragment);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered forwarder sends every UI event from the content into
                    // handleEvent.
                    Function1 onEvent = (Function1) remembered;
                    composer.endReplaceableGroup();
                    // Of the dirty flags, only the scaffold-state bits are passed on to the
                    // content.
                    EditNameContentKt.EditNameContent(value, scaffoldState, errors, onEvent, composer, dirty & 0x70 | 0xe00);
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
        final class TopBar extends Lambda implements Function3 {
            TopBar() {
                super(3);
            }

            public final void topAppBar(State<? extends EditNameState> state, Composer composer, int changed) {
                if ((changed & 0xe) == 0) {
                    changed |= composer.changed(state) ? 4 : 2;
                }
                // As in Content, the body is skipped only when the state is unchanged and the
                // composer allows skipping.
                if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1898382660, changed, -1,
                                "com.example.feature.user.account.editname.EditNameFragment.onCreateView.<anonymous> (EditNameFragment.kt:30)");
                    }
                    // The title comes from the edit_name_title resource, and true is passed to the
                    // top bar while the state is Loading. A new BackActionHandler is made on each
                    // run to send the Back event.
                    TopAppBarKt.TopAppBar(StringResources_androidKt.stringResource(ResourceIds.edit_name_title, composer, 0), null, 0, 0,
                            state.getValue() instanceof EditNameState.Loading, null,
                            new BackActionHandler(EditNameFragment.this), composer, 0, 46);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                topAppBar((State) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        return ComposeViewUtils.createComposeViewWithState$default(this, null, new StateCollector(),
                ComposableLambdaKt.composableLambdaInstance(-500680300, true, new Content()),
                ComposableLambdaKt.composableLambdaInstance(1898382660, true, new TopBar()), null, 17, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each emission on the done stream pops this screen through the navigator.
        final class DoneHandler extends Lambda implements Function1 {
            DoneHandler() {
                super(1);
            }

            public final void onDone(Unit it) {
                NavigatorExtensionsKt.getNavigator(EditNameFragment.this).back();
            }

            @Override
            public Object invoke(Object o) {
                onDone((Unit) o);
                return Unit.INSTANCE;
            }
        }
        // The subscription is made only once the view exists, after the superclass setup.
        BindingsKt.bind(this, getViewModel().getDoneEvents(), new DoneHandler());
    }
}
