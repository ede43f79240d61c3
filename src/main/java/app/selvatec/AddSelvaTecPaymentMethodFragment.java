/*
 * Hosts a WebView in which the user adds a payment method and ties it to a SelvaTecViewModel. The
 * payment kind is set through setType before the view exists, then read back for the toolbar title
 * and passed on through setPaymentType. onViewCreated fits window insets, prepares the WebView
 * (JavaScript, a completion bridge, progress reporting), binds the view-model streams and only
 * then sends the payment type. The view model answers with a URL to load, loading and progress
 * state for the app-bar bar, error dialogs, in-page back steps, and completion or failure signals
 * that navigate back. isDismissible reports the WebView's back-history state to the view model.
 */
package app.selvatec;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import binding.BindingsKt;
import databinding.FragmentAddLogpayPaymentMethodBinding;
import app.di6.AddSelvaTecPaymentMethodViewModelFactory;
import event.ValueHolder;
import app.ui.ext.FragmentArgumentDelegate;
import app.ui.ext.ViewExtensions;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import ui.insets.InsetsResult;
import ui.insets.InsetsScope;
import ui.insets.WindowInsetsHelper;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;
import app.navigator.NavigatorExtensionsKt;
import kotlin.reflect.KProperty;
import app.resources3.ResourceIds;
import kotlin.Unit;
import text2.TextRef;
import app.ui.base.BaseBindingFragment;
import app.ui.base.Dismissible;

public final class AddSelvaTecPaymentMethodFragment extends BaseBindingFragment<FragmentAddLogpayPaymentMethodBinding> implements Dismissible {

    // Property metadata for the delegated "type" property
    static final KProperty<?>[] delegates = { Reflection.property1(new PropertyReference1Impl(AddSelvaTecPaymentMethodFragment.class, "type", "getType$payment_selvatec_release()Lcom/dormeria/feature/payment/selvatec/addpaymentmethod/AddSelvaTecPaymentMethodType;", 0)) };
    public static final int $stable = 8;
    /**
     * Returned by createBindingInflater so the base class can inflate this screen's binding. It
     * holds the shared singleton.
     */
    private final kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, FragmentAddLogpayPaymentMethodBinding> bindingInflater;
    /**
     * Backs the type property. getType and setType both go through it, with delegates[0] as the
     * property descriptor.
     */
    private final FragmentArgumentDelegate typeStore;
    /**
     * Deferred so that the ViewModelProvider lookup happens on first use rather than in the
     * constructor, while the fragment is not yet attached.
     */
    private final kotlin.Lazy viewModelLazy;

    /**
     * Function3 wrapper around the binding class's static inflate(inflater, parent,
     * attachToParent), shared as INSTANCE.
     */
    static final class InflateBindingFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {

        public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

