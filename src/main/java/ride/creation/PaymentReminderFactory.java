/*
 * Dagger factory that builds PaymentReminderActionImpl around a Boolean preference supplied by a
 * provider. create wraps the provider, and newInstance constructs from a ready preference. get
 * does both with a freshly obtained preference.
 */
package ride.creation;

import app.preferences.Preference;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentReminderFactory implements Factory<PaymentReminderActionImpl> {
    private final Provider<Preference<Boolean>> hasAcknowledgedProvider;

    public PaymentReminderFactory(Provider<Preference<Boolean>> hasAcknowledgedProvider) {
        this.hasAcknowledgedProvider = hasAcknowledgedProvider;
    }

    public static PaymentReminderFactory create(Provider<Preference<Boolean>> hasAcknowledgedProvider) {
        return new PaymentReminderFactory(hasAcknowledgedProvider);
    }

    public static PaymentReminderActionImpl newInstance(Preference<Boolean> hasAcknowledged) {
        return new PaymentReminderActionImpl(hasAcknowledged);
    }

    @Override
    public PaymentReminderActionImpl get() {
        // Returns a new action on every call.
        return newInstance(hasAcknowledgedProvider.get());
    }
}
