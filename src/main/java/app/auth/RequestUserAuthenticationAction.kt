package app.auth

import text2.TextRef

/**
 * Abstraction of the authentication process of a user.
 */
interface RequestUserAuthenticationAction {
    /**
     * Requests authentication from the user. Suspending until the authentication process is complete.
     */
    suspend fun requestAuthentication(): AuthenticationResult

    /**
     * Outcomes of requestAuthentication. The registration actions turn them into a
     * RegistrationResult through toRegistrationStatus.
     */
    abstract class AuthenticationResult {
        /**
         * User failed to authenticate.
         *
         * @param message Message describing the failure.
         */
        data class Failure(
            val message: TextRef?,
        ) : AuthenticationResult()

        /**
         * The authentication process got interrupted.
         */
        data object Interrupted : AuthenticationResult()
    }
}
