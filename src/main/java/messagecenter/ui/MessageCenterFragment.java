/*
 * Shows the message center as a fragment whose view is a Compose view built from three composable
 * parts. The first collects the view model's state flow into a Compose State, the second draws the
 * main content and the third draws the top bar. Content and top bar receive the same State, so one
 * change in the view model updates both. The view model is created lazily on first access and
 * scoped to this fragment. Every callback handed to the composables holds the fragment or the view
 * model and reaches it only when invoked.
 */
package messagecenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.compose.ComposeViewUtils;
import app.inbox.InboxState;
import app.inbox.MessageCenterViewModel;
import app.inbox.MessageCenterViewModelFactory;
import app.navigator.NavigatorExtensionsKt;
import app.ui.base.Enableable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import androidx.lifecycle.compose.FlowExtKt;

import androidx.compose.material.ScaffoldState;

import androidx.compose.runtime.State;

/**
 * Message center screen, rendered with Compose.
 */
public final class MessageCenterFragment extends Fragment implements Enableable {
    /**
     * Holder whose initializer runs only on the first getValue, so the ViewModelProvider lookup
     * happens on first use and not at construction.
     */
    private final Lazy viewModel;

    public MessageCenterFragment() {
        final class ViewModelInitializer extends Lambda<MessageCenterViewModel> implements Function0<MessageCenterViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final MessageCenterViewModel invoke() {
                // A provider keyed on this fragment returns the instance already held in the
                // fragment's store, and uses the factory only when none exists yet.
                ViewModelProvider provider = new ViewModelProvider(MessageCenterFragment.this,
                        MessageCenterViewModelFactory.INSTANCE);
                return provider.get(MessageCenterViewModel.class);
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    // Accessor used by the callback classes of this screen.
    public static final MessageCenterViewModel access$getViewModel(MessageCenterFragment fragment) {
        return fragment.getViewModel();
    }

    private final MessageCenterViewModel getViewModel() {
        return (MessageCenterViewModel) this.viewModel.getValue();
    }

    @Override
    public boolean isEnabled() {
        // Uses the interface's default enabled rule and adds no condition of its own.
        return Enableable.Defaults.isEnabled(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Turns the view model's state flow into a Compose State. The start and end of the
        // replaceable group must stay paired around the collection so the composer can match its
        // slots on each pass.
        final class CollectState extends Lambda<State<InboxState>> implements Function2<Composer, Integer, State<InboxState>> {
            CollectState() {
                super(2);
            }

            @Override
            public State<InboxState> invoke(Composer composer, Integer num) {
                return invoke(composer, num.intValue());
            }

            public final State<InboxState> invoke(Composer $composer, int $changed) {
                $composer.startReplaceableGroup(-1356371733);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1356371733, $changed, -1, "com.example.feature.messagecenter.ui.MessageCenterFragment.onCreateView.<anonymous> (MessageCenterFragment.kt:28)");
                }
                // collectAsStateWithLifecycle ties collection to the fragment's lifecycle, and the
                // returned State keeps the last value it received.
                State<InboxState> collectAsState = FlowExtKt.collectAsStateWithLifecycle(MessageCenterFragment.access$getViewModel(MessageCenterFragment.this).getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, $composer, 8, 7);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                $composer.endReplaceableGroup();
                return collectAsState;
            }
        }
        // Main content. Passes the current InboxState, the scaffold state, the view model's
        // message flow and the event, retry and message-click callbacks to MessageCenterContent.
        final class Content extends Lambda<Unit> implements Function4<State<? extends InboxState>, ScaffoldState, Composer, Integer, Unit> {
            Content() {
                super(4);
            }

            @Override
            public Unit invoke(State<? extends InboxState> state, ScaffoldState scaffoldState, Composer composer, Integer num) {
                invoke(state, scaffoldState, composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(State<? extends InboxState> state, ScaffoldState scaffoldState, Composer $composer, int $changed) {
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
                // Each parameter owns a 3-bit slot in $changed. When the caller left a slot
                // undecided, the composer compares the argument with the previous one and records
                // 4 for changed or 2 for same.
                if (($changed & 14) == 0) {
                    $changed |= $composer.changed(state) ? 4 : 2;
                }
                if (($changed & 112) == 0) {
                    $changed |= $composer.changed(scaffoldState) ? 32 : 16;
                }
                // 146 is 2 + 16 + 128, the same-bits of the checked slots. The body is skipped
                // only when all of them read unchanged and the composer allows skipping.
                if (($changed & 731) == 146 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-660170575, $changed, -1, "com.example.feature.messagecenter.ui.MessageCenterFragment.onCreateView.<anonymous> (MessageCenterFragment.kt:40)");
                }
                // New callback objects are built on every run. OnEventReference binds the view
                // model itself, while the retry and click callbacks hold the fragment.
                MessageCenterContentKt.MessageCenterContent(state.getValue(), scaffoldState, MessageCenterFragment.access$getViewModel(MessageCenterFragment.this).getMessageFlow(), new OnEventReference(MessageCenterFragment.access$getViewModel(MessageCenterFragment.this)), new OnRetryAction(MessageCenterFragment.this), new OnMessageClickAction(MessageCenterFragment.this), $composer, ($changed & 112) | 512);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        final class TopBar extends Lambda<Unit> implements Function3<State<? extends InboxState>, Composer, Integer, Unit> {
            TopBar() {
                super(3);
            }

            @Override
            public Unit invoke(State<? extends InboxState> state, Composer composer, Integer num) {
                invoke(state, composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(State<? extends InboxState> state, Composer $composer, int $changed) {
                Intrinsics.checkNotNullParameter(state, "state");
                if (($changed & 14) == 0) {
                    $changed |= $composer.changed(state) ? 4 : 2;
                }
                if (($changed & 91) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1937532159, $changed, -1, "com.example.feature.messagecenter.ui.MessageCenterFragment.onCreateView.<anonymous> (MessageCenterFragment.kt:30)");
                }
                // selectedCount is the size of the selected id set, and the bar switches to its
                // selection form when this is above zero. For example, three selected ids give the
                // selection bar with a count of 3. DeleteSelectedAction receives the State holder,
                // so it reads the ids at click time.
                MessageCenterTopAppBarKt.messageCenterTopAppBar(new NavigateBackReference(NavigatorExtensionsKt.getNavigator(MessageCenterFragment.this)), new CloseSelectionAction(MessageCenterFragment.this), new SelectAllAction(MessageCenterFragment.this), new DeleteSelectedAction(MessageCenterFragment.this, state), state.getValue().hasSelectedMessages(), state.getValue().getSelectedMessageIds().size(), $composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Builds the fragment's Compose view from the state collector, the content and the top
        // bar. Each key given to composableLambdaInstance is the same key that lambda uses in its
        // trace markers.
        return ComposeViewUtils.createComposeViewWithState$default(
                this, null,
                new CollectState(),
                ComposableLambdaKt.composableLambdaInstance(-660170575, true, new Content()),
                ComposableLambdaKt.composableLambdaInstance(-1937532159, true, new TopBar()), null, 17, null);
    }
}
