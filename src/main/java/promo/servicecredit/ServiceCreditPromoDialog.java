/*
 * A dialog fragment that lets the user enter a credit promo code, built as a Compose screen backed
 * by a PromoViewModel. The view model is created lazily, in this fragment's own store, through a
 * factory for PromoType.CREDIT. The screen collects the view model's state and sends user actions
 * back as PromoDialogEvent values, which handleEvent turns into analytics calls, view-model calls
 * or a dismiss. A separate subscription, set up in onViewCreated, reacts to each view-model event.
 * It shows a snackbar, publishes a fragment result and closes the dialog.
 */
package promo.servicecredit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.analytics.events.CreditsEnterCreditCancelCtaTap;
import app.analytics.events.CreditsEnterCreditOkCtaTap;
import app.compose.ComposeViewUtils;
import app.menu.SnackbarUtilsKt;
import app.promo.PromoCodeViewModelFactory;
import app.promo.PromoViewModel;
import app.promo.RedeemState;
import app.resources3.ResourceIds;
import analytics.AnalyticsEvents;
import binding.BindingsKt;
import text2.TextRef;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.lifecycle.compose.FlowExtKt;

import model.PromoType;

import androidx.compose.runtime.State;

import com.google.android.material.snackbar.Snackbar;

@SuppressLint({"InflateParams"})
public final class ServiceCreditPromoDialog extends DialogFragment {
    // Holds the view-model delegate. Nothing is created until getViewModel first reads it.
    private final Lazy viewModel;

    public ServiceCreditPromoDialog() {
        // The factory that the ternary below receives. InitialStateProvider builds a
        // PromoCodeViewModelFactory for credit promos.
        Function0 factoryProducer = InitialStateProvider.INSTANCE;
        // The store owner resolves to this fragment itself, so the view model is scoped to the
        // dialog. NONE mode applies no locking to this lazy value.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentOwnerProvider(this)));
        // The delegate is given separate producers for the store, the creation extras and the
        // factory, and calls them only when the view model is first requested.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PromoViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), factoryProducer == null ? new ViewModelFactoryProvider(this, owner) : factoryProducer);
    }

    // The first call creates the view model, or finds it in the store. Later calls return the same
    // instance.
    private final PromoViewModel getViewModel() {
        return (PromoViewModel) this.viewModel.getValue();
    }

    // Routes each content event. Cancel logs a tap and dismisses. Redeem logs a tap and hands the
    // text to the view model. ClearError resets the error. Any other type throws.
    private final void handleEvent(PromoDialogEvent promoDialogEvent) {
        if (Intrinsics.areEqual(promoDialogEvent, PromoDialogEvent.OnCancelClicked.INSTANCE)) {
            AnalyticsEvents.track(CreditsEnterCreditCancelCtaTap.INSTANCE, null, 2, null);
            dismiss();
        } else if (promoDialogEvent instanceof PromoDialogEvent.OnRedeemClicked) {
            AnalyticsEvents.track(CreditsEnterCreditOkCtaTap.INSTANCE, null, 2, null);
            // The dialog stays open here. It closes only when the view model later emits on
            // getEvents, which the handler registered in onViewCreated reacts to.
            getViewModel().onCodeChanged(((PromoDialogEvent.OnRedeemClicked) promoDialogEvent).getPromoCodeText());
        } else if (Intrinsics.areEqual(promoDialogEvent, PromoDialogEvent.ClearError.INSTANCE)) {
            getViewModel().clearError();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The screen lambda is created with tracking on and the key -1029255181, which is the key
        // passed to traceEventStart in Content.
        return ComposeViewUtils.composeView(this, null, ComposableLambdaKt.composableLambdaInstance(-1029255181, true, new ScreenContent()), 1, null);
    }

    // The root composable of the dialog. It reads the view-model state, then hands that state and
    // a remembered event callback to ServiceCreditPromoDialogContent.
    public final class ScreenContent extends Lambda implements Function2 {
        ScreenContent() {
            super(2);
        }

        /**
         * Reading the State's value during composition subscribes this scope, so each new
         * RedeemState recomposes it.
         */
        private static final RedeemState unwrapState(State<RedeemState> observableState) {
            return observableState.getValue();
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            Content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void Content(Composer composer, int i) {
            // Nothing changed since the last composition: skip this group.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1029255181, i, -1, "com.example.feature.payment.promos.servicecredits.ServiceCreditPromoDialog.onCreateView.<anonymous> (ServiceCreditPromoDialog.kt:39)");
            }
            // The view model's state flow is collected in step with the lifecycle, and the latest
            // value is read for this pass.
            RedeemState state = unwrapState(FlowExtKt.collectAsStateWithLifecycle(ServiceCreditPromoDialog.requireViewModel(ServiceCreditPromoDialog.this).getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 8, 7));
            // The group start here and composer.endReplaceableGroup() must stay balanced.
            composer.startReplaceableGroup(-1352208992);
            final ServiceCreditPromoDialog serviceCreditPromoDialog = ServiceCreditPromoDialog.this;
            // The forwarder is created only on the first composition and then reused from the
            // composer's memory. The content therefore receives the same callback instance on
            // every recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new DialogEventForwarder(serviceCreditPromoDialog);
                composer.updateRememberedValue(remembered);
            }
            Function1 onEvent = (Function1) remembered;
            composer.endReplaceableGroup();
            // Both the state and the stable callback are passed in. The content only reports
            // events and never calls the view model directly.
            ServiceCreditPromoDialogContentKt.ServiceCreditPromoDialogContent(state, onEvent, composer, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs once for every Unit emitted by the view model's event stream.
        final class DialogResultHandler extends Lambda implements Function1 {
            DialogResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Unit) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ServiceCreditPromoDialog serviceCreditPromoDialog = ServiceCreditPromoDialog.this;
                TextRef.CREATOR creator = TextRef.CREATOR;
                // If makeSnackbar returns null, nothing is shown, but the result is still
                // published and the dialog still closes.
                Snackbar snackbar = SnackbarUtilsKt.makeSnackbar(serviceCreditPromoDialog, creator.ofResource(ResourceIds.snackbarMessage), null, null, -2, creator.ofResource(ResourceIds.snackbarAction), null, false, 0, 230, null);
                if (snackbar != null) {
                    snackbar.show();
                }
                // An empty bundle is sent under a fixed request key. A listener learns only that
                // the result happened, and must use this same key.
                FragmentKt.setFragmentResult(ServiceCreditPromoDialog.this, "service_credit_promo_dialog_bundle", androidx.core.os.BundleKt.bundleOf());
                // Dismissal comes last, after the snackbar and the fragment result have been
                // issued.
                ServiceCreditPromoDialog.this.dismiss();
            }
        }
        // Subscribes the handler to the view model's events. This is the only path that closes the
        // dialog after a redeem.
        BindingsKt.bind(this, getViewModel().getEvents(), new DialogResultHandler());
    }

