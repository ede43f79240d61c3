package promo.servicecredit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.o_2;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.k1_2;
import androidx.lifecycle.l1_2;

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

import core.Lazy;
import core.LazyFactory;
import core.LazyThreadSafetyMode;
import core.NoWhenBranchMatchedException;
import core.Unit;

import extras.CreationExtras;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;
import internal.ReflectionHelper;

import lambdas.ComposableLambdas;

import lifecyclestate.FlowStateCollector;

import promotypes.PromoType;

import state.ObservableState;

import com.google.android.material.snackbar.Snackbar;

@SuppressLint({"InflateParams"})
public final class ServiceCreditPromoDialog extends m_2 {
    // The view model is resolved on the first getValue and lives in this fragment's view model
    // store.
    private final Lazy viewModel;

    public ServiceCreditPromoDialog() {
        // This producer is always non-null, so the factory is always a credit-type
        // PromoCodeViewModelFactory and ViewModelFactoryProvider is never used.
        Function0 factoryProducer = InitialStateProvider.INSTANCE;
        // The store owner is resolved once, and LazyThreadSafetyMode.NONE adds no locking, so it
        // must only be read from one thread.
        final Lazy owner = LazyFactory.create(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentOwnerProvider(this)));
        this.viewModel = w0_2.b(this, ReflectionHelper.kotlinClass(PromoViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), factoryProducer == null ? new ViewModelFactoryProvider(this, owner) : factoryProducer);
    }

    private final PromoViewModel getViewModel() {
        return (PromoViewModel) this.viewModel.getValue();
    }

    // Each branch records its analytics tap before acting. Redeem only hands the text to the view
    // model; the dialog closes when the view model emits a result on getEvents.
    private final void handleEvent(PromoDialogEvent promoDialogEvent) {
        if (Intrinsics.b(promoDialogEvent, PromoDialogEvent.OnCancelClicked.INSTANCE)) {
            AnalyticsEvents.track(CreditsEnterCreditCancelCtaTap.INSTANCE, null, 2, null);
            w();
        } else if (promoDialogEvent instanceof PromoDialogEvent.OnRedeemClicked) {
            AnalyticsEvents.track(CreditsEnterCreditOkCtaTap.INSTANCE, null, 2, null);
            getViewModel().onCodeChanged(((PromoDialogEvent.OnRedeemClicked) promoDialogEvent).getPromoCodeText());
        } else if (Intrinsics.b(promoDialogEvent, PromoDialogEvent.ClearError.INSTANCE)) {
            getViewModel().clearError();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.g(inflater, "inflater");
        // The key must match the trace key in ScreenContent.Content; true marks the lambda as
        // tracked.
        return ComposeViewUtils.composeView(this, null, ComposableLambdas.create(-1029255181, true, new ScreenContent()), 1, null);
    }

    public final class ScreenContent extends Lambda implements Function2 {
        ScreenContent() {
            super(2);
        }

        private static final RedeemState unwrapState(ObservableState<RedeemState> observableState) {
            return observableState.getValue();
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            Content((Composer) obj, ((Number) obj2).intValue());
            return Unit.a;
        }

        public final void Content(Composer composer, int i) {
            // Nothing changed since the last composition: skip this group.
            if ((i & 11) == 2 && composer.v()) {
                composer.C();
                return;
            }
            if (c_2.I()) {
                c_2.U(-1029255181, i, -1, "com.example.feature.payment.promos.servicecredits.ServiceCreditPromoDialog.onCreateView.<anonymous> (ServiceCreditPromoDialog.kt:39)");
            }
            // Content recomposes whenever the view model state emits.
            RedeemState state = unwrapState(FlowStateCollector.collectAsState(ServiceCreditPromoDialog.requireViewModel(ServiceCreditPromoDialog.this).getState(), null, null, null, composer, 8, 7));
            // The group start here and composer.O() must stay balanced.
            composer.e(-1352208992);
            final ServiceCreditPromoDialog serviceCreditPromoDialog = ServiceCreditPromoDialog.this;
            Object remembered = composer.g();
            // The forwarder is created on the first composition only, so onEvent keeps its
            // identity across recompositions and the content can skip.
            if (remembered == Composer.a.a()) {
                remembered = new DialogEventForwarder(serviceCreditPromoDialog);
                composer.J(remembered);
            }
            Function1 onEvent = (Function1) remembered;
            composer.O();
            ServiceCreditPromoDialogContentKt.ServiceCreditPromoDialogContent(state, onEvent, composer, 56);
            if (c_2.I()) {
                c_2.T();
            }
        }
    }

    // The subscription is made after super.onViewCreated, so the view exists before any result is
    // handled.
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.g(view, "view");
        super.onViewCreated(view, bundle);
        final class DialogResultHandler extends Lambda implements Function1 {
            DialogResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Unit) obj);
                return Unit.a;
            }

            /**
             * For each emission, a snackbar is shown if one could be made, an empty fragment
             * result is posted, then w() runs.
             */
            public final void invoke(Unit it) {
                Intrinsics.g(it, "it");
                ServiceCreditPromoDialog serviceCreditPromoDialog = ServiceCreditPromoDialog.this;
                TextRef.Creator creator = TextRef.CREATOR;
                Snackbar snackbar = SnackbarUtilsKt.makeSnackbar(serviceCreditPromoDialog, creator.ofResource(ResourceIds.snackbarMessage), null, null, -2, creator.ofResource(ResourceIds.snackbarAction), null, false, 0, 230, null);
                if (snackbar != null) {
                    snackbar.c0();
                }
                // Listeners must register with this exact key to receive the result.
                a0_2.b(ServiceCreditPromoDialog.this, "service_credit_promo_dialog_bundle", androidx.core.os.e_2.a());
                ServiceCreditPromoDialog.this.w();
            }
        }
        BindingsKt.bind(this, getViewModel().getEvents(), new DialogResultHandler());
    }

    // Keeps a reference to the dialog and routes events through forwardEvent into handleEvent.
    static final class DialogEventForwarder extends Lambda implements Function1<PromoDialogEvent, Unit> {
        final ServiceCreditPromoDialog dialog;

        DialogEventForwarder(ServiceCreditPromoDialog serviceCreditPromoDialog) {
            super(1);
            this.dialog = serviceCreditPromoDialog;
        }

        @Override
        public Object invoke(Object obj) {
            invokeEvent((PromoDialogEvent) obj);
            return Unit.a;
        }

        public final void invokeEvent(PromoDialogEvent event) {
            Intrinsics.g(event, "event");
            ServiceCreditPromoDialog.forwardEvent(this.dialog, event);
        }
    }

    public static final class FragmentOwnerProvider extends Lambda implements Function0<o_2> {
        final o_2 $fragment;

        public FragmentOwnerProvider(o_2 fragment) {
            super(0);
            this.$fragment = fragment;
        }

        @Override
        public final o_2 a() {
            return this.$fragment;
        }
    }

    public static final class StoreOwnerProvider extends Lambda implements Function0<l1_2> {
        final Function0 $ownerProducer;

        public StoreOwnerProvider(Function0 ownerProducer) {
            super(0);
            this.$ownerProducer = ownerProducer;
        }

        @Override
        public final l1_2 a() {
            return (l1_2) this.$ownerProducer.a();
        }
    }

    public static final class ViewModelStoreProvider extends Lambda implements Function0<k1_2> {
        final Lazy $owner$delegate;

        public ViewModelStoreProvider(Lazy ownerDelegate) {
            super(0);
            this.$owner$delegate = ownerDelegate;
        }

        @Override
        public final k1_2 a() {
            l1_2 owner;
            // The first call here resolves the lazy owner.
            owner = w0_2.a(this.$owner$delegate);
            return owner.getViewModelStore();
        }
    }

    public static final class CreationExtrasProvider extends Lambda implements Function0<CreationExtras> {
        final Function0 $extrasProducer;
        final Lazy $owner$delegate;

        public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerDelegate) {
            super(0);
            this.$extrasProducer = extrasProducer;
            this.$owner$delegate = ownerDelegate;
        }

        /**
         * An explicit extras producer wins. Here it is null, so the owner's default extras are
         * used when it provides them, otherwise empty extras.
         */
        @Override
        public final CreationExtras a() {
            l1_2 owner;
            CreationExtras extras;
            Function0 producer = this.$extrasProducer;
            if (producer == null || (extras = (CreationExtras) producer.a()) == null) {
                owner = w0_2.a(this.$owner$delegate);
                androidx.lifecycle.o_2 defaultsOwner = owner instanceof androidx.lifecycle.o_2 ? (androidx.lifecycle.o_2) owner : null;
                if (defaultsOwner != null) {
                    extras = defaultsOwner.getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.b;
                }
            }
            return extras;
        }
    }

    public static final class ViewModelFactoryProvider extends Lambda implements Function0<i1_2.b_2> {
        final o_2 $fragment;
        final Lazy $owner$delegate;

        public ViewModelFactoryProvider(o_2 fragment, Lazy ownerDelegate) {
            super(0);
            this.$fragment = fragment;
            this.$owner$delegate = ownerDelegate;
        }

        /**
         * The owner's default factory is preferred, with the fragment's as fallback; the
         * constructor never reaches this, because its factory producer is always set.
         */
        @Override
        public final i1_2.b_2 a() {
            l1_2 owner;
            i1_2.b_2 defaultViewModelProviderFactory;
            owner = w0_2.a(this.$owner$delegate);
            androidx.lifecycle.o_2 defaultsOwner = owner instanceof androidx.lifecycle.o_2 ? (androidx.lifecycle.o_2) owner : null;
            if (defaultsOwner == null || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = this.$fragment.getDefaultViewModelProviderFactory();
                Intrinsics.f(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            }
            return defaultViewModelProviderFactory;
        }
    }

    static final class InitialStateProvider extends Lambda implements Function0<i1_2.b_2> {
        public static final InitialStateProvider INSTANCE = new InitialStateProvider();

        InitialStateProvider() {
            super(0);
        }

        @Override
        public final i1_2.b_2 a() {
            // PromoType.CREDIT selects the service-credit flavour of the shared promo view model.
            return new PromoCodeViewModelFactory(PromoType.CREDIT, null);
        }
    }

    // Static accessors let the nested classes reach the private members.
    public static final void forwardEvent(ServiceCreditPromoDialog serviceCreditPromoDialog, PromoDialogEvent promoDialogEvent) {
        serviceCreditPromoDialog.handleEvent(promoDialogEvent);
    }

    public static final PromoViewModel requireViewModel(ServiceCreditPromoDialog serviceCreditPromoDialog) {
        return serviceCreditPromoDialog.getViewModel();
    }
}
