/*
 * Change callback for the marketing switch. Each toggle first logs the promo on or off analytics
 * event, then forwards the new state to SessionViewModel.setTrackingEnabled.
 */
package app.session;

import app.analytics.events.MenuAccountPermPromoToggleOffEvent;
import app.analytics.events.MenuAccountPermPromoToggleOnEvent;
import analytics.AnalyticsEvents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MarketingSwitchListener extends Lambda implements Function1 {
    final SessionViewModel viewModel;

    public final void onChanged(boolean isChecked) {
        if (isChecked) {
            AnalyticsEvents.logEvent$default(MenuAccountPermPromoToggleOnEvent.INSTANCE, null, 2, null);
        } else {
            AnalyticsEvents.logEvent$default(MenuAccountPermPromoToggleOffEvent.INSTANCE, null, 2, null);
        }

        // This call receives the same boolean that picked the event, so the logged event and the
        // stored state always agree.
        viewModel.setTrackingEnabled(isChecked);
    }

    MarketingSwitchListener(SessionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        // The value must be a non-null Boolean; any other value fails the cast or the unboxing.
        this.onChanged((Boolean) value);
        return Unit.INSTANCE;
    }
}