        InflateBindingFunction() {
            super(3, FragmentAddLogpayPaymentMethodBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dormeria/feature/payment/selvatec/databinding/FragmentAddLogpayPaymentMethodBinding;", 0);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            // Unboxes the flag. A null third argument would throw NullPointerException here.
            return invoke((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
        }

        public final FragmentAddLogpayPaymentMethodBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentAddLogpayPaymentMethodBinding.inflate(p0, p1, p2);
        }
    }

    /**
     * Has no overrides. Installing any WebViewClient makes links load inside this WebView rather
     * than being handed to another app.
     */
    public static final class SelvaTecWebViewClient extends WebViewClient {
        SelvaTecWebViewClient() {
        }
    }

    /**
     * Passed to WindowInsetsHelper.fit for the app bar, and always answers InsetsResult.AppBar.
     */
    static final class FitAppBarInsets extends Lambda<InsetsResult> implements kotlin.jvm.functions.Function1<InsetsScope, InsetsResult> {

        public static final FitAppBarInsets INSTANCE = new FitAppBarInsets();

        FitAppBarInsets() {
            super(1);
        }

        @Override
        public final InsetsResult invoke(InsetsScope receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$fit");
            return InsetsResult.AppBar.INSTANCE;
        }
    }

    /**
     * Plays the same role for the root view, answering InsetsResult.Content.
     */
    static final class FitContentInsets extends Lambda<InsetsResult> implements kotlin.jvm.functions.Function1<InsetsScope, InsetsResult> {

        public static final FitContentInsets INSTANCE = new FitContentInsets();

        FitContentInsets() {
            super(1);
        }

        @Override
        public final InsetsResult invoke(InsetsScope receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$fit");
            return InsetsResult.Content.INSTANCE;
        }
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. The payment
     * type therefore arrives through setType, not through this constructor.
     */
    public AddSelvaTecPaymentMethodFragment() {
        super();
        this.bindingInflater = InflateBindingFunction.INSTANCE;
        this.typeStore = new FragmentArgumentDelegate();

        final class ViewModelInitializer extends Lambda<SelvaTecViewModel> implements kotlin.jvm.functions.Function0<SelvaTecViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final SelvaTecViewModel invoke() {
                // The provider is scoped to this fragment, so repeated lookups for the same
                // fragment return the same instance. The factory decides which concrete
                // SelvaTecViewModel is built.
                return new ViewModelProvider(AddSelvaTecPaymentMethodFragment.this, new AddSelvaTecPaymentMethodViewModelFactory()).get(SelvaTecViewModel.class);
            }
        }
        this.viewModelLazy = kotlin.LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Static accessor that lets the local OnCompleted class reach the private getViewModel.
     */
    public static final SelvaTecViewModel access$getViewModel(AddSelvaTecPaymentMethodFragment $receiver) {
        return $receiver.getViewModel();
    }

    /**
     * Subscribes the view to each view-model stream through BindingsKt, with this fragment as
     * owner: bindSingle for one-shot results and bindObservable for repeated updates. It is called
     * once from onViewCreated, after configureWebView.
     */
    private final void bindViewModel(final SelvaTecViewModel viewModel) {

        final class LoadUrl extends Lambda implements kotlin.jvm.functions.Function1 {
            LoadUrl() {
                super(1);
            }

            public final void load(ValueHolder<String> url) {
                Intrinsics.checkNotNullParameter(url, "it");
                AddSelvaTecPaymentMethodFragment.this.getBinding().selvaTecWebView.loadUrl(url.getValue());
                url.refresh();
            }

            @Override
            public Object invoke(Object obj) {
                load((ValueHolder) obj);
                return Unit.INSTANCE;
            }
        }
        // awaitUrl is a Single, so the page is loaded once per binding, and later values from the
        // URL source are not loaded.
        BindingsKt.bindSingle(this, viewModel.awaitUrl(), new LoadUrl());

        final class UpdateLoadingVisibility extends Lambda implements kotlin.jvm.functions.Function1 {
            UpdateLoadingVisibility() {
                super(1);
            }

            public final void updateVisibility(boolean isVisible) {
                MaterialProgressBar materialProgressBar = AddSelvaTecPaymentMethodFragment.this.getBinding().selvaTecAppBar.appProgressBar;
                Intrinsics.checkNotNullExpressionValue(materialProgressBar, "appProgressBar");
                // Shows the app-bar progress bar while loading is true and hides it otherwise. The
                // implementation computes loading as progress below 100.
                ViewExtensions.setVisible(materialProgressBar, isVisible);
            }

            @Override
            public Object invoke(Object obj) {
                updateVisibility((Boolean) obj);
                return Unit.INSTANCE;
            }
        }
        BindingsKt.bindObservable(this, viewModel.isLoading(), new UpdateLoadingVisibility());

        final class UpdateProgress extends Lambda implements kotlin.jvm.functions.Function1 {
            UpdateProgress() {
                super(1);
            }

            public final void updateProgress(int progress) {
                // The bar is switched to determinate first because an indeterminate bar does not
                // show the value passed to setProgress.
                AddSelvaTecPaymentMethodFragment.this.getBinding().selvaTecAppBar.appProgressBar.setIndeterminate(false);
                AddSelvaTecPaymentMethodFragment.this.getBinding().selvaTecAppBar.appProgressBar.setProgress(progress);
            }

            @Override
            public Object invoke(Object obj) {
                updateProgress(((Number) obj).intValue());
                return Unit.INSTANCE;
            }
        }
        // progressUpdates emits only changed values above zero, so a first 0 from the page leaves
        // the bar in its previous mode.
        BindingsKt.bindObservable(this, viewModel.progressUpdates(), new UpdateProgress());

        final class NavigateBackOnCompletion extends Lambda implements kotlin.jvm.functions.Function1 {
            NavigateBackOnCompletion() {
                super(1);
            }

            public final void navigateBack(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NavigatorExtensionsKt.navigator(AddSelvaTecPaymentMethodFragment.this).navigateBack();
            }

            @Override
            public Object invoke(Object obj) {
                navigateBack((Unit) obj);
                return Unit.INSTANCE;
            }
        }
        // Completion and failure both leave the screen in the same way; they differ only in which
        // event type the view model waited for.
        BindingsKt.bindSingle(this, viewModel.awaitCompletion(), new NavigateBackOnCompletion());

        final class NavigateBackOnFailure extends Lambda implements kotlin.jvm.functions.Function1 {
            NavigateBackOnFailure() {
                super(1);
            }

            public final void navigateBack(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NavigatorExtensionsKt.navigator(AddSelvaTecPaymentMethodFragment.this).navigateBack();
            }

            @Override
            public Object invoke(Object obj) {
                navigateBack((Unit) obj);
                return Unit.INSTANCE;
            }
        }
        BindingsKt.bindSingle(this, viewModel.awaitFailure(), new NavigateBackOnFailure());

        final class GoBackInWebView extends Lambda implements kotlin.jvm.functions.Function1 {
            GoBackInWebView() {
                super(1);
            }

            public final void goBack(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AddSelvaTecPaymentMethodFragment.this.getBinding().selvaTecWebView.goBack();
            }

            @Override
            public Object invoke(Object obj) {
                goBack((Unit) obj);
                return Unit.INSTANCE;
            }
        }
        // Each ContentGoBack event steps one page back in the WebView's history instead of leaving
        // the screen. isDismissible is where the back-history state reaches the view model.
        BindingsKt.bindObservable(this, viewModel.completions(), new GoBackInWebView());

        final class ShowError extends Lambda implements kotlin.jvm.functions.Function1 {
            ShowError() {
                super(1);
            }

            public final void showError(TextRef it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // getContext is null once the fragment is detached, and the error is then dropped
                // without a dialog.
                Context context = AddSelvaTecPaymentMethodFragment.this.getContext();
                if (context != null) {
                    // The TextRef is resolved against the current context, and the single OK
                    // button only dismisses the dialog.
                    new com.google.android.material.dialog.MaterialAlertDialogBuilder(context).setMessage(it.resolve(context)).setNegativeButton(ResourceIds.dialogOk, new DismissClickListener()).show();
                }
            }

            @Override
            public Object invoke(Object obj) {
                showError((TextRef) obj);
                return Unit.INSTANCE;
            }

            final class DismissClickListener implements DialogInterface.OnClickListener {
                DismissClickListener() {
                    super();
                }

                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }

        }
        BindingsKt.bindObservable(this, viewModel.errorMessages(), new ShowError());
    }

    /**
     * The first call runs ViewModelInitializer, and later calls return the same instance.
     */
    private final SelvaTecViewModel getViewModel() {
        return (SelvaTecViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Prepares the WebView before any URL is loaded: it turns JavaScript on, registers the
     * completion bridge, forwards page progress to the view model and installs a plain
     * WebViewClient.
     */
    @SuppressLint(value = {"SetJavaScriptEnabled"})

    private final void configureWebView(WebView $receiver) {

        // Runs when the page calls selvatecComplete on the bridge.
        final class OnCompleted extends Lambda implements kotlin.jvm.functions.Function0 {
            OnCompleted() {
                super(0);
            }

            @Override
            public Object invoke() {
                complete();
                return Unit.INSTANCE;
            }

            public final void complete() {
                // Methods called through a JavaScript interface run on a WebView background thread
                // rather than the main thread, so onCompleted is invoked from that thread.
                AddSelvaTecPaymentMethodFragment.access$getViewModel(AddSelvaTecPaymentMethodFragment.this).onCompleted();
            }
        }
        // The page can reach the bridge only from JavaScript, so the bridge name and the
        // selvatecComplete method name must match what the page calls.
        $receiver.getSettings().setJavaScriptEnabled(true);
        // The payment page signals completion through this bridge
        $receiver.addJavascriptInterface(new SelvaTecCompletionBridge(new OnCompleted()), "SelvatecCompletionJSBridge");
        // Forwards page-load progress, from 0 to 100, to setProgress. It comes back to the view
        // through the store's state as progressUpdates and isLoading.
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                AddSelvaTecPaymentMethodFragment.this.getViewModel().setProgress(newProgress);
            }
        };
        SelvaTecWebViewClient webViewClient = new AddSelvaTecPaymentMethodFragment.SelvaTecWebViewClient();
        // Both clients are set before bindViewModel triggers the first load, so progress from that
        // load is reported too.
        $receiver.setWebViewClient(webViewClient);
        $receiver.setWebChromeClient(chromeClient);
    }

    @Override
    protected kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, FragmentAddLogpayPaymentMethodBinding> createBindingInflater() {
        // Handed to the base class, which uses it to inflate the binding.
        return this.bindingInflater;
    }

    @Override
    protected MaterialToolbar getToolbar() {
        // Sets the toolbar title from the payment type: Card gives cardMethodTitle, SepaDebit
        // gives sepaDebitMethodTitle, and any other PaymentMethod subtype throws
        // NoWhenBranchMatchedException. setType must have run first.
        String title;
        PaymentMethod type = this.getType();
        MaterialToolbar materialToolbar = ((FragmentAddLogpayPaymentMethodBinding) this.getBinding()).selvaTecAppBar.toolbarLayout.appToolbar;
        if (type instanceof PaymentMethod.Card) {
            title = getString(ResourceIds.cardMethodTitle);
        }
        else if (type instanceof PaymentMethod.SepaDebit) {
            title = getString(ResourceIds.sepaDebitMethodTitle);
        }
        else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        materialToolbar.setTitle(title);
        Intrinsics.checkNotNullExpressionValue(materialToolbar, "apply(...)");
        return materialToolbar;
    }

    public final PaymentMethod getType() {
        return (PaymentMethod) this.typeStore.getValue(this, AddSelvaTecPaymentMethodFragment.delegates[0]);
    }

    @Override
    public boolean isDismissible() {
        // Passes the WebView's back-history flag to the view model as a BackPressed change, then
        // always answers true.
        this.getViewModel().setCanGoBack(((FragmentAddLogpayPaymentMethodBinding) this.getBinding()).selvaTecWebView.canGoBack());
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Insets are applied through the hosting activity's window. requireActivity throws if the
        // fragment is not attached.
        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        WindowInsetsHelper helper = new WindowInsetsHelper(window);
        AppBarLayout appBarLayout = ((FragmentAddLogpayPaymentMethodBinding) this.getBinding()).selvaTecAppBar.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appBarLayout");
        helper.fit(appBarLayout, AddSelvaTecPaymentMethodFragment.FitAppBarInsets.INSTANCE);
        helper.fit(view, AddSelvaTecPaymentMethodFragment.FitContentInsets.INSTANCE);
        // apply runs only after both views are registered with fit.
        helper.apply();
        WebView webView = ((FragmentAddLogpayPaymentMethodBinding) this.getBinding()).selvaTecWebView;
        Intrinsics.checkNotNullExpressionValue(webView, "selvaTecWebView");
        // The WebView is configured before binding, so the bridge and clients exist before
        // awaitUrl delivers the page. A JavaScript interface added after a page loads only reaches
        // pages loaded later.
        this.configureWebView(webView);
        SelvaTecViewModel viewModel = this.getViewModel();
        this.bindViewModel(viewModel);
        // Sent last, once every stream is subscribed, so the URL request and the events it leads
        // to find their handlers in place.
        viewModel.setPaymentType(this.getType());
    }

    /**
     * Stored through FragmentArgumentDelegate. Call this before the fragment's view is created.
     */
    public final void setType(PaymentMethod type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        // Stored under delegates[0], the same descriptor getType reads with.
        this.typeStore.setValue(this, AddSelvaTecPaymentMethodFragment.delegates[0], type);
    }
}
