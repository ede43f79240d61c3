/*
 * Screen that shows a referral code with its description and remaining invitations, backed by a
 * lazily created view model on the fragment's own store. The constructor only wires the lazy view
 * model and the binding factory. onViewCreated applies window insets, starts collecting the view
 * model's flows and sets the close click. From then on, close events navigate up, the enabled flag
 * toggles both buttons, loading toggles the progress bar, and each ReferralData rebuilds the texts
 * and the share click. Static bridges let the separate function-object classes reach private
 * methods.
 */
package app.referrals.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsEvents;

import app.analytics.events.CodeValueShareCtaTap;
import app.analytics.events.MenuReferralsCodeValCloseCtaTap;
import app.appinfo.ReferralsPromptViewModelFactory;
import app.binding.ProgressBinding;
import app.navigator.NavigatorExtensionsKt;
import app.referral2.ReferralData;
import app.resources2.StyleIds;
import app.resources3.StringIds;
import app.ui.base.BaseBindingFragment;
import app.ui.base.Dismissible;
import app.ui.ext.ShareKt;
import app.ui.ext.ViewExtensions;

import kotlinx.coroutines.flow.Flow;

import binding.BindingsKt;

import ui.insets.WindowInsetsHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import text2.TextRef;

public final class ReferralsPromptFragment extends BaseBindingFragment<ProgressBinding> implements Dismissible {
    private final Lazy viewModelLazy;

    private final Function3<LayoutInflater, ViewGroup, Boolean, ProgressBinding> bindingFactory;

