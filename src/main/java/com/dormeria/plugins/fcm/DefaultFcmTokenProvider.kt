/*
 * Wraps the FirebaseMessaging token task in a Single that emits the token or fails with an error.
 */
package com.dormeria.plugins.fcm

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single

class DefaultFcmTokenProvider(
    private val firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()
) : FcmTokenProvider {
    override fun getCurrentFcmToken(): Single<String> =
        Single.create<String> { emitter ->
            firebaseMessaging.token.addOnCompleteListener { task ->

                if (emitter.isDisposed) return@addOnCompleteListener

                // Task.getResult throws when the task has failed, and the catch turns that, like a
                // null token, into an error on the Single.
                try {
                    val token = task.result

                    if (task.isSuccessful && token != null) emitter.onSuccess(token)
                    else throw IllegalStateException("Failed getting FCM token", task.exception)
                } catch (exception: Exception) {
                    // tryOnError does nothing if the emitter was disposed after the check above.
                    emitter.tryOnError(exception)
                }
            }
        }
}
