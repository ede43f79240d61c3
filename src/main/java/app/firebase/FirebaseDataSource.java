/*
 * Two suspending lookups by user id: one completes with no value, the other yields a token string.
 */
package app.firebase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface FirebaseDataSource {

    Object fetchUser(String userId, Continuation<? super Unit> continuation);

    Object fetchToken(String userId, Continuation<? super String> continuation);
}
