/*
 * Change callback for the newsletter switch. Each toggle first logs the news on or off analytics
 * event, then passes the new state to SessionViewModel.setNotificationsEnabled.
 */
package app.session;

import app.analytics.events.MenuAccountPermNewsToggleOff;
import app.analytics.events.MenuAccountPermNewsToggleOn;
import analytics.AnalyticsEvents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NewsletterSwitchListener extends Lambda implements Function1 {
    final SessionViewModel viewModel;

    public final void onChanged(boolean isChecked) {
        if (isChecked) {
            AnalyticsEvents.logEvent$default(MenuAccountPermNewsToggleOn.INSTANCE, null, 2, null);
        } else {
            AnalyticsEvents.logEvent$default(MenuAccountPermNewsToggleOff.INSTANCE, null, 2, null);
        }

        // This call receives the same boolean that chose the event, so the log and the stored
        // state match.
        viewModel.setNotificationsEnabled(isChecked);
    }

    NewsletterSwitchListener(SessionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        // The value must be a non-null Boolean; anything else fails the cast or the unboxing.
        this.onChanged((Boolean) value);
        return Unit.INSTANCE;
    }
}
