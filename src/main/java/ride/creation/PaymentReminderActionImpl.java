/*
 * Acknowledging writes true to the injected Boolean preference; this class never reads or resets
 * it.
 */
package ride.creation;

import app.preferences.Preference;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentReminderActionImpl implements PaymentReminderAction {
    private final Preference<Boolean> hasAcknowledged;

    public PaymentReminderActionImpl(Preference<Boolean> hasAcknowledgedPaymentMethodReminder) {
        Intrinsics.checkNotNullParameter(hasAcknowledgedPaymentMethodReminder, "hasAcknowledgedPaymentMethodReminder");
        this.hasAcknowledged = hasAcknowledgedPaymentMethodReminder;
    }

    @Override
    public void acknowledge() {
        // Repeated calls simply keep writing true.
        this.hasAcknowledged.setValue(true);
    }
}
