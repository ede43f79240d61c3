/*
 * Hosts the manage-account screen as a Compose view inside a fragment. The constructor wires a
 * lazily resolved RegistrationViewModel whose store is this fragment's own. onCreateView hands
 * three lambdas to ComposeViewUtils: StateLambda collects the view model's state flow,
 * ContentLambda renders ManageAccountContent from that state, and TopBarLambda draws the title
 * bar. User actions from the content and the bar's back button both reach handleEvent, which
 * records an analytics event and then navigates or calls the view model.
 */
package account.manage;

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
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import analytics.AnalyticsEvents;
import app.analytics.events.AccountEditNameCtaTap;
import app.analytics.events.AccountEditNoCtaTap;
import app.analytics.events.AccountScreen;
import app.analytics.events.DeleteCtaTap;
import app.analytics.events.EditMailCtaTap;
import app.analytics.events.MenuAccountBackCtaTapEvent;
import app.analytics.events.MenuAccountConcessionCtaTap;
import app.analytics.events.PermissionCtaTap;
import app.compose.ComposeViewUtils;
import app.editemail.EditEmailFragment;
import app.navigation2.EditPhoneNumberScreen;
import app.navigation2.PrivacyScreen;
import app.navigator.NavigatorExtensionsKt;
import app.resources3.ResourceIds;
import androidx.compose.ui.res.StringResources_androidKt;
import composables.TopAppBarKt;
import editname.EditNameFragmentFactory;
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
import support.SupportEmailFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.compose.FlowExtKt;

public final class ManageAccountFragment extends Fragment {
    /**
     * Holds a Lazy so the view model is looked up on first getValue rather than in the
     * constructor, when the fragment cannot yet supply its ViewModelStore.
     */
    private final Lazy viewModel;

