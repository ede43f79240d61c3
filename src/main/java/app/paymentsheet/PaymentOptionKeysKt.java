/*
 * Builds a key for a payment option by joining the option's own key, plus the payment method id
 * for saved methods, with a hyphen. Null parts are dropped, so key "saved" and id "pm_1" give
 * "saved-pm_1", while a non-saved option yields its key alone.
 */
package app.paymentsheet;

import com.stripe.android.model.PaymentMethod;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionKeysKt {
    public static final String toStableKey(BackNavigation backNavigation) {
        Intrinsics.checkNotNullParameter(backNavigation, "<this>");
        boolean isSaved = backNavigation instanceof BackNavigation.SavedMethod;
        // Only SavedMethod entries contribute a payment method; for every other kind this stays
        // null and drops out of the list.
        BackNavigation.SavedMethod saved = isSaved ? (BackNavigation.SavedMethod) backNavigation : null;
        PaymentMethod paymentMethod = saved != null ? saved.getPaymentMethod() : null;
        return CollectionsKt.joinToString(CollectionsKt.listOfNotNull(backNavigation.getKey(), paymentMethod != null ? paymentMethod.id : null), "-", null, null, 0, null, null, 62, null);
    }
}
