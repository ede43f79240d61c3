/*
 * Help sub-menu fragment that gives HelpSubMenuFragment two menu rows, titles the toolbar and
 * reports analytics events. buildMenuItems pairs each row with a Function0 action. Each action
 * logs a tap event, then opens the terms or privacy URL from the BaseHelpData it was built with.
 * The screen-view event is logged after the superclass finishes onViewCreated, and the back-tap
 * event is logged whenever isDismissible is queried.
 */
package help;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.analytics.events.LegalScreen;
import app.analytics.events.MenuLegalBackCtaTapEvent;
import app.analytics.events.MenuLegalPrivacyCtaTap;
import app.analytics.events.TosCtaTap;
import app.help.BaseHelpData;
import app.help.BaseHelpItem;
import app.help.HelpMenuItem;
import app.help.HelpSubMenuFragment;
import app.resources2.DimenIds;
import app.resources3.ResourceIds;
import app.ui.base.Dismissible;
import app.ui.ext.UrlKt;

import analytics.AnalyticsEvents;

import databinding.FragmentSubMenuBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class HelpFragment extends HelpSubMenuFragment implements Dismissible {
    @Override
    public List<BaseHelpItem> buildMenuItems(BaseHelpData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ArrayList items = new ArrayList();
        // A local Lambda subclass, so the row action can reach both the captured data and the
        // enclosing fragment's context.
        final class OpenHelpAction extends Lambda implements Function0 {

            final BaseHelpData menuData;

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            OpenHelpAction(BaseHelpData menuData) {
                super(0);
                this.menuData = menuData;
            }

            public final void run() {
                // Logs first, so the tap is recorded even when no context exists and no URL is
                // opened.
                AnalyticsEvents.logEvent$default(TosCtaTap.INSTANCE, null, 2, null);
                Context context = HelpFragment.this.getContext();
                // getContext returns null while the fragment is detached; the URL open is then
                // skipped silently.
                if (context != null) {
                    UrlKt.openUrl$default(context, this.menuData.getTermsUrl(), null, 2, null);
                }
            }
        }
        // The terms row is added first and the privacy row second, which fixes their order in the
        // returned list.
        items.add(new HelpMenuItem(DimenIds.dimenBaseM, ResourceIds.termsOfUseTitle, new OpenHelpAction(data)));
        final class OpenContactAction extends Lambda implements Function0 {

            final BaseHelpData menuData;

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            OpenContactAction(BaseHelpData menuData) {
                super(0);
                this.menuData = menuData;
            }

            public final void run() {
                AnalyticsEvents.logEvent$default(MenuLegalPrivacyCtaTap.INSTANCE, null, 2, null);
                Context context = HelpFragment.this.getContext();
                if (context != null) {
                    UrlKt.openUrl$default(context, this.menuData.getPrivacyUrl(), null, 2, null);
                }
            }
        }
        items.add(new HelpMenuItem(DimenIds.dimenBaseQ, ResourceIds.privacyPolicyTitle, new OpenContactAction(data)));
        return items;
    }

    @Override
    protected Toolbar getToolbar() {
        // Reaches the toolbar through the nested binding and sets its title on every call before
        // returning it.
        Toolbar toolbar = ((FragmentSubMenuBinding) getBinding()).toolbar.appBar.toolbar;
        toolbar.setTitle(getString(ResourceIds.legalTitle));
        Intrinsics.checkNotNullExpressionValue(toolbar, "apply(...)");
        return toolbar;
    }

    @Override
    public boolean isDismissible() {
        // Logs the back-tap event on every query and always answers false.
        AnalyticsEvents.logEvent$default(MenuLegalBackCtaTapEvent.instance, null, 2, null);
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Superclass setup runs before the screen event is logged.
        super.onViewCreated(view, savedInstanceState);
        AnalyticsEvents.logEvent$default(LegalScreen.INSTANCE, null, 2, null);
    }
}
