/*
 * Declares a coroutine-style consent setter whose Result is typed on Unit and a ConnectivityState.
 */
package marketing2;

import app.util.result.Result;
import connectivity.ConnectivityState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MarketingConsentUpdater {
    Object setConsent(boolean consent, Continuation<? super Result<Unit, ? extends ConnectivityState>> continuation);
}