    public ReferralsPromptFragment() {
        // The factory is built only when the view model is first created, and it reads a string
        // resource at that moment, so the fragment must already have a context.
        final Function0 viewModelFactoryProducer = new Function0() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                String string = ReferralsPromptFragment.this.getString(StyleIds.factoryArgument);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return new ReferralsPromptViewModelFactory(string);
            }
        };
        // The owner chain resolves to this fragment. The NONE-mode lazy computes it once, without
        // locking.
        final Function0 ownerProducer = new FragmentOwnerProvider(this);
        final Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreProvider(ownerProducer));
        final Function0 storeProducer = new ViewModelStoreProvider(lazyOwner);
        // The extras provider gets a null producer, so it always falls back to the owner's default
        // creation extras.
        final Function0 extrasProducer = new ViewModelCreationExtrasProvider(null, lazyOwner);

        // Nothing is created yet; the view model is built on the first getViewModel call, which
        // onViewCreated makes.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReferralsPromptViewModel2.class), storeProducer, extrasProducer, viewModelFactoryProducer);
        this.bindingFactory = BindingInflater.INSTANCE;
    }

    /**
     * Static bridge that the anonymous close observer uses to reach the private navigateBack.
     */
    public static void navigateBackFromBinding(ReferralsPromptFragment referralsPromptFragment) {
        referralsPromptFragment.navigateBack();
    }

    /**
     * Static bridge that ReferralDataFunction uses to reach the private showReferralData.
     */
    public static void renderReferralData(ReferralsPromptFragment referralsPromptFragment, ReferralData referralData) {
        referralsPromptFragment.showReferralData(referralData);
    }

    /**
     * Each call ties one flow to one callback, with this fragment passed to BindingsKt.bind. The
     * callbacks read getBinding(), so this must run after the view exists, as it does from
     * onViewCreated.
     */
    private void observeViewModel(ReferralsPromptViewModel2 viewModel) {
        BindingsKt.bind(this, viewModel.getCloseEvents(), new Function1<Unit, Unit>() {
            public final void onEvent(Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                ReferralsPromptFragment.navigateBackFromBinding(ReferralsPromptFragment.this);
            }

            @Override
            public Unit invoke(Unit unit) {
                onEvent(unit);
                return Unit.INSTANCE;
            }
        });
        BindingsKt.bind(this, viewModel.getButtonEnabled(), new Function1<Boolean, Unit>() {
            public final void onButtonEnabled(boolean enabled) {
                // Both buttons take the same flag, so each emission puts them in the same enabled
                // state.
                ReferralsPromptFragment.this.getBinding().primaryButton.setEnabled(enabled);
                ReferralsPromptFragment.this.getBinding().secondaryButton.setEnabled(enabled);
            }

            @Override
            public Unit invoke(Boolean enabled) {
                onButtonEnabled(enabled);
                return Unit.INSTANCE;
            }
        });
        Flow<Boolean> loading = viewModel.isLoading();
        // The progress bar is captured once here, so the visibility callback keeps acting on this
        // view instance rather than reading the binding on each emission.
        MaterialProgressBar materialProgressBar = getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(materialProgressBar, "progressBar");
        ProgressVisibilityFunction visibilityFunction = new ProgressVisibilityFunction(materialProgressBar);
        BindingsKt.bind(this, loading, visibilityFunction);
        BindingsKt.bind(this, viewModel.getReferralData(), new ReferralDataFunction(this));
    }

    private ReferralsPromptViewModel2 getViewModel() {
        return (ReferralsPromptViewModel2) this.viewModelLazy.getValue();
    }

    private void navigateBack() {
        NavigatorExtensionsKt.navigator(this).navigateUp();
    }

    /**
     * Logs the close tap and then navigates up, the same way a close event from the view model
     * does.
     */
    private static void onCloseClicked(ReferralsPromptFragment referralsPromptFragment, View view) {
        Intrinsics.checkNotNullParameter(referralsPromptFragment, "this$0");
        AnalyticsEvents.logEvent$default(MenuReferralsCodeValCloseCtaTap.INSTANCE, null, 2, null);
        referralsPromptFragment.navigateBack();
    }

    private void showReferralData(ReferralData referralData) {
        String description = referralData.getDescription();
        int invitationsLeft = referralData.getInvitationsLeft();
        String code = referralData.getCode();
        TextRef message = referralData.getMessage();
        // invitationsLeft both selects the plural form and fills the format argument. Example: 3
        // picks the resource's form for three, with 3 inserted.
        Object[] array = new Object[]{Integer.valueOf(invitationsLeft)};
        String string = requireContext().getResources().getQuantityString(StringIds.invitationsLeftQuantity, invitationsLeft, array);
        SpannableStringBuilder spannableStringBuilder;
        Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
        spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) description);
        Intrinsics.checkNotNullExpressionValue(spannableStringBuilder.append('\n'), "append(...)");
        // The start offset is read after the newline is appended, so the span covers only the
        // quantity text. Example: a 6-character description plus the newline gives start 7, and
        // the end is 7 plus the quantity text's length.
        StyleSpan styleSpan = new StyleSpan(1);
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) string);
        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
        SpannedString spannedString = new SpannedString(spannableStringBuilder);
        getBinding().messageText.setText(spannedString);
        getBinding().titleText.setText(code);
        // The share listener is replaced on every emission, so a tap shares the message from the
        // most recent ReferralData.
        getBinding().secondaryButton.setOnClickListener(view -> ReferralsPromptFragment.onShareClicked(this, message, view));
        TextView textView = getBinding().messageText;
        Intrinsics.checkNotNullExpressionValue(textView, "descriptionTextView");
        ViewExtensions.setTextSelectable(textView);
        TextView textView2 = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "codeTextView");
        ViewExtensions.setTextSelectable(textView2);
    }

    private static void onShareClicked(ReferralsPromptFragment referralsPromptFragment, TextRef textRef, View view) {
        Intrinsics.checkNotNullParameter(referralsPromptFragment, "this$0");
        Intrinsics.checkNotNullParameter(textRef, "$message");
        AnalyticsEvents.logEvent$default(CodeValueShareCtaTap.INSTANCE, null, 2, null);
        ShareKt.shareTextProvider(referralsPromptFragment, textRef);
    }

    /**
     * Answers a dismiss request by navigating up itself and then returning true.
     */
    @Override
    public boolean isDismissible() {
        navigateBack();
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // requireActivity throws if the fragment is not attached. The helper is configured with
        // WindowInsetsConfigurer for the root view before commit is called.
        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(window);
        windowInsetsHelper.configure(view, WindowInsetsConfigurer.INSTANCE);
        windowInsetsHelper.commit();
        // The view model is created here on first access, and its flows are observed before the
        // close click listener is set.
        observeViewModel(getViewModel());
        getBinding().primaryButton.setOnClickListener(clickedView -> onCloseClicked(this, clickedView));
    }

    @Override
    protected Function3<LayoutInflater, ViewGroup, Boolean, ProgressBinding> createBindingInflater() {
        return this.bindingFactory;
    }
}
