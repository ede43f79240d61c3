package app.fcm2

import io.reactivex.Observable

interface PushRegistration {
    sealed class RegistrationState {
        data object Registered : RegistrationState()
        data object Registering : RegistrationState()
        /**
         * Carries why registration ended, either INVALID or ERROR.
         */
        data class NotRegistered(val reason: RegistrationFailureReason) : RegistrationState()
    }

    enum class RegistrationFailureReason {
        INVALID, ERROR
    }

    val state: Observable<RegistrationState>

    fun register()

    fun unregister()
}
