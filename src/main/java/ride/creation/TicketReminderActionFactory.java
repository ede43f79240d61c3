/*
 * Dagger factory building TicketReminderActionImpl from a provider of a Boolean preference. get
 * obtains the preference and constructs a new action each time, while newInstance does so from a
 * ready preference.
 */
package ride.creation;

import app.preferences.Preference;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TicketReminderActionFactory implements Factory<TicketReminderActionImpl> {
    /**
     * Supplies the Boolean preference that the action writes to.
     */
    private final Provider<Preference<Boolean>> providerSupplier;

    public TicketReminderActionFactory(Provider<Preference<Boolean>> providerSupplier) {
        this.providerSupplier = providerSupplier;
    }

    public static TicketReminderActionFactory create(Provider<Preference<Boolean>> providerSupplier) {
        return new TicketReminderActionFactory(providerSupplier);
    }

    public static TicketReminderActionImpl newInstance(Preference<Boolean> hasShownTicketReminder) {
        return new TicketReminderActionImpl(hasShownTicketReminder);
    }

    @Override
    public TicketReminderActionImpl get() {
        return newInstance(providerSupplier.get());
    }
}