    public ManageAccountFragment() {
        // Because this INSTANCE is non-null, the ternary below picks it, so the view model is
        // built by ManageAccountViewModelFactory rather than the fragment's default factory.
        Function0 factoryProducer = DefaultViewModelFactoryProvider.INSTANCE;
        FragmentProducer ownerDefinition = new FragmentProducer(this);
        // NONE means no locking on first resolution; the owner this lazy caches is this fragment.
        Lazy viewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProducer(ownerDefinition));
        // The store, creation-extras and factory producers all read the same viewModelOwner lazy,
        // so they agree on one owner; the null extras producer makes CreationExtrasProducer fall
        // back to the owner's default extras.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), new ViewModelStoreProducer(viewModelOwner), new CreationExtrasProducer(null, viewModelOwner), factoryProducer == null ? new ViewModelFactoryProducer(this, viewModelOwner) : factoryProducer);
    }

    /**
     * The first call creates or fetches the view model from this fragment's ViewModelStore; later
     * calls return the value the lazy has cached.
     */
    private final RegistrationViewModel getViewModel() {
        return (RegistrationViewModel) this.viewModel.getValue();
    }

    /**
     * Every handled branch first records an analytics tap and then acts: back goes through the
     * activity, email, name and concessionary fare push new fragments, phone number and privacy
     * navigate to screen destinations, and delete calls cancelPending on the view model. Singleton
     * events are compared by equality, while OnConcessionaryFarePressed is matched by type because
     * it carries the support email. An event matching no branch is ignored.
     */
    private final void handleEvent(ManageAccountEvent manageAccountEvent) {
        if (Intrinsics.areEqual(manageAccountEvent, ManageAccountEvent.OnBackPressed.INSTANCE)) {
            AnalyticsEvents.track(MenuAccountBackCtaTapEvent.instance, null, 2, null);
            requireActivity().onBackPressed();
        } else if (Intrinsics.areEqual(manageAccountEvent, ManageAccountEvent.OnEmailPressed.INSTANCE)) {
            AnalyticsEvents.track(EditMailCtaTap.INSTANCE, null, 2, null);
            NavigatorExtensionsKt.navigator(this).push(EditEmailFragment.Companion.createFragment());
        } else if (Intrinsics.areEqual(manageAccountEvent, ManageAccountEvent.OnNamePressed.INSTANCE)) {
            AnalyticsEvents.track(AccountEditNameCtaTap.INSTANCE, null, 2, null);
            NavigatorExtensionsKt.navigator(this).push(EditNameFragmentFactory.create());
        } else if (Intrinsics.areEqual(manageAccountEvent, ManageAccountEvent.OnPhoneNumberPressed.INSTANCE)) {
            AnalyticsEvents.track(AccountEditNoCtaTap.INSTANCE, null, 2, null);
            NavigatorExtensionsKt.navigator(this).navigate(EditPhoneNumberScreen.INSTANCE);
        } else if (Intrinsics.areEqual(manageAccountEvent, ManageAccountEvent.OnUserPrivacyPressed.INSTANCE)) {
            AnalyticsEvents.track(PermissionCtaTap.INSTANCE, null, 2, null);
            NavigatorExtensionsKt.navigator(this).navigate(PrivacyScreen.INSTANCE);
        } else if (manageAccountEvent instanceof ManageAccountEvent.OnConcessionaryFarePressed) {
            AnalyticsEvents.track(MenuAccountConcessionCtaTap.INSTANCE, null, 2, null);
            // The support email carried by the event becomes the argument of the pushed support
            // fragment.
            NavigatorExtensionsKt.navigator(this).push(SupportEmailFragment.INSTANCE.newInstance(((ManageAccountEvent.OnConcessionaryFarePressed) manageAccountEvent).getSupportEmail()));
        } else if (Intrinsics.areEqual(manageAccountEvent, ManageAccountEvent.OnDeleteUserPressed.INSTANCE)) {
            AnalyticsEvents.track(DeleteCtaTap.INSTANCE, null, 2, null);
            getViewModel().cancelPending();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Builds the returned Compose view from the state collector, the screen content and the
        // top bar; the content and top bar are wrapped as tracked composable lambda instances.
        return ComposeViewUtils.createComposeViewWithState$default(this, null, new StateLambda(), ComposableLambdaKt.composableLambdaInstance(-1307942400, true, new ContentLambda()), ComposableLambdaKt.composableLambdaInstance(-1776648784, true, new TopBarLambda()), null, 17, null);
    }

    // Collects the view model state for the screen.
    private final class StateLambda extends Lambda implements Function2 {
        StateLambda() {
            super(2);
        }

        /**
         * Must run inside composition: it opens a replaceable group, collects the state flow, and
         * closes the group before returning, so the start and end calls stay balanced on every
         * path.
         */
        public final State<RegistrationViewState> collectState(Composer composer, int changed) {
            composer.startReplaceableGroup(-1439567994);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1439567994, changed, -1, "com.dormeria.feature.user.account.manage.ManageAccountFragment.onCreateView.<anonymous> (ManageAccountFragment.kt:32)");
            }
            // collectAsStateWithLifecycle gathers flow values only while the lifecycle is active
            // and exposes the latest one as State, which recomposes its readers when it changes.
            State state = FlowExtKt.collectAsStateWithLifecycle(getViewModel().getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 8, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return state;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Adapts the untyped Function2 call to collectState, unboxing the changed flags.
            return collectState((Composer) composer, ((Number) changed).intValue());
        }
    }

    // Screen content; the bit masks follow the Compose compiler's change tracking.
    private final class ContentLambda extends Lambda implements Function4 {
        ContentLambda() {
            super(4);
        }

        /**
         * Renders the screen body from the collected state and the scaffold state. The dirty flags
         * record, for each parameter, whether it changed since the last composition, and the body
         * is skipped only when neither changed and the composer allows skipping.
         */
        public final void content(State<RegistrationViewState> state, ScaffoldState scaffoldState, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
            int dirty;
            // When the caller gave no information for state, the composer is asked: 4 marks it
            // changed, 2 unchanged. Example: changed 0 with both parameters unchanged gives dirty
            // 2, then 18, and 18 & 0x2db is 18, not 146, so the body runs.
            if ((changed & 0xe) == 0) {
                dirty = (composer.changed(state) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x70) == 0) {
                dirty |= composer.changed(scaffoldState) ? 32 : 16;
            }
            if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1307942400, dirty, -1, "com.dormeria.feature.user.account.manage.ManageAccountFragment.onCreateView.<anonymous> (ManageAccountFragment.kt:41)");
                }
                // The screen event is sent each time this body runs, not once per view, so every
                // recomposition that is not skipped records it again.
                AnalyticsEvents.track(AccountScreen.INSTANCE, null, 2, null);
                RegistrationViewState registrationViewState = state.getValue();
                composer.startReplaceableGroup(1124063834);
                // The remembered EventLambda keeps one callback instance across recompositions of
                // this group, so ManageAccountContent receives the same onEvent object each time.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new EventLambda();
                    composer.updateRememberedValue(remembered);
                }
                Function1 onEvent = (Function1) remembered;
                composer.endReplaceableGroup();
                // Passes the view model's results alongside the state; of dirty, only the
                // scaffoldState bits are forwarded, combined with fixed flags.
                ManageAccountContentKt.ManageAccountContent(registrationViewState, scaffoldState, onEvent, getViewModel().getResults(), composer, dirty & 0x70 | 0x1188);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object state, Object scaffoldState, Object composer, Object changed) {
            content((State) state, (ScaffoldState) scaffoldState, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    // Top bar with the screen title and a back action.
    private final class TopBarLambda extends Lambda implements Function3 {
        TopBarLambda() {
            super(3);
        }

        /**
         * Skips only when state is unchanged and the composer allows skipping; otherwise it
         * redraws the bar with the title resource and the current loading flag.
         */
        public final void topBar(State<RegistrationViewState> state, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(state, "state");
            // Example: changed 0 with state unchanged becomes 2, and 2 & 0x5b is not 18, so the
            // bar is drawn; a changed value that already has 16 set becomes 18, which allows a
            // skip.
            if ((changed & 0xe) == 0) {
                changed |= composer.changed(state) ? 4 : 2;
            }
            if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1776648784, changed, -1, "com.dormeria.feature.user.account.manage.ManageAccountFragment.onCreateView.<anonymous> (ManageAccountFragment.kt:34)");
                }
                // The bar reads loading from the current view state on every run; its back action
                // is a BackLambda that sends OnBackPressed through handleEvent, the same path as a
                // back event from the content.
                TopAppBarKt.TopAppBar(StringResources_androidKt.stringResource(ResourceIds.manageAccountTitle, composer, 0), null, 0, 0, state.getValue().getLoading(), null, new BackLambda(), composer, 0, 46);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object state, Object composer, Object changed) {
            topBar((State) state, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    private final class EventLambda extends Lambda implements Function1 {
        EventLambda() {
            super(1);
        }

        /**
         * Forwards content events to handleEvent; a null event fails at the parameter check before
         * any analytics call.
         */
        public final void onEvent(ManageAccountEvent it) {
            Intrinsics.checkNotNullParameter(it, "it");
            handleEvent(it);
        }

        @Override
        public Object invoke(Object it) {
            onEvent((ManageAccountEvent) it);
            return Unit.INSTANCE;
        }
    }

    private final class BackLambda extends Lambda implements Function0 {
        BackLambda() {
            super(0);
        }

        @Override
        public Object invoke() {
            onBack();
            return Unit.INSTANCE;
        }

        public final void onBack() {
            handleEvent(ManageAccountEvent.OnBackPressed.INSTANCE);
        }
    }

    /**
     * Returns the fragment given at construction; it is the first link of the owner chain built in
     * the fragment's constructor.
     */
    private static final class FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
        private final Fragment fragment;

        FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }

    /**
     * Calls the wrapped producer and casts its result, so the producer must return a
     * ViewModelStoreOwner or the cast throws; here it yields the fragment.
     */
    private static final class ViewModelStoreOwnerProducer extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        private final Function0 ownerProducer;

        ViewModelStoreOwnerProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    /**
     * Reads the owner lazy on each invoke, resolving it on first use, and returns that owner's
     * ViewModelStore, where the view model is kept.
     */
    private static final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        private final Lazy owner;

        ViewModelStoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final ViewModelStore invoke() {
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Picks creation extras in order: the extras producer's non-null result, else the owner's
     * default extras when it offers default factories, else CreationExtras.Empty. With the null
     * producer the fragment's constructor passes, the first step is skipped.
     */
    private static final class CreationExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        private final Function0 extrasProducer;
        private final Lazy owner;

        CreationExtrasProducer(Function0 extrasProducer, Lazy owner) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.owner = owner;
        }

        @Override
        public final CreationExtras invoke() {
            Function0 producer = extrasProducer;
            CreationExtras extras;
            if (producer != null) {
                extras = (CreationExtras) producer.invoke();
                if (extras != null) {
                    return extras;
                }
            }
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            } else {
                extras = CreationExtras.Empty.INSTANCE;
            }
            return extras;
        }
    }

    /**
     * Picks the owner's default factory when the owner offers one and it is non-null, else the
     * fragment's own default factory, which must be non-null or the check below throws.
     */
    private static final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        private final Fragment fragment;
        private final Lazy owner;

        ViewModelFactoryProducer(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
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
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
