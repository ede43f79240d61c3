/*
 * Chooses and remembers the payment method to preselect: select picks one from the offered methods
 * and save records a choice. The nested factory builds a PersistedPaymentMethodPreference over the
 * string preference stored under "last_used_payment_method".
 */
package payment;

import android.content.SharedPreferences;

import java.util.Collection;

import app.preferences.PreferenceExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import payment2.PaymentMethod;

public interface PaymentMethodPreference {

    public PaymentMethod select(Collection<? extends PaymentMethod> paymentMethods);

    public void save(PaymentMethod paymentMethod);

    public static final class PaymentMethodPreferenceFactory {
        public final PaymentMethodPreference create(SharedPreferences sharedPreferences) {
            Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
            return new PersistedPaymentMethodPreference(PreferenceExtensionsKt.stringPreference(sharedPreferences, "last_used_payment_method"));
        }
    }
}
