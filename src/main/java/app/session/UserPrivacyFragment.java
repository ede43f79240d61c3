/*
 * Privacy settings screen showing the receipt, newsletter, marketing and tracking switches, a
 * privacy policy note and a ride updates row, all driven by SessionViewModel. The constructor
 * builds a lazy view model kept in the fragment's own store. onViewCreated then fits window
 * insets, logs the screen view, subscribes the inner observer classes to view model streams and
 * attaches the change listeners. Data flows in through the observers, which write only into the
 * binding. User input flows out through the listeners and dialog buttons as analytics events
 * followed by view model calls. Observers and listeners call getBinding each time they run, so
 * they depend on the binding being present when they fire.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.appbar.AppBarLayout;
import com.dormeria.feature.user.privacy.widgets.SettingsSwitchView;

import app.analytics.events.MenuAccountPermBackCtaTap;
import app.analytics.events.PrivacyCtaTapEvent;
import app.analytics.events.PrivacySettingsScreen;
import app.analytics.events.RideUpdatesCtaTap;
import app.navigation2.RideUpdatesScreen;
import app.navigator.NavigatorExtensionsKt;
import app.resources2.ColorIds;
import app.resources3.ResourceIds;
import app.settings.switches.DialogData;
import app.settings.switches.SwitchData;
import app.ui.base.BaseBindingFragment;
import app.ui.ext.NumberKt;
import app.ui.ext.UrlKt;
import app.ui.ext.ViewExtensions;
import app.ui.util.AccessibilityUtilsKt;
import app.util.optional.OptionalKt;
import analytics.AnalyticsEvents;
import text2.TextRef;
import binding.BindingsKt;
import ui.settings.binding.PrivacySettingsBinding;
import ui.insets.WindowInsetsHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Optional;

/**
 * Relies on BaseBindingFragment for getBinding and showMessage. The base class also calls the
 * createBindingInflater, getToolbar and onViewReady hooks overridden here.
 */
public final class UserPrivacyFragment extends BaseBindingFragment<PrivacySettingsBinding> {

    /**
     * Resolved on the first getViewModel call. Every later call returns that same instance, so
     * observers, listeners and dialog buttons all work on one view model.
     */
    private final Lazy viewModelLazy;
    /**
     * Holds the shared BindingInflaterReference, which inflates PrivacySettingsBinding.
     */
    private final Function3<LayoutInflater, ViewGroup, Boolean, PrivacySettingsBinding> bindingInflater;

    public UserPrivacyFragment() {
        // The shared DefaultViewModelFactoryProvider is used as the factory producer, so the view
        // model is built by UserPrivacyViewModelFactory.
        final Function0 factoryProducer = DefaultViewModelFactoryProvider.INSTANCE;
        FragmentOwnerProvider ownerFactory = new FragmentOwnerProvider(this);
        // LazyThreadSafetyMode.NONE takes no lock, so this owner lazy must only be read from one
        // thread. The owner it yields is this fragment, through FragmentOwnerProvider.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new ViewModelStoreOwnerProvider(ownerFactory));
        // The store, extras and factory suppliers all share lazyOwner, so they agree on one owner.
        // Extras get a null producer and therefore come from the owner's defaults. The
        // ViewModelFactoryProvider branch applies only when factoryProducer is null.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SessionViewModel.class), (Function0) new ViewModelStoreProvider(lazyOwner), (Function0) new CreationExtrasProvider((Function0) null, lazyOwner), (Function0) (factoryProducer == null ? new ViewModelFactoryProvider(this, lazyOwner) : factoryProducer));
        bindingInflater = BindingInflaterReference.INSTANCE;
    }

    // Accessors used by the observer classes below.
    public static final DialogInterface.OnClickListener createDialogClickListener(UserPrivacyFragment fragment, DialogData.Button button) {
        // Returns null for a button whose event is null, exactly as createClickListener does.
        return fragment.createClickListener(button);
    }

    public static final void navigateBackFromEvent(UserPrivacyFragment fragment) {
        fragment.navigateUp();
    }

    public static final void setupMarketingTextFromEvent(UserPrivacyFragment fragment) {
        fragment.setupMarketingText();
    }

    public static final void setupPrivacyPolicyTextFromEvent(UserPrivacyFragment fragment, String privacyPolicyUrl) {
        fragment.setupPrivacyPolicyText(privacyPolicyUrl);
    }

