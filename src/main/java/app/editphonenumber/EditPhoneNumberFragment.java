/*
 * Hosts the edit-phone-number screen as a Compose UI backed by an EditPhoneNumberViewModel2 that
 * is created lazily, scoped to this fragment, and built by EditPhoneNumberViewModelFactory. The
 * view reads the model's state and results flows. User actions travel as UiEvent values through
 * handleEvent, which logs analytics, navigates up or submits the number. Once the view exists, the
 * model's captcha requests open a dialog whose answer goes back through submitSolution. Each
 * emitted phone number replaces this screen with a PIN-code screen.
 */
package app.editphonenumber;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;

import analytics.AnalyticsEvents;
import app.analytics.events.AccountEditNoBackCtaTap;
import app.analytics.events.AccountEditNoCancelCtaTap;
import app.analytics.events.AccountEditNoUpdateCtaTap;
import binding.BindingsKt;
import app.captcha.CaptchaChallenge;
import app.captcha.CaptchaDialogs;
import app.compose.ComposeViewUtils;
import app.navigator.NavigatorExtensionsKt;
import app.resources3.ResourceIds;
import app.ui.base.Dismissible;
import composables.TopAppBarKt;
import event.ValueFetcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import pincode.PinCodeFragment;
import text2.TextRef;

public final class EditPhoneNumberFragment extends Fragment implements Dismissible {
    /**
     * Resolved on the first getValue rather than in the constructor, so the ViewModel is only
     * looked up or created when view code or event handling first needs it.
     */
    private final Lazy<EditPhoneNumberViewModel2> viewModelDelegate;

