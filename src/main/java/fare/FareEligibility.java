/*
 * Suspend contract reporting whether a fare product id is eligible.
 */
package fare;

import kotlin.coroutines.Continuation;

public interface FareEligibility {
    Object isEligible(int fareProductId, Continuation<? super Boolean> cf);
}
