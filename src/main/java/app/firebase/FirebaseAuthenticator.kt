package app.firebase

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import com.google.firebase.auth.FirebaseAuth
import com.dormeria.lib.api.models.ApiFirebaseTokenResponse
import kotlinx.coroutines.tasks.await

internal class FirebaseAuthenticator(
    private val auth: FirebaseAuth,
    private val iokiService: PassengerApiService,
) : FirebaseDataSource {

    // User id paired with the encryption key received for that user
    private var cachedToken: Pair<String, String>? = null

    private suspend fun getFirebaseToken(): ApiFirebaseTokenResponse =
        iokiService.getFirebaseToken().foldResult(
            { it },
            {
                logApiError(
                    this,
                    it
                ) { "error on loading Firebase Token" }
                // Only the first API error message is carried into the exception.
                throw FirebaseRequestException(it.errors.firstOrNull()?.message)
            },
            {
                logWarning(
                    this,
                    it.error
                )
                throw it.error
            },
            {
                logError(
                    this,
                    it.error
                )
                throw it.error
            }
        )

    private suspend fun getJwt(): ApiFirebaseTokenResponse = retry(5) { getFirebaseToken() }
    private suspend fun signInWithCustomToken(customToken: String) =
        retry(5) { auth.signInWithCustomToken(customToken).await() }

    /**
     * Returns the encryption key for the given user, authenticating first if it is not cached yet.
     * @param userId will check if UserId match, in order to pick the key from the cache
     * @return the encryption key, or null if authentication failed
     */
    override suspend fun fetchToken(userId: String): String? {
        getToken(userId)?.let { return it }
        // Any exception from fetching the token or signing in, including the rethrown API errors,
        // ends as null here instead of reaching the caller.
        return try {
            fetchUser(userId)
            getToken(userId)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Signs in to Firebase with a custom token and keeps the encryption key for the user in memory
     */
    override suspend fun fetchUser(userId: String) {
        getToken(userId)?.let { return }
        // The response's token field is passed as the custom sign-in token, and its encryptionKey
        // is what gets cached.
        getJwt().also {
            val userId2 = it.jwt
            val token = it.encryptionKey
            signInWithCustomToken(userId2)
            // Stored only after sign-in returns, so a failed sign-in leaves the previous entry
            // untouched and the next call tries again.
            cachedToken = userId to token
        }
    }

    /**
     * Only one user is held, so asking for another id misses and a later authenticate replaces the
     * entry.
     */
    private fun getToken(userId: String) =
        cachedToken?.let { (cachedUserId, cachedToken) ->
            if (userId == cachedUserId) cachedToken else null
        }
}