    public static final void bindSwitchFromEvent(UserPrivacyFragment fragment, SettingsSwitchView view, SwitchData switchData) {
        fragment.bindSwitchState(view, switchData);
    }

    /**
     * Subscribes one inner observer per stream. The privacy policy URL is bound through
     * bindSingle; every other stream uses bindObservable. Streams feed the switches by position:
     * selected station goes to the receipt switch, arrival selection to the newsletter switch,
     * departure selection to the marketing switch and current user to the tracking switch. The
     * isOffline flag drives the whole toggle section, isRefreshing the marketing note and
     * isLoading the ride updates row. Stations trigger back navigation, trains open a dialog and
     * journeys show a message.
     */
    private final void observeViewModel(SessionViewModel viewModel) {
        BindingsKt.bindSingle(
                this,
                viewModel.getPrivacyPolicyUrl(),
                new PrivacyPolicyObserver()
        );
        BindingsKt.bindObservable(
                this,
                viewModel.getSelectedStation(),
                new ReceiptSwitchObserver()
        );
        BindingsKt.bindObservable(
                this,
                viewModel.getArrivalSelection(),
                new NewsletterSwitchObserver()
        );
        BindingsKt.bindObservable(
                this,
                viewModel.isOffline(),
                new ReceiptSectionObserver()
        );
        BindingsKt.bindObservable(
                this,
                viewModel.getDepartureSelection(),
                new MarketingSwitchObserver()
        );
        BindingsKt.bindObservable(
                this,
                viewModel.isRefreshing(),
                new MarketingTextObserver()
        );
        BindingsKt.bindObservable(
                this,
                viewModel.isLoading(),
                new RideUpdatesObserver()
        );
        BindingsKt.bindObservable(
                this,
                viewModel.getCurrentUser(),
                new TrackingSwitchObserver()
        );
        BindingsKt.bindObservable(
                this,
                viewModel.getStations(),
                new NavigateBackObserver()
        );
        BindingsKt.bindObservable(
                this,
                viewModel.getTrains(),
                new DialogObserver()
        );
        BindingsKt.bindObservable(
                this,
                viewModel.getJourneys(),
                new ErrorObserver()
        );

    }

    /**
     * Call only once the binding exists. Each listener keeps the view model instance passed in
     * here, which is the same one the lazy caches.
     */
    private final void setupListeners(SessionViewModel viewModel) {
        ((PrivacySettingsBinding) getBinding()).toggleSection.receiptSwitch.setOnCheckedChangeListener(new ReceiptSwitchListener(viewModel));
        ((PrivacySettingsBinding) getBinding()).toggleSection.newsletterSwitch.setOnCheckedChangeListener(new NewsletterSwitchListener(viewModel));
        ((PrivacySettingsBinding) getBinding()).switchSection.marketingSwitch.setOnCheckedChangeListener(new MarketingSwitchListener(viewModel));
        ((PrivacySettingsBinding) getBinding()).rideUpdatesSection.setOnClickListener((view) -> {
            // Goes through the static helper, so the tap is logged before navigation starts.
            openRideUpdates(this, view);
        });
        ((PrivacySettingsBinding) getBinding()).footerSection.trackingSwitch.setOnCheckedChangeListener(new TrackingSwitchListener(viewModel));

    }

    /**
     * Logs the ride updates tap, then asks this fragment's navigator to open RideUpdatesScreen.
     */
    private static final void openRideUpdates(UserPrivacyFragment this$0, View it) {
        AnalyticsEvents.logEvent$default(RideUpdatesCtaTap.INSTANCE, null, 2, null);
        NavigatorExtensionsKt.navigator(this$0).navigate(RideUpdatesScreen.INSTANCE);
    }

    /**
     * A button whose event is null gets no listener. Such a button only closes the dialog: it logs
     * nothing and calls nothing on the view model.
     */
    private final DialogInterface.OnClickListener createClickListener(final DialogData.Button $this$createClickListener) {
        DialogInterface.OnClickListener onClickListener = null;
        if ($this$createClickListener.getEvent() != null) {
            UserPrivacyFragment fragment = this;
            // Captures this particular button, so a click logs that button's own analytics event
            // and forwards that button's own event.
            onClickListener = (dialog, which) -> onDialogButtonClick($this$createClickListener, fragment, dialog, which);
        }

        return onClickListener;
    }

