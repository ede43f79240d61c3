/*
 * Suspending upload of a push token; the result holds Unit on success or a connectivity state on
 * failure.
 */
package app.fcm2;

import connectivity.ConnectivityState;

import app.util.result.Result;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface FcmTokenUploader {

    /**
     * Uploads token.
     *
     * @return Result of upload operation.
     */
    Object upload(String token, Continuation<? super Result<Unit, ? extends ConnectivityState>> continuation);
}
