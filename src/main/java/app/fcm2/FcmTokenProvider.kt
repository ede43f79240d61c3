/*
 * Wraps Firebase's asynchronous token request in an RxJava Single. Each subscription starts a new
 * request, and the completion listener emits the token or an error.
 */
package app.fcm2

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.SingleEmitter

class FcmTokenProvider(
    private val firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()
) : FcmTokenSource {

    override fun observeToken(): Single<String> =
        Single.create { emitter ->
            requestToken(emitter)
        }

    private fun requestToken(emitter: SingleEmitter<String>) {
        firebaseMessaging.token
            .addOnCompleteListener { task ->
                onTokenComplete(emitter, task)
            }
    }

    private fun onTokenComplete(
        emitter: SingleEmitter<String>,
        task: Task<String>
    ) {
        // the emitter was disposed before the token arrived
        if (emitter.isDisposed) return

        try {
            // Reading task.result can throw for a failed task, so it stays inside the try and any
            // exception reaches onError.
            val token = task.result

            // A null token counts as a failure even when the task succeeded.
            if (!task.isSuccessful || token == null) {
                throw IllegalStateException("Failed getting FCM token", task.exception)
            }

            emitter.onSuccess(token)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
