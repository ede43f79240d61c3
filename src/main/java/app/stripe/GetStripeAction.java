/*
 * Suspending action that yields a configured Stripe client or a CreateCardFailure.
 */
package app.stripe;

import com.stripe.android.Stripe;
import app.util.result.Result;

import kotlin.coroutines.Continuation;

public interface GetStripeAction {
   Object invoke(Continuation<? super Result<Stripe, ? extends CreateCardFailure>> continuation);
}
