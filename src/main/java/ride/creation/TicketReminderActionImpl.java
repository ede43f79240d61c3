/*
 * markShown stores true in the injected Boolean preference; this class never reads or clears it.
 */
package ride.creation;

import app.preferences.Preference;
import kotlin.jvm.internal.Intrinsics;

public final class TicketReminderActionImpl implements TicketReminderAction {
    private final Preference<Boolean> hasShown;

    public TicketReminderActionImpl(Preference<Boolean> hasShownTicketReminder) {
        Intrinsics.checkNotNullParameter(hasShownTicketReminder, "hasShownTicketReminder");
        this.hasShown = hasShownTicketReminder;
    }

    @Override
    public void markShown() {
        // Idempotent, since repeated calls leave the value true.
        this.hasShown.setValue(true);
    }
}