    // The event callback given to the Compose content. It holds the dialog and reaches the private
    // handleEvent through the static forwardEvent.
    static final class DialogEventForwarder extends Lambda<Object> implements Function1<Object, Object> {
        final ServiceCreditPromoDialog dialog;

        DialogEventForwarder(ServiceCreditPromoDialog serviceCreditPromoDialog) {
            super(1);
            this.dialog = serviceCreditPromoDialog;
        }

        @Override
        public Object invoke(Object obj) {
            // An argument that is not a PromoDialogEvent fails this cast with a
            // ClassCastException.
            invokeEvent((PromoDialogEvent) obj);
            return Unit.INSTANCE;
        }

        public final void invokeEvent(PromoDialogEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");
            ServiceCreditPromoDialog.forwardEvent(this.dialog, event);
        }
    }

    // Always returns the fragment it was built with. This is what makes the dialog its own store
    // owner.
    public static final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
        final Fragment $fragment;

        public FragmentOwnerProvider(Fragment fragment) {
            super(0);
            this.$fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.$fragment;
        }
    }

    // Calls the owner producer on each invocation. The constructor wraps it in a lazy, so the
    // owner is resolved once.
    public static final class StoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        final Function0 $ownerProducer;

        public StoreOwnerProvider(Function0 ownerProducer) {
            super(0);
            this.$ownerProducer = ownerProducer;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) this.$ownerProducer.invoke();
        }
    }

    // Reads the owner from the shared lazy, which resolves it on first use, and returns that
    // owner's ViewModelStore.
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Lazy $owner$delegate;

        public ViewModelStoreProvider(Lazy ownerDelegate) {
            super(0);
            this.$owner$delegate = ownerDelegate;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStoreOwner owner;
            owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
            return owner.getViewModelStore();
        }
    }

    // Supplies creation extras, falling back through three sources in order.
    public static final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        final Function0 $extrasProducer;
        final Lazy $owner$delegate;

        public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerDelegate) {
            super(0);
            this.$extrasProducer = extrasProducer;
            this.$owner$delegate = ownerDelegate;
        }

        @Override
        public final CreationExtras invoke() {
            ViewModelStoreOwner owner;
            CreationExtras extras;
            Function0 producer = this.$extrasProducer;
            // The constructor passes no extras producer, so the fallback runs. It uses the owner's
            // default extras when the owner provides defaults, and otherwise uses
            // CreationExtras.Empty.
            if (producer == null || (extras = (CreationExtras) producer.invoke()) == null) {
                owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                if (defaultsOwner != null) {
                    extras = defaultsOwner.getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
            }
            return extras;
        }
    }

    // Produces the owner's default factory. If the owner does not offer one, it uses the
    // fragment's default factory, which is checked to be non-null.
    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment $fragment;
        final Lazy $owner$delegate;

        public ViewModelFactoryProvider(Fragment fragment, Lazy ownerDelegate) {
            super(0);
            this.$fragment = fragment;
            this.$owner$delegate = ownerDelegate;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelStoreOwner owner;
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
            androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
            if (defaultsOwner == null || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = this.$fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            }
            return defaultViewModelProviderFactory;
        }
    }

    // Stateless. Every call returns a new PromoCodeViewModelFactory configured for credit promos.
    static final class InitialStateProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public static final InitialStateProvider INSTANCE = new InitialStateProvider();

        InitialStateProvider() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return new PromoCodeViewModelFactory(PromoType.CREDIT, null);
        }
    }

    // A static bridge that lets the nested forwarder call the private handleEvent.
    public static final void forwardEvent(ServiceCreditPromoDialog serviceCreditPromoDialog, PromoDialogEvent promoDialogEvent) {
        serviceCreditPromoDialog.handleEvent(promoDialogEvent);
    }

    // A static bridge that lets the inner screen lambda reach the private getViewModel.
    public static final PromoViewModel requireViewModel(ServiceCreditPromoDialog serviceCreditPromoDialog) {
        return serviceCreditPromoDialog.getViewModel();
    }
}
