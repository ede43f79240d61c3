/*
 * Dagger factory that supplies a PaymentMethodPreference. get asks its provider for
 * SharedPreferences and passes it, with the held factory, to provide, which calls create and
 * checks the result for null. Nothing is cached, so each get builds a new preference object over
 * the current SharedPreferences.
 */
package payment;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentMethodPreferenceProvider implements Factory<PaymentMethodPreference> {
    private final PaymentMethodPreference.PaymentMethodPreferenceFactory factory;
    private final Provider<SharedPreferences> preferencesProvider;

    public static PaymentMethodPreferenceProvider create(PaymentMethodPreference.PaymentMethodPreferenceFactory factory, Provider<SharedPreferences> preferencesProvider) {
        return new PaymentMethodPreferenceProvider(factory, preferencesProvider);
    }

    public static PaymentMethodPreference provide(PaymentMethodPreference.PaymentMethodPreferenceFactory instance, SharedPreferences sharedPreferences) {
        // checkNotNullFromProvides throws a NullPointerException when create returns null, so
        // callers never receive a null preference.
        return (PaymentMethodPreference) Preconditions.checkNotNullFromProvides(instance.create(sharedPreferences));
    }

    @Override
    public PaymentMethodPreference get() {
        // SharedPreferences is requested anew on each call, never stored in a field.
        return provide(this.factory, preferencesProvider.get());
    }

    public PaymentMethodPreferenceProvider(PaymentMethodPreference.PaymentMethodPreferenceFactory paymentMethodPreferenceFactory, Provider<SharedPreferences> preferencesProvider) {
        this.factory = paymentMethodPreferenceFactory;
        this.preferencesProvider = preferencesProvider;
    }

}