    private static final void onDialogButtonClick(DialogData.Button $this_createClickListener, UserPrivacyFragment this$0, DialogInterface dialog, int which) {
        AnalyticsEvents.logEvent$default($this_createClickListener.getAnalyticsEvent(), null, 2, null);
        // Uses getViewModel, so the event reaches the same cached instance the observers are
        // subscribed to.
        this$0.getViewModel().setNavigationTarget($this_createClickListener.getEvent());
    }

    private final SessionViewModel getViewModel() {
        // The first call creates SessionViewModel, or fetches it from this fragment's store; later
        // calls return the cached value.
        return (SessionViewModel)this.viewModelLazy.getValue();
    }


    private final void navigateUp() {
        // Logs the back tap first, then calls the navigator's navigateBack.
        AnalyticsEvents.logEvent$default(MenuAccountPermBackCtaTap.INSTANCE, null, 2, null);
        NavigatorExtensionsKt.navigator(this).navigateBack();
    }

    /**
     * Builds the note as plain text, a space, the coloured link text and a full stop. For example,
     * texts "Notifications are off" and "Settings" give "Notifications are off Settings." with
     * only "Settings" coloured. The text is rebuilt on every call, replacing the previous content.
     */
    private final void setupMarketingText() {
        String unclickableText = this.getResources().getString(ResourceIds.marketingNotificationsDisabledText);
        String clickableText = this.getResources().getString(ResourceIds.marketingNotificationsLinkText);
        SpannableStringBuilder text = new SpannableStringBuilder();
        text
                .append(unclickableText + " ")
                .append(clickableText, new ForegroundColorSpan(ContextCompat.getColor(this.requireContext(), ColorIds.colorBaseM)), 17).append(".");
        ((PrivacySettingsBinding) this.getBinding()).switchSection.marketingNotificationsDisabled.setText((CharSequence)text);
        ((PrivacySettingsBinding) this.getBinding()).switchSection.marketingNotificationsDisabled.setMovementMethod(LinkMovementMethod.getInstance());
        ((PrivacySettingsBinding) this.getBinding()).switchSection.marketingNotificationsDisabled.setOnClickListener(new SettingsClickListener());
    }

    /**
     * Uses the same layout as setupMarketingText: plain text, a space, the coloured link text and
     * a full stop. The URL is captured in the click lambda, so each call replaces the listener
     * with one for the latest URL.
     */
    private final void setupPrivacyPolicyText(final String privacyPolicyUrl) {
        String unclickableText = this.getResources().getString(ResourceIds.privacyPolicyNoteText);
        String clickableText = this.getResources().getString(ResourceIds.privacyPolicyLinkText);
        SpannableStringBuilder text = new SpannableStringBuilder();
        text
                .append(unclickableText + " ")
                .append(clickableText, new ForegroundColorSpan(ContextCompat.getColor(this.requireContext(), ColorIds.colorBaseM)), 17).append(".");
        ((PrivacySettingsBinding) this.getBinding()).textSection.privacyPolicyNote.setText((CharSequence)text);
        ((PrivacySettingsBinding) this.getBinding()).textSection.privacyPolicyNote.setMovementMethod(LinkMovementMethod.getInstance());
        ((PrivacySettingsBinding) this.getBinding()).textSection.privacyPolicyNote.setOnClickListener((view) -> {
            openPrivacyPolicy(privacyPolicyUrl, view);
        });
    }

    /**
     * Logs the privacy policy tap, then opens the URL using the tapped view's context.
     */
    private static final void openPrivacyPolicy(String $privacyPolicyUrl, View it) {
        AnalyticsEvents.logEvent$default(PrivacyCtaTapEvent.INSTANCE, null, 2, null);
        Context context = it.getContext();
        UrlKt.openUrl$default(context, $privacyPolicyUrl, null, 2, null);
    }

    /**
     * Both the checked state and the progress indicator come from one SwitchData, so they always
     * update together.
     */
    private final void bindSwitchState(SettingsSwitchView $this$bindSwitchState, SwitchData switchData) {
        $this$bindSwitchState.setChecked(switchData.getEnabled());
        $this$bindSwitchState.setProgressVisible(switchData.getProgressVisible());
    }

