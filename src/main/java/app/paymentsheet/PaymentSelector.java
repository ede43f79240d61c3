/*
 * Suspending interface that selects a payment method with an enabled flag and resumes the
 * continuation with a create-intent result.
 */
package app.paymentsheet;

import com.stripe.android.model.PaymentMethod;

import kotlin.coroutines.Continuation;

public interface PaymentSelector {
    Object selectPaymentMethod(PaymentMethod paymentMethod, boolean enabled, Continuation<? super com.stripe.android.paymentsheet.CreateIntentResult> continuation);
}