    /**
     * Only wires producers together, and none of them run here. The owner is the fragment itself,
     * so the ViewModel lives in this fragment's own ViewModelStore and is not shared with the
     * activity.
     */
    public EditPhoneNumberFragment() {
        Function0<ViewModelProvider.Factory> contentProducer;
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return EditPhoneNumberFragment.this;
            }
        };
        // NONE skips locking, which is only sound while the lazy is read from a single thread; the
        // owner is resolved once and reused by the store and extras producers.
        final Lazy<ViewModelStoreOwner> lazyOwner = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new Function0<ViewModelStoreOwner>() {
                    @Override
                    public final ViewModelStoreOwner invoke() {
                        return (ViewModelStoreOwner) ownerProducer.invoke();
                    }
                }
        );
        // Reads the store from the resolved owner, which is this fragment's own ViewModelStore.
        Function0<ViewModelStore> lazyGetViewModelF = new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
            }
        };
        // No custom extras are supplied, so the null check below always falls through to the
        // owner's default creation extras, or to CreationExtras.Empty when the owner does not
        // offer defaults.
        final Function0<CreationExtras> extrasProducer = null;
        Function0<CreationExtras> lazyExtrasFactory = new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                CreationExtras extras;
                if (extrasProducer != null) {
                    extras = extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                        owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            }
        };
        // The shared provider instance is non-null, so the conditional below always picks it and
        // the fallback that asks the owner for its default factory is never built; the ViewModel
        // therefore comes from EditPhoneNumberViewModelFactory.INSTANCE.
        contentProducer = DefaultViewModelFactoryProvider.instance;
        Function0<ViewModelProvider.Factory> defaultViewModelProviderFactoryF = contentProducer == null ? new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                ViewModelProvider.Factory result;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
                hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    result = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                    if (result != null) {
                        return result;
                    }
                }
                ViewModelProvider.Factory result2 = EditPhoneNumberFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(result2, "defaultViewModelProviderFactory");
                return result2;
            }
        } : contentProducer;
        // Binds the three producers to the ViewModel class; the returned Lazy calls them only when
        // getValue is first invoked.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(EditPhoneNumberViewModel2.class),
                lazyGetViewModelF,
                lazyExtrasFactory,
                defaultViewModelProviderFactoryF
        );
    }

    /**
     * Static bridges that let the anonymous callbacks below reach the private getViewModel and
     * handleEvent through an explicit fragment reference.
     */
    public static final EditPhoneNumberViewModel2 viewModelOf(final EditPhoneNumberFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void dispatchEvent(final EditPhoneNumberFragment fragment, final UiEvent event) {
        fragment.handleEvent(event);
    }

    /**
     * Every call after the first returns the same cached instance from the lazy delegate.
     */
    private final EditPhoneNumberViewModel2 getViewModel() {
        return (EditPhoneNumberViewModel2)this.viewModelDelegate.getValue();
    }

    /**
     * Routes UI events from the scaffold content and the top bar. Cancel and Update each log their
     * analytics tap first, Back navigates up without logging, and any other event type falls
     * through with no effect.
     */
    private final void handleEvent(final UiEvent event) {
        if (Intrinsics.areEqual(event, UiEvent.OnCancelPressed.INSTANCE)) {
            AnalyticsEvents.logEvent$default(AccountEditNoCancelCtaTap.INSTANCE, null, 2, null);
            NavigatorExtensionsKt.navigator(this).navigateUp();
        } else if (event instanceof UiEvent.OnUpdatePressed) {
            AnalyticsEvents.logEvent$default(AccountEditNoUpdateCtaTap.INSTANCE, null, 2, null);
            this.getViewModel().submitPhoneNumber(((UiEvent.OnUpdatePressed)event).getPhoneNumber());
        } else {
            if (Intrinsics.areEqual(event, UiEvent.OnBackPressed.INSTANCE)) {
                NavigatorExtensionsKt.navigator(this).navigateUp();
            }
        }
    }

    /**
     * Logs a back tap every time it is consulted and always answers false; leaving through the top
     * bar's back action goes through handleEvent instead.
     */
    @Override  // app.ui.base.Dismissible
    public boolean isDismissible() {
        AnalyticsEvents.logEvent$default(AccountEditNoBackCtaTap.INSTANCE, null, 2, null);
        return false;
    }

    /**
     * Builds the screen from three pieces handed to ComposeViewUtils: a provider that turns the
     * ViewModel's state flow into Compose State, a top bar, and the scaffold body, whose lambdas
     * both take a State of PhoneVerificationState first.
     */
    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // collectAsStateWithLifecycle ties collection of the StateFlow to the lifecycle, so the
        // State stops updating while the screen is stopped instead of collecting in the
        // background.
        Function2<Composer, Integer, State<PhoneVerificationState>> viewStateProvider = new Function2<Composer, Integer, State<PhoneVerificationState>>() {
            @Override
            public final State<PhoneVerificationState> invoke(Composer composer, Integer changed) {
                composer.startReplaceableGroup(1213386953);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1213386953, changed, -1, "com.example.feature.user.edit.phonenumber.EditPhoneNumberFragment.onCreateView.<anonymous> (EditPhoneNumberFragment.kt:32)");
                }
                State<PhoneVerificationState> state = FlowExtKt.collectAsStateWithLifecycle(EditPhoneNumberFragment.viewModelOf(EditPhoneNumberFragment.this).getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 8, 7);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return state;
            }
        };
        ComposableLambda topBar = ComposableLambdaKt.composableLambdaInstance(
                148805491,
                true,
                new Function3<State<? extends PhoneVerificationState>, Composer, Integer, Unit>() {
                    @Override
                    public final Unit invoke(final State<? extends PhoneVerificationState> state, Composer composer, Integer changed) {
                        int dirty;
                        Intrinsics.checkNotNullParameter(state, "state");
                        dirty = changed;
                        // When the caller has not already said whether state changed, ask the
                        // composer: 4 marks it changed and 2 marks it the same.
                        if ((dirty & 0xe) == 0) {
                            dirty |= composer.changed(state) ? 4 : 2;
                        }
                        // Skip when nothing the bar depends on has changed
                        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
                            // A state reported unchanged contributes the 2 within the masked 18; a
                            // changed state contributes 4 instead, so the comparison fails and the
                            // bar is redrawn.
                            composer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(148805491, dirty, -1, "com.example.feature.user.edit.phonenumber.EditPhoneNumberFragment.onCreateView.<anonymous> (EditPhoneNumberFragment.kt:34)");
                            }
                            String title = StringResources_androidKt.stringResource(ResourceIds.edit_phone_number_title, composer, 0);
                            // Reading state.getValue() here ties the bar to the state, so a new
                            // PhoneVerificationState redraws it with a fresh flag for TopAppBar.
                            boolean isOtherThanNotVerified = state.getValue().isOtherThanNotVerified();
                            // The bar's back action dispatches OnBackPressed, which navigates up
                            // without logging any analytics tap.
                            Function0<Unit> onBackPressed = new Function0<Unit>() {
                                @Override
                                public final Unit invoke() {
                                    EditPhoneNumberFragment.dispatchEvent(EditPhoneNumberFragment.this, UiEvent.OnBackPressed.INSTANCE);
                                    return Unit.INSTANCE;
                                }
                            };
                            TopAppBarKt.TopAppBar(title, null, 0, 0, isOtherThanNotVerified, null, onBackPressed, composer, 0, 46);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
        );
        // Scaffold body: checks the State and the ScaffoldState for changes, then renders
        // EditPhoneNumberContent with the current value, the results flow and a remembered event
        // handler.
        ComposableLambda scaffoldContent = ComposableLambdaKt.composableLambdaInstance(
                -901382205,
                true,
                new Function4<State<? extends PhoneVerificationState>, ScaffoldState, Composer, Integer, Unit>() {
                    @Override
                    public final Unit invoke(State<? extends PhoneVerificationState> state, ScaffoldState scaffoldState, Composer composer, Integer changed) {
                        int dirty;
                        Object it;
                        Intrinsics.checkNotNullParameter(state, "state");
                        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
                        int i = changed;
                        // State change bits sit under mask 14 (4 changed, 2 same) and
                        // ScaffoldState bits under 112 (32 changed, 16 same); the composer is
                        // asked only when the caller left a slot unknown.
                        if ((i & 14) == 0) {
                            dirty = (composer.changed(state) ? 4 : 2) | i;
                        } else {
                            dirty = i;
                        }
                        if ((i & 112) == 0) {
                            dirty |= composer.changed(scaffoldState) ? 32 : 16;
                        }
                        // Runs the body unless both inputs are reported the same and the composer
                        // allows skipping. For example, both unchanged contribute 2 and 16 toward
                        // the masked 146, while either changed flag breaks the match and forces
                        // the body to run.
                        if ((dirty & 731) != 146 || !composer.getSkipping()) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-901382205, dirty, -1, "com.example.feature.user.edit.phonenumber.EditPhoneNumberFragment.onCreateView.<anonymous> (EditPhoneNumberFragment.kt:41)");
                            }
                            // Unwrapping here passes EditPhoneNumberContent a plain snapshot and
                            // makes this body rerun whenever the State holds a new value.
                            PhoneVerificationState value = state.getValue();
                            // getResults is called on every run of this body, and the flow is
                            // passed straight to the content.
                            Flow<ValueFetcher<TextRef>> results = viewModelOf(EditPhoneNumberFragment.this).getResults();
                            composer.startReplaceableGroup(-710133840);
                            final EditPhoneNumberFragment fragment = EditPhoneNumberFragment.this;
                            // Remember the event handler across recompositions
                            it = composer.rememberedValue();
                            // Empty marks the first composition of this slot, and only then is the
                            // handler built and stored; later recompositions reuse the same
                            // object, so EditPhoneNumberContent sees an unchanged callback.
                            if (it == Composer.Companion.getEmpty()) {
                                it = new Function1<UiEvent, Unit>() {
                                    @Override
                                    public final Unit invoke(UiEvent event) {
                                        Intrinsics.checkNotNullParameter(event, "event");
                                        EditPhoneNumberFragment.dispatchEvent(fragment, event);
                                        return Unit.INSTANCE;
                                    }
                                };
                                composer.updateRememberedValue(it);
                            }
                            Function1<UiEvent, Unit> onEvent = (Function1<UiEvent, Unit>) it;
                            composer.endReplaceableGroup();
                            // The flags forward the ScaffoldState change bits (0x70) in their own
                            // slot; the state slot is dropped because a plain value, not the
                            // State, is passed.
                            EditPhoneNumberContentKt.EditPhoneNumberContent(
                                    value,
                                    scaffoldState,
                                    results,
                                    onEvent,
                                    composer,
                                    dirty & 0x70 | 0xe00
                            );
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                }
        );
        // The state provider, scaffold body and top bar go to the helper along with this fragment,
        // and the remaining arguments are left null.
        return ComposeViewUtils.createComposeViewWithState$default(this, null, viewStateProvider, scaffoldContent, topBar, null, 0x11, null);
    }

    /**
     * Subscriptions start only after super.onViewCreated, once the view exists; both ViewModel
     * flows are bound to this fragment through BindingsKt.bind.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BindingsKt.bind(
                this,
                this.getViewModel().getCaptchaRequests(),
                new Function1<CaptchaChallenge, Unit>() {
                    @Override
                    public final Unit invoke(CaptchaChallenge captcha) {
                        Intrinsics.checkNotNullParameter(captcha, "captcha");
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached when a challenge arrives.
                        Context requireContext = EditPhoneNumberFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        final EditPhoneNumberFragment fragment = EditPhoneNumberFragment.this;
                        // A chosen answer goes to the ViewModel as it is; clearing and cancelling
                        // the dialog both send null, which the ViewModel contract reads as no
                        // solution.
                        Function1<String, Unit> onSolutionSelected = new Function1<String, Unit>() {
                            @Override
                            public final Unit invoke(String solution) {
                                Intrinsics.checkNotNullParameter(solution, "solution");
                                EditPhoneNumberFragment.viewModelOf(fragment).submitSolution(solution);
                                return Unit.INSTANCE;
                            }
                        };

                        Function0<Unit> onSolutionCleared = new Function0<Unit>() {
                            @Override
                            public final Unit invoke() {
                                EditPhoneNumberFragment.viewModelOf(fragment).submitSolution(null);
                                return Unit.INSTANCE;
                            }
                        };
                        Function0<Unit> onSolutionCancelled = new Function0<Unit>() {
                            @Override
                            public final Unit invoke() {
                                EditPhoneNumberFragment.viewModelOf(fragment).submitSolution(null);
                                return Unit.INSTANCE;
                            }
                        };
                        // A new dialog is created and shown for each emitted challenge, and its
                        // three callbacks are the only path back to submitSolution.
                        CaptchaDialogs.createDialog(
                                requireContext,
                                captcha,
                                onSolutionSelected,
                                onSolutionCleared,
                                onSolutionCancelled
                        ).show();
                        return Unit.INSTANCE;
                    }
                }
        );
        BindingsKt.bind(
                this,
                this.getViewModel().getPhoneNumberUpdates(),
                new Function1<String, Unit>() {
                    @Override
                    public final Unit invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Each emitted number replaces this fragment with a PIN-code screen in
                        // PHONENUMBER_UPDATE mode that carries that number.
                        NavigatorExtensionsKt.navigator(EditPhoneNumberFragment.this).replaceFragment(PinCodeFragment.Companion.create(it, PinCodeFragment.Usage.PHONENUMBER_UPDATE));
                        return Unit.INSTANCE;
                    }
                }
        );
    }
}