    @Override
    protected void onViewReady() {
        // The section containers, rather than their individual children, are the views passed to
        // the screen reader helper.
        AccessibilityUtilsKt.setAllScreenReaderFocusable(
                ((PrivacySettingsBinding) this.getBinding()).switchSection.marketingSection,
                ((PrivacySettingsBinding) this.getBinding()).textSection.privacyPolicySection,
                ((PrivacySettingsBinding) this.getBinding()).toggleSection.receiptsSection,
                ((PrivacySettingsBinding) this.getBinding()).footerSection.trackingSection,
                ((PrivacySettingsBinding) this.getBinding()).rideUpdatesSection
        );

        // Both tappable notes get the same link accessibility label.
        AccessibilityUtilsKt.setAccessibilityLabel(((PrivacySettingsBinding) this.getBinding()).textSection.privacyPolicyNote, ResourceIds.linkAccessibilityLabel);
        AccessibilityUtilsKt.setAccessibilityLabel(((PrivacySettingsBinding) this.getBinding()).switchSection.marketingNotificationsDisabled, ResourceIds.linkAccessibilityLabel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = requireActivity();
        Window window = activity.getWindow();
        // Each fit call registers one view with its handler, and apply is called once, after both
        // registrations. The app bar handler returns Consumed, while the bottom spacer handler
        // returns Passed.
        WindowInsetsHelper insetsHelper = new WindowInsetsHelper(window);
        AppBarLayout appBarLayout = ((PrivacySettingsBinding) this.getBinding()).header.appBarLayout;
        insetsHelper.fit(appBarLayout, AppBarInsetsHandler.INSTANCE);
        Space bottomSpacer = ((PrivacySettingsBinding) this.getBinding()).bottomSpacer;
        insetsHelper.fit(bottomSpacer, BottomSpacerInsetsHandler.INSTANCE);
        insetsHelper.apply();
        // onViewCreated runs for every new view, so the screen event is logged again whenever the
        // view is recreated.
        AnalyticsEvents.logEvent$default(PrivacySettingsScreen.INSTANCE, null, 2, null);
        // Observers are bound before the listeners are set. If a stream emits during binding, that
        // first setChecked happens while no change listener is attached.
        this.observeViewModel(this.getViewModel());
        this.setupListeners(this.getViewModel());
    }


    @Override
    protected Toolbar getToolbar() {
        // The title is set each time the base class asks for the toolbar.
        Toolbar toolbar = ((PrivacySettingsBinding) this.getBinding()).header.toolbarSection.toolbar;
        toolbar.setTitle((CharSequence)this.getString(ResourceIds.privacyScreenTitle));
        return toolbar;
    }

    @Override
    protected Function3<LayoutInflater, ViewGroup, Boolean, PrivacySettingsBinding> createBindingInflater() {
        // Returns the instance stored in the constructor instead of creating a new one.
        return bindingInflater;
    }

    public final class PrivacyPolicyObserver extends Lambda implements Function1 {
        PrivacyPolicyObserver() {
            super(1);
        }

        /**
         * An empty Optional hides the note. A present URL shows the note and rebuilds its text and
         * click target for that URL.
         */
        public final void onChanged(Optional<String> $dstr$privacyPolicyUrl) {
            String privacyPolicyUrl = (String)OptionalKt.orNull($dstr$privacyPolicyUrl);
            TextView privacyPolicyNote = ((PrivacySettingsBinding) UserPrivacyFragment.this.getBinding()).textSection.privacyPolicyNote;
            // This observer uses setVisibleOrGone, while the other observers use setVisible.
            ViewExtensions.setVisibleOrGone((View)privacyPolicyNote, privacyPolicyUrl != null);
            if (privacyPolicyUrl != null) {
                UserPrivacyFragment.setupPrivacyPolicyTextFromEvent(UserPrivacyFragment.this, privacyPolicyUrl);
            }

        }

        @Override
        public Object invoke(Object value) {
            // The value must be an Optional; any other type fails the cast.
            this.onChanged((Optional)value);
            return Unit.INSTANCE;
        }
    }

    public final class ReceiptSwitchObserver extends Lambda implements Function1 {
        /**
         * An empty Optional hides the receipt switch and leaves its last bound state untouched. A
         * value shows the switch and binds both its checked and progress state.
         */
        public final void onChanged(Optional<SwitchData> $dstr$receiptSwitchData) {
            SwitchData receiptSwitchData = (SwitchData)OptionalKt.orNull($dstr$receiptSwitchData);
            SettingsSwitchView receiptSwitch = ((PrivacySettingsBinding) UserPrivacyFragment.this.getBinding()).toggleSection.receiptSwitch;
            ViewExtensions.setVisible((View)receiptSwitch, receiptSwitchData != null);
            if (receiptSwitchData != null) {
                UserPrivacyFragment fragment = UserPrivacyFragment.this;
                UserPrivacyFragment.bindSwitchFromEvent(fragment, ((PrivacySettingsBinding) UserPrivacyFragment.this.getBinding()).toggleSection.receiptSwitch, receiptSwitchData);
            }

        }

        ReceiptSwitchObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            this.onChanged((Optional)value);
            return Unit.INSTANCE;
        }
    }

