package app.auth

import app.auth.RegistrationAction.RegistrationResult
import app.auth.RequestUserAuthenticationAction.AuthenticationResult

/** The registration outcome of an authentication result, for Kotlin callers of [RegistrationStatusKt]. */
fun AuthenticationResult.toRegistrationStatus(): RegistrationResult = RegistrationStatusKt.toRegistrationStatus(this)
