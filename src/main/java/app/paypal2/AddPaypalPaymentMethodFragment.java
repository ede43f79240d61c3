/*
 * Hosts the screen that adds PayPal as a payment method. It inflates its binding through
 * BindingInflater, fits window insets, and wires the view model's streams to small binder objects.
 * Those binders toggle the loading bar and retry button, move the cancel button, set the main text
 * and navigate back. The view model comes from a lazy tied to this fragment's own store and is
 * built by AddPaypalViewModelFactory. The PayPal flow starts on every resume and again on each
 * retry click, each time with the current activity.
 */
package app.paypal2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionManager;

import app.navigator.NavigatorExtensionsKt;
import app.ui.base.BaseBindingFragment;

import binding.BindingsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.binding.progress.FragmentAddPaypalPaymentMethodBinding;
import ui.insets.WindowInsetsHelper;

public final class AddPaypalPaymentMethodFragment extends BaseBindingFragment<FragmentAddPaypalPaymentMethodBinding> {
    /**
     * A shared stateless function object, handed to the base class through createBindingInflater.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, FragmentAddPaypalPaymentMethodBinding> bindingInflater = BindingInflater.INSTANCE;
    /**
     * Built through createViewModelLazy; the first getValue creates or fetches the view model, and
     * later reads return that same instance.
     */
    private final Lazy viewModel;

    public AddPaypalPaymentMethodFragment() {
        // Hands the fragment itself to the factory as its SavedStateRegistryOwner, so the view
        // model's SavedStateHandle belongs to this fragment.
        Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return new AddPaypalViewModelFactory(AddPaypalPaymentMethodFragment.this);
            }
        };
        // The owner is the fragment itself, so the view model lives in this fragment's store. The
        // owner lazy below uses NONE, so it has no locking and is meant to be read from one
        // thread.
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // The store and the creation extras share one lazily resolved owner
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerProducer));
        // Passing null as the extras producer makes CreationExtrasProvider fall back to the
        // owner's default extras.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AddPaypalViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(null, owner),
                factoryProducer
        );
    }

    @Override
    protected Function3<LayoutInflater, ViewGroup, Boolean, FragmentAddPaypalPaymentMethodBinding> createBindingInflater() {
        return bindingInflater;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The root view's insets are handled by WindowInsetsFitter, which returns the same consume
        // result every time; the system bars are updated afterwards.
        WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(requireActivity().getWindow());
        windowInsetsHelper.applyTo(view, WindowInsetsFitter.INSTANCE);
        windowInsetsHelper.updateSystemBars();

        // Bindings and listeners are set up once per created view, while the flow itself is
        // started from onResume.
        bindViewModel(getViewModel());
        setupClickListeners();
    }

    /**
     * Each stream gets its own binder. The cancel-position binder targets this fragment, and the
     * navigation binder targets the navigator's host.
     */
    private void bindViewModel(AddPaypalViewModel viewModel) {
        BindingsKt.bindObservable(
                this,
                viewModel.observeLoading(),
                new LoadingBarVisibilityBinder(getBinding().loadingBar)
        );
        BindingsKt.bindObservable(
                this,
                viewModel.observeRetryEnabled(),
                new RetryButtonVisibilityBinder(getBinding().retryButton)
        );
        BindingsKt.bindObservable(
                this,
                viewModel.observeCancelPosition(),
                new CancelButtonPositionBinder(this)
        );
        BindingsKt.bindCompletable(
                this,
                viewModel.getNavigationEvent(),
                new NavigateBackBinder(NavigatorExtensionsKt.navigator(this))
        );
        BindingsKt.bindObservable(
                this,
                viewModel.observeMainText(),
                new MainTextBinder(getBinding().mainTextView)
        );
    }

    private void setupClickListeners() {
        // Retry restarts the whole flow with the current activity, the same call that onResume
        // makes.
        getBinding().retryButton.setOnClickListener(view -> {
            getViewModel().startPaypalFlow(requireActivity());
        });

        // The primary button leaves the screen directly, without going through the view model.
        getBinding().primaryButton.setOnClickListener(view -> {
            NavigatorExtensionsKt.navigator(this).navigateBack();
        });
    }

    // Gives the position binder access to the private setter
    public static final void applyCancelButtonPosition(AddPaypalPaymentMethodFragment fragment, ButtonPosition position) {
        fragment.setCancelButtonPosition(position);
    }

    /**
     * Clones the current constraints so that only the cancel button's horizontal anchors change
     * and the other views keep their layout.
     */
    private void setCancelButtonPosition(ButtonPosition position) {
        ConstraintLayout constraintLayout = getBinding().constraintLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);

        switch (position) {
            case BeforeRetry: {
                // Start is cleared, so the button is held only by its end edge and sits just
                // before the retry button's start edge.
                constraintSet.clear(ViewIds.cancelButton, ConstraintSet.START);
                constraintSet.connect(ViewIds.cancelButton, ConstraintSet.END, ViewIds.retryButton, ConstraintSet.START);
                break;
            }
            case Center: {
                // Pinning both start and end to the parent centres the button horizontally.
                constraintSet.connect(ViewIds.cancelButton, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet.connect(ViewIds.cancelButton, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                break;
            }
            default: {
                // Keep the current position
                break;
            }
        }

        // This must run before applyTo, so the transition records the old layout and animates to
        // the new one.
        TransitionManager.beginDelayedTransition(constraintLayout);
        constraintSet.applyTo(constraintLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen starts the flow again.
        getViewModel().startPaypalFlow(requireActivity());
    }

    /**
     * The cast is unchecked, but the lazy was created for AddPaypalViewModel.
     */
    private AddPaypalViewModel getViewModel() {
        return (AddPaypalViewModel) viewModel.getValue();
    }
}
