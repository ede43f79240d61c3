/*
 * Suspending entry point that creates a card, yielding Unit or a CreateCardFailure.
 */
package app.stripe;

import app.util.result.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CreateCardUseCase {
   Object createCard(Continuation<? super Result<Unit, ? extends CreateCardFailure>> continuation);
}
