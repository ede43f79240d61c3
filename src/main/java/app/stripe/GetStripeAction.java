package app.stripe;

import app.payment3.StripeAction;
import app.util.result.Result;

import kotlin.coroutines.Continuation;

/**
 * Suspending lookup giving either a StripeAction or a CreateCardFailure.
 */
public interface GetStripeAction {
   Object fetchAction(Continuation<? super Result<StripeAction, ? extends CreateCardFailure>> continuation);
}
