/*
 * Shows the failed-payment priming screen. The layout is inflated through InflateFunction, window
 * insets are fitted with EdgeToEdgeConfig, and the title is filled from the view model's state
 * Single. The view model is fetched lazily through a ViewModelProvider backed by
 * FailedPaymentViewModelFactory. Tapping the action button logs an analytics event and navigates
 * to bookings, while a dismiss request navigates back.
 */
package app.failedpayment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsEvents;

import app.analytics.events.DialoguePaymentFailResolveCtaTap;
import app.failedpayment2.databinding.FragmentFailedPaymentPrimingBinding;
import app.navigation2.Destination;
import app.navigator.NavigatorExtensionsKt;
import app.ui.base.BaseBindingFragment;
import app.ui.base.Dismissible;
import ui.insets.WindowInsetsHelper;

import binding.BindingsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import text2.TextRef;

public final class FailedPaymentPrimingFragment extends BaseBindingFragment<FragmentFailedPaymentPrimingBinding> implements Dismissible {

    /**
     * A kotlin Lazy, so the ViewModelProvider lookup runs once, at the first getViewModel call in
     * onViewCreated, instead of during construction before the fragment is attached.
     */
    private final Lazy viewModel;
    private final Function3<LayoutInflater, ViewGroup, Boolean, FragmentFailedPaymentPrimingBinding> bindingInflater;

    public FailedPaymentPrimingFragment() {
        // Creates the view model lazily on first access
        final class ViewModelInitializer extends Lambda<FailedPaymentViewModel> implements Function0<FailedPaymentViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final FailedPaymentViewModel invoke() {
                return new ViewModelProvider(FailedPaymentPrimingFragment.this, FailedPaymentViewModelFactory.INSTANCE)
                        .get(FailedPaymentViewModel.class);
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
        this.bindingInflater = InflateFunction.INSTANCE;
    }

    @Override
    protected Function3<LayoutInflater, ViewGroup, Boolean, FragmentFailedPaymentPrimingBinding> createBindingInflater() {
        return bindingInflater;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Insets are handled on the host activity's window, so requireActivity throws if the
        // fragment is not attached at this point.
        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        WindowInsetsHelper insetsHelper = new WindowInsetsHelper(window);
        insetsHelper.fit(view, EdgeToEdgeConfig.INSTANCE);
        insetsHelper.apply();

        setupClickListeners();
        // This is the first access to the lazy field, so this is where the view model is actually
        // created or taken from the fragment's store.
        observeState(getViewModel());
    }

    private FailedPaymentViewModel getViewModel() {
        return (FailedPaymentViewModel) viewModel.getValue();
    }

    @Override
    public boolean isDismissible() {
        // Rather than only reporting whether dismissal is allowed, this performs it by navigating
        // back, and it always answers true.
        NavigatorExtensionsKt.navigator(this).back();
        return true;
    }

    private void setupClickListeners() {
        // The lambda captures the fragment so the static handler can reach its navigator.
        FailedPaymentPrimingFragment fragment = this;
        ((FragmentFailedPaymentPrimingBinding) getBinding()).actionButton.setOnClickListener(view -> onCloseClicked(fragment, view));
    }

    private static final void onCloseClicked(FailedPaymentPrimingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // This is the default-argument form of logEvent: mask 2 marks the second parameter as
        // omitted, so that parameter takes its default value.
        AnalyticsEvents.logEvent$default(DialoguePaymentFailResolveCtaTap.INSTANCE, null, 2, null);
        NavigatorExtensionsKt.navigator(fragment).navigate(new Destination.Bookings(true));
    }

    private void observeState(FailedPaymentViewModel viewModel) {
        // Resolves the emitted TextRef against the current context and sets it as the title;
        // requireContext throws if the fragment is detached when the value arrives. invoke adapts
        // the raw Function1 call to bind and returns Unit.
        final class TitleObserver extends Lambda implements Function1 {
            TitleObserver() {
                super(1);
            }

            public final void bind(TextRef text) {
                Intrinsics.checkNotNullParameter(text, "it");
                TextView titleText = ((FragmentFailedPaymentPrimingBinding) FailedPaymentPrimingFragment.this.getBinding()).titleText;
                Context requireContext = FailedPaymentPrimingFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                titleText.setText(text.resolve(requireContext));
            }

            @Override
            public Object invoke(Object o) {
                bind((TextRef) o);
                return Unit.INSTANCE;
            }
        }
        BindingsKt.bindSingle(this, viewModel.getState(), new TitleObserver());
    }
}
