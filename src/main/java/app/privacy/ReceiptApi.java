/*
 * Coroutine-style call that sends an email, version and flag, returning data or a connectivity
 * failure.
 */
package app.privacy;

import app.util.result.Result;
import connectivity.ConnectivityState;
import kotlin.coroutines.Continuation;

public interface ReceiptApi {

   Object sendReceiptData(
         int version,
         String email,
         boolean on,
         Continuation<? super Result<ReceiptData, ? extends ConnectivityState>> continuation
   );
}
