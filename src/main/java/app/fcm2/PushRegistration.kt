/*
 * Defines a push registration contract: callers start or stop registration and observe state
 * moving among Registered, Registering and NotRegistered, with an INVALID or ERROR reason.
 */
package app.fcm2

import io.reactivex.Observable

interface PushRegistrationRepository {
    sealed class PushRegistrationState {
        data object Registered : PushRegistrationState()
        data object Registering : PushRegistrationState()
        data class NotRegistered(val reason: PushRegistrationFailureReason) : PushRegistrationState()
    }

    enum class PushRegistrationFailureReason {
        INVALID, ERROR
    }

    val state: Observable<PushRegistrationState>

    fun register()

    fun unregister()
}
