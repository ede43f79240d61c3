/*
 * Builds the support contact menu and runs each entry's action. buildMenuItems turns each
 * non-blank channel in the help data into a HelpMenuItem whose action is an inner Function0 class.
 * When tapped, that action logs an analytics event and then either opens a URL through the
 * fragment's context or calls a static launch helper that reaches the private dial, email or SMS
 * method. If no app can take the intent, a warning is logged, and only the email path also shows a
 * snackbar. Screen views and back queries are logged as well.
 */
package contact;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.analytics.events.MenuSupportBackCtaTap;
import app.analytics.events.MenuSupportHotlineCtaTap;
import app.analytics.events.MenuSupportMailCtaTapEvent;
import app.analytics.events.MenuSupportOtherCtaTapEvent;
import app.analytics.events.MenuSupportQaCtaTapEvent;
import app.analytics.events.MenuSupportSmsCtaTap;
import app.analytics.events.MenuSupportWebsiteCtaTap;
import app.analytics.events.SupportScreen;
import app.help.BaseHelpData;
import app.help.BaseHelpItem;
import app.help.HelpMenuItem;
import app.help.HelpSubMenuFragment;
import databinding.FragmentSubMenuBinding;
import app.logging.LogLevel;
import app.logging.Logger;
import app.resourceids2.DimensionIds;
import app.resources2.DimenIds;
import app.resources2.StyleIds;
import app.resources3.ResourceIds;
import app.ui.base.BaseBindingFragment;
import app.ui.base.Dismissible;
import app.ui.ext.UrlKt;
import app.ui.util.EmailIntents;
import analytics.AnalyticsEvents;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.Unit;
import text2.TextRef;

import java.util.ArrayList;
import java.util.List;

/**
 * Shown as a help sub-menu, and reports back presses through isDismissible.
 */
public final class ContactOptionsFragment extends HelpSubMenuFragment implements Dismissible {

    @Override
    protected Toolbar getToolbar() {
        // Reads the toolbar through the nested app bar binding and sets its title on every call,
        // so the title is reapplied whenever the base class asks for it; getString needs the
        // fragment to be attached.
        final Toolbar toolbar = ((FragmentSubMenuBinding) getBinding()).toolbar.appBar.toolbar;
        toolbar.setTitle(getString(ResourceIds.supportToolbarTitle));
        return toolbar;
    }

    /**
     * The order of the checks below is the order of the menu. Null values, and values the StringsKt.isBlank
     * check rejects, are left out. If no channel passes, the list is empty.
     */
    @Override
    public List<BaseHelpItem> buildMenuItems(final BaseHelpData data) {
        // The data fields do not map to same-named labels: website feeds the QA entry, liveChat
        // the website entry and faq the other entry. For example, data with only email and phone
        // set yields two items, mail then hotline.
        final ArrayList<BaseHelpItem> list = new ArrayList<>();

        final String website = data.getWebsite();
        if (website != null && !StringsKt.isBlank(website)) {
            list.add(new HelpMenuItem(DimenIds.dimenBaseM, ResourceIds.qaOptionLabel, new QaAction(website)));
        }

        final String email = data.getEmail();
        if (email != null && !StringsKt.isBlank(email)) {
            list.add(new HelpMenuItem(DimenIds.dimenBaseR, ResourceIds.mailOptionLabel, new MailAction(email)));
        }

        final String phone = data.getPhone();
        if (phone != null && !StringsKt.isBlank(phone)) {
            list.add(new HelpMenuItem(DimensionIds.firstId, ResourceIds.hotlineOptionLabel, new HotlineAction(phone)));
        }

        final String sms = data.getSms();
        if (sms != null && !StringsKt.isBlank(sms)) {
            list.add(new HelpMenuItem(DimensionIds.secondId, ResourceIds.smsOptionLabel, new SmsAction(sms)));
        }

        final String liveChat = data.getLiveChat();
        if (liveChat != null && !StringsKt.isBlank(liveChat)) {
            list.add(new HelpMenuItem(DimenIds.dimenBaseO, ResourceIds.websiteOptionLabel, new WebsiteAction(liveChat)));
        }

        final String faq = data.getFaq();
        if (faq != null && !StringsKt.isBlank(faq)) {
            list.add(new HelpMenuItem(DimensionIds.thirdId, ResourceIds.otherOptionLabel, new OtherAction(faq)));
        }
        // A fresh list is built on each call, so callers may keep or change it without affecting
        // later calls.
        return list;
    }