    public final class NewsletterSwitchObserver extends Lambda implements Function1 {
        /**
         * Follows the same rule for the newsletter switch: empty hides it without rebinding, and a
         * value shows it and binds it.
         */
        public final void onChanged(Optional<SwitchData> $dstr$newsletterSwitchData) {
            SwitchData newsletterSwitchData = (SwitchData)OptionalKt.orNull($dstr$newsletterSwitchData);
            SettingsSwitchView newsletterSwitch = ((PrivacySettingsBinding) UserPrivacyFragment.this.getBinding()).toggleSection.newsletterSwitch;
            ViewExtensions.setVisible((View)newsletterSwitch, newsletterSwitchData != null);
            if (newsletterSwitchData != null) {
                UserPrivacyFragment fragment = UserPrivacyFragment.this;
                UserPrivacyFragment.bindSwitchFromEvent(fragment, ((PrivacySettingsBinding) UserPrivacyFragment.this.getBinding()).toggleSection.newsletterSwitch, newsletterSwitchData);
            }

        }

        NewsletterSwitchObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            this.onChanged((Optional)value);
            return Unit.INSTANCE;
        }
    }

    public final class ReceiptSectionObserver extends Lambda implements Function1 {
        /**
         * Shows or hides the whole toggle section, which contains both the receipt and newsletter
         * switches, whatever those switches' own observers set.
         */
        public final void onChanged(boolean it) {
            ConstraintLayout root = ((PrivacySettingsBinding) UserPrivacyFragment.this.getBinding()).toggleSection.getRoot();
            ViewExtensions.setVisible((View)root, it);
        }

        ReceiptSectionObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            // A null value fails the unboxing.
            this.onChanged((Boolean)value);
            return Unit.INSTANCE;
        }
    }

    public final class MarketingSwitchObserver extends Lambda implements Function1 {
        /**
         * An empty Optional hides the whole switch section, which also hides the marketing note. A
         * value shows the section but binds only the marketing switch.
         */
        public final void onChanged(Optional<SwitchData> $dstr$marketingSwitchData) {
            SwitchData marketingSwitchData = (SwitchData)OptionalKt.orNull($dstr$marketingSwitchData);
            ConstraintLayout root = ((PrivacySettingsBinding) UserPrivacyFragment.this.getBinding()).switchSection.getRoot();
            ViewExtensions.setVisible((View)root, marketingSwitchData != null);
            if (marketingSwitchData != null) {
                UserPrivacyFragment fragment = UserPrivacyFragment.this;
                UserPrivacyFragment.bindSwitchFromEvent(fragment, ((PrivacySettingsBinding) UserPrivacyFragment.this.getBinding()).switchSection.marketingSwitch, marketingSwitchData);
            }

        }

        MarketingSwitchObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            this.onChanged((Optional)value);
            return Unit.INSTANCE;
        }
    }

    public final class MarketingTextObserver extends Lambda implements Function1 {
        /**
         * Shows the note when true, and sets the switch's bottom padding to 0. When false, the
         * note is hidden and the switch gets 16 dp of bottom padding, rounded to pixels. The
         * note's text and click listener are rebuilt on every emission, whether it is shown or
         * hidden.
         */
        public final void onChanged(boolean isMarketingDisabled) {
            TextView marketingNotificationsDisabled = ((PrivacySettingsBinding) UserPrivacyFragment.this.getBinding()).switchSection.marketingNotificationsDisabled;
            ViewExtensions.setVisible((View)marketingNotificationsDisabled, isMarketingDisabled);
            UserPrivacyFragment.setupMarketingTextFromEvent(UserPrivacyFragment.this);
            View $this$updatePadding$iv = (View)((PrivacySettingsBinding) UserPrivacyFragment.this.getBinding()).switchSection.marketingSwitch;
            // Only the bottom padding changes; the left, top and right values are read back and
            // kept.
            $this$updatePadding$iv.setPadding($this$updatePadding$iv.getPaddingLeft(), $this$updatePadding$iv.getPaddingTop(), $this$updatePadding$iv.getPaddingRight(), isMarketingDisabled ? 0 : NumberKt.dpToPixelsRounded(Integer.valueOf(16)));
        }

        MarketingTextObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            this.onChanged((Boolean)value);
            return Unit.INSTANCE;
        }
    }

    public final class RideUpdatesObserver extends Lambda implements Function1 {
        /**
         * The row is visible exactly while the stream emits true.
         */
        public final void onChanged(boolean isLoading) {
            TextView rideUpdatesSection = ((PrivacySettingsBinding) UserPrivacyFragment.this.getBinding()).rideUpdatesSection;
            ViewExtensions.setVisible((View)rideUpdatesSection, isLoading);
        }

        RideUpdatesObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            this.onChanged((Boolean)value);
            return Unit.INSTANCE;
        }
    }

    public final class TrackingSwitchObserver extends Lambda implements Function1 {
        /**
         * Applies the same rule to the footer section: empty hides the whole section, and a value
         * shows it and binds the tracking switch.
         */
        public final void onChanged(Optional<SwitchData> $dstr$trackingSwitchData) {
            SwitchData trackingSwitchData = (SwitchData)OptionalKt.orNull($dstr$trackingSwitchData);
            ConstraintLayout root = ((PrivacySettingsBinding) UserPrivacyFragment.this.getBinding()).footerSection.getRoot();
            ViewExtensions.setVisible((View)root, trackingSwitchData != null);
            if (trackingSwitchData != null) {
                UserPrivacyFragment fragment = UserPrivacyFragment.this;
                UserPrivacyFragment.bindSwitchFromEvent(fragment, ((PrivacySettingsBinding) UserPrivacyFragment.this.getBinding()).footerSection.trackingSwitch, trackingSwitchData);
            }

        }

        TrackingSwitchObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            this.onChanged((Optional)value);
            return Unit.INSTANCE;
        }
    }

    public final class NavigateBackObserver extends Lambda implements Function1 {
        /**
         * Each emission logs the back tap and navigates back; the Unit value carries no data.
         */
        public final void onChanged(Unit it) {
            UserPrivacyFragment.navigateBackFromEvent(UserPrivacyFragment.this);
        }

        NavigateBackObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            this.onChanged((Unit)value);
            return Unit.INSTANCE;
        }
    }

    public final class DialogObserver extends Lambda implements Function1 {
        /**
         * Builds and shows a new dialog for every emission, so two emissions give two dialogs. The
         * title, message and both button labels are TextRefs resolved against the current context.
         * Each button's listener is null when that button has no event.
         */
        public final void onChanged(DialogData dialogData) {
            Context context = UserPrivacyFragment.this.requireContext();
            var builder = (new com.google.android.material.dialog.MaterialAlertDialogBuilder(context)).setTitle(dialogData.getTitle().resolve(context)).setMessage(dialogData.getMessage().resolve(context)).setPositiveButton(dialogData.getPositiveButton().getTitle().resolve(context), UserPrivacyFragment.createDialogClickListener(UserPrivacyFragment.this, dialogData.getPositiveButton())).setNegativeButton(dialogData.getNegativeButton().getTitle().resolve(context), UserPrivacyFragment.createDialogClickListener(UserPrivacyFragment.this, dialogData.getNegativeButton()));
            builder.show();
        }

        DialogObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            this.onChanged((DialogData)value);
            return Unit.INSTANCE;
        }
    }

    public final class ErrorObserver extends Lambda implements Function1 {
        public final void onChanged(TextRef it) {
            // Each emitted TextRef goes to the base class's showMessage, with only the message
            // given.
            BaseBindingFragment.showMessage$default(UserPrivacyFragment.this, it, null, null, null, null, 0, false, 0, 254, null);
        }

        ErrorObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            this.onChanged((TextRef)value);
            return Unit.INSTANCE;
        }
    }
}
