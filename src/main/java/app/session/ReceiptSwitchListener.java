/*
 * Change callback for the receipt switch. Each toggle first logs the receipts on or off analytics
 * event, then passes the new state to SessionViewModel.setLocationEnabled.
 */
package app.session;

import app.analytics.events.MenuAccountPermReceiptsToggleOff;
import app.analytics.events.MenuAccountPermReceiptsToggleOn;
import analytics.AnalyticsEvents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReceiptSwitchListener extends Lambda implements Function1 {
    final SessionViewModel viewModel;

    public final void onChanged(boolean isChecked) {
        if (isChecked) {
            AnalyticsEvents.logEvent$default(MenuAccountPermReceiptsToggleOn.INSTANCE, null, 2, null);
        } else {
            AnalyticsEvents.logEvent$default(MenuAccountPermReceiptsToggleOff.INSTANCE, null, 2, null);
        }

        // This call receives the same boolean that chose the event, so the log and the stored
        // state match.
        viewModel.setLocationEnabled(isChecked);
    }

    ReceiptSwitchListener(SessionViewModel viewModel) {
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
