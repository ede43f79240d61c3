/*
 * Supplies the current push token as one asynchronous value.
 */
package app.fcm2;

import io.reactivex.Single;

public interface FcmTokenSource {

    Single<String> observeToken();
}
