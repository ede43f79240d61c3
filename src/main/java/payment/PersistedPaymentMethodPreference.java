/*
 * Remembers the last chosen payment method as a string key in a Preference and uses it to
 * preselect from an offered collection. select first finds a fallback, the method with the lowest
 * type index, and then looks for a method whose key equals the stored one. save writes the
 * method's key, or null to clear the stored choice.
 */
package payment;

import java.util.Collection;
import java.util.Iterator;

import app.preferences.Preference;
import kotlin.jvm.internal.Intrinsics;
import payment2.PaymentMethod;

public final class PersistedPaymentMethodPreference implements PaymentMethodPreference {
    private final Preference<String> persistedId;

    @Override
    public PaymentMethod select(Collection<? extends PaymentMethod> paymentMethods) {
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        // Fallback: the method with the lowest type index.
        Iterator<? extends PaymentMethod> it = paymentMethods.iterator();
        PaymentMethod next = null;
        // An empty collection leaves next null, so select returns null whether or not a key is
        // stored.
        if (it.hasNext()) {
            next = it.next();
            if (it.hasNext()) {
                // With a single method typeIndex is never called, so that method becomes the
                // fallback without being ranked.
                int minTypeIndex = PaymentMethodTypes.typeIndex(next);
                do {
                    PaymentMethod candidate = it.next();
                    int candidateTypeIndex = PaymentMethodTypes.typeIndex(candidate);
                    // The strict comparison keeps the earliest method on ties. For example, [card
                    // A, cash, card B] yields card A: cash's 3 and card B's 0 are not below 0.
                    if (minTypeIndex > candidateTypeIndex) {
                        next = candidate;
                        minTypeIndex = candidateTypeIndex;
                    }
                } while (it.hasNext());
            }
        }
        PaymentMethod businessPaymentMethod = next;
        String value = this.persistedId.getValue();
        if (value == null) {
            return businessPaymentMethod;
        }
        // The persisted method wins if it is still among the available ones.
        Iterator<? extends PaymentMethod> persistedIt = paymentMethods.iterator();
        while (true) {
            if (!persistedIt.hasNext()) {
                return businessPaymentMethod;
            }
            PaymentMethod paymentMethod = persistedIt.next();
            // Matching is on typeKey, so a stored card id finds only that card, and "cash" finds
            // the cash singleton.
            if (Intrinsics.areEqual(PaymentMethodKeys.typeKey(paymentMethod), value)) {
                return paymentMethod;
            }
        }
    }

    @Override
    public void save(PaymentMethod paymentMethod) {
        Preference<String> preference = this.persistedId;
        String str = null;
        // A null argument skips typeKey, which would otherwise throw, and clears the stored key.
        if (paymentMethod != null) {
            str = PaymentMethodKeys.typeKey(paymentMethod);
        }
        preference.setValue(str);

    }

    public PersistedPaymentMethodPreference(Preference<String> persistedPaymentMethodId) {
        Intrinsics.checkNotNullParameter(persistedPaymentMethodId, "persistedPaymentMethodId");
        this.persistedId = persistedPaymentMethodId;
    }
}