    /**
     * ACTION_DIAL opens a dialer with the number filled in and does not place the call itself. The
     * number is appended to the tel: scheme as given, with no encoding step here.
     */
    private void dialPhoneNumber(String phoneNumber) {
        final Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phoneNumber));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to handle the intent, the failure is only logged, and only when WARN is
            // enabled; the user sees no message.
            if (Logger.INSTANCE.isLoggable(LogLevel.WARN)) {
                Logger.INSTANCE.logWarning(this, "No dialer app installed", e);
            }
        }
    }

    /**
     * Passes EmailIntents the address, a subject built from one resource formatted with another,
     * an empty body and a chooser title. ActivityNotFoundHandler is the callback for the case
     * where no app can take the intent.
     */
    private void composeEmail(String email) {
        EmailIntents.sendEmailFromFragment(
                this,
                TextRef.CREATOR.ofString(email),
                TextRef.CREATOR.ofResource(ResourceIds.emailSubject, new Object[]{TextRef.CREATOR.ofResource(StyleIds.styleIdD)}),
                TextRef.EMPTY,
                TextRef.CREATOR.ofResource(ResourceIds.emailChooserTitle),
                new ActivityNotFoundHandler()
        );
    }

    /**
     * Uri.fromParts puts the number in the scheme-specific part of an sms: URI and encodes it,
     * unlike the tel: string built in dialPhoneNumber. A missing messaging app is handled as in
     * dialPhoneNumber: it is logged at WARN and nothing is shown.
     */
    private void openSmsApp(String phoneNumber) {
        final Intent intent = new Intent("android.intent.action.VIEW", Uri.fromParts("sms", phoneNumber, null));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (Logger.INSTANCE.isLoggable(LogLevel.WARN)) {
                Logger.INSTANCE.logWarning(this, "No messaging app installed", e);
            }
        }
    }

    /**
     * Each action class captures one channel value when the menu is built and runs it when invoked
     * as a Function0; super(0) gives the Kotlin Lambda base an arity of zero, and invoke always
     * returns Unit.
     */
    private final class QaAction extends Lambda implements Function0 {
        private final String url;

        public QaAction(String url) {
            super(0);
            this.url = url;
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }

        public final void runAction() {
            // The tap event is logged before the context check, so a tap on a detached fragment,
            // where getContext returns null, is counted but opens nothing.
            AnalyticsEvents.logEvent(MenuSupportQaCtaTapEvent.instance, null, 2, null);
            final Context context = ContactOptionsFragment.this.getContext();
            if (context != null) {
                UrlKt.openUrl$default(context, url, null, 2, null);
            }
        }
    }

    /**
     * Reaches composeEmail through the static launchEmail helper and needs no context check of its
     * own.
     */
    private final class MailAction extends Lambda implements Function0 {
        private final String email;

        public MailAction(String email) {
            super(0);
            this.email = email;
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }

        public final void runAction() {
            AnalyticsEvents.logEvent(MenuSupportMailCtaTapEvent.instance, null, 2, null);
            launchEmail(ContactOptionsFragment.this, email);
        }
    }

    /**
     * The phone value is passed to launchDial unchanged, after the hotline event is logged.
     */
    private final class HotlineAction extends Lambda implements Function0 {
        private final String phone;

        public HotlineAction(String phone) {
            super(0);
            this.phone = phone;
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }

        public final void runAction() {
            AnalyticsEvents.logEvent(MenuSupportHotlineCtaTap.INSTANCE, null, 2, null);
            launchDial(ContactOptionsFragment.this, phone);
        }
    }

    /**
     * The sms value is used as the phone number for openSmsApp.
     */
    private final class SmsAction extends Lambda implements Function0 {
        private final String sms;

        public SmsAction(String sms) {
            super(0);
            this.sms = sms;
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }

        public final void runAction() {
            AnalyticsEvents.logEvent(MenuSupportSmsCtaTap.INSTANCE, null, 2, null);
            launchSms(ContactOptionsFragment.this, sms);
        }
    }

    /**
     * Same flow as QaAction with its own event; its url comes from the liveChat field.
     */
    private final class WebsiteAction extends Lambda implements Function0 {
        private final String url;

        public WebsiteAction(String url) {
            super(0);
            this.url = url;
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }

        public final void runAction() {
            AnalyticsEvents.logEvent(MenuSupportWebsiteCtaTap.INSTANCE, null, 2, null);
            final Context context = ContactOptionsFragment.this.getContext();
            if (context != null) {
                UrlKt.openUrl$default(context, url, null, 2, null);
            }
        }
    }

    /**
     * Its url comes from the faq field, and the same context rule as in QaAction applies.
     */
    private final class OtherAction extends Lambda implements Function0 {
        private final String url;

        public OtherAction(String url) {
            super(0);
            this.url = url;
        }

        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }

        public final void runAction() {
            AnalyticsEvents.logEvent(MenuSupportOtherCtaTapEvent.instance, null, 2, null);
            final Context context = ContactOptionsFragment.this.getContext();
            if (context != null) {
                UrlKt.openUrl$default(context, url, null, 2, null);
            }
        }
    }

    // Shows a message when no mail app can handle the email intent.
    private final class ActivityNotFoundHandler extends Lambda implements Function1 {
        public ActivityNotFoundHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // The cast assumes the argument is an ActivityNotFoundException and throws
            // ClassCastException for any other type. A null passes the cast and then fails the
            // not-null check in handle.
            handle((ActivityNotFoundException) o);
            return Unit.INSTANCE;
        }

        public final void handle(ActivityNotFoundException e) {
            final ActivityNotFoundException ex = e;
            Intrinsics.checkNotNullParameter(ex, "e");
            final ContactOptionsFragment fragment = ContactOptionsFragment.this;
            final Logger INSTANCE = Logger.INSTANCE;
            if (INSTANCE.isLoggable(LogLevel.WARN)) {
                INSTANCE.logWarning(fragment, "No email client installed", ex);
            }
            // After the optional warning log, a snackbar built from the no-email-client title and
            // message resources is shown on this fragment.
            final ContactOptionsFragment contactOptionsFragment = ContactOptionsFragment.this;
            BaseBindingFragment.showSnackbar$default(
                    contactOptionsFragment,
                    TextRef.CREATOR.ofResource(ResourceIds.noEmailClientTitle),
                    null,
                    null,
                    TextRef.CREATOR.ofResource(ResourceIds.noEmailClientMessage),
                    null,
                    0,
                    false,
                    0,
                    246,
                    null
            );
        }
    }

    /**
     * Static entry points that take the fragment explicitly; each forwards the string unchanged to
     * the matching private method.
     */
    public static final void launchDial(final ContactOptionsFragment ContactOptionsFragment, final String s) {
        ContactOptionsFragment.dialPhoneNumber(s);
    }

    public static final void launchEmail(final ContactOptionsFragment ContactOptionsFragment, final String s) {
        ContactOptionsFragment.composeEmail(s);
    }

    public static final void launchSms(final ContactOptionsFragment ContactOptionsFragment, final String s) {
        ContactOptionsFragment.openSmsApp(s);
    }

    @Override
    public boolean isDismissible() {
        // Each back query is logged as a back tap, and false is returned every time.
        AnalyticsEvents.logEvent(MenuSupportBackCtaTap.INSTANCE, null, 2, null);
        return false;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        // A null view fails here before super.onViewCreated runs. The screen event is logged only
        // after the base setup completes, once per view creation.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AnalyticsEvents.logEvent(SupportScreen.INSTANCE, null, 2, null);
    }
}
