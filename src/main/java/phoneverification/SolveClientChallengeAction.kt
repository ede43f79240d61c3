/*
 * Solves a client challenge for a verification id. It takes a fresh nonce, hashes it together with
 * the challenge input and the environment's client secret, and submits the hash and nonce to the
 * passenger API. Every non-success outcome is logged where applicable and collapses into the
 * single AccountCreationFailure, so callers cannot tell error kinds apart.
 */
package phoneverification

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.clicks.Environment
import app.logging.LogLevel
import app.logging.Logger
import com.dormeria.lib.api.models.ApiClientChallengeRequest
import okio.ByteString.Companion.encodeUtf8
import phoneverification.AccountCreator.AccountCreationResult
import phoneverification.AccountCreator.AccountCreationResult.AccountCreationFailure
import phoneverification.AccountCreator.AccountCreationResult.AccountCreationSuccess

class SolveClientChallengeAction(
    private val iokiService: PassengerApiService,
    private val environment: Environment,
    private val generateNonce: () -> String,
) : AccountCreator {

    /**
     * Passes the generateNonce function reference as the nonce source, while the primary
     * constructor accepts any nonce-producing function.
     */
    constructor(
        iokiService: PassengerApiService,
        environment: Environment,
    ) : this(iokiService, environment, ::generateNonce)

    override suspend fun createAccount(
        verificationId: String,
        challengeInput: String,
    ): AccountCreationResult {
        // One nonce is taken per call and used for both the hash and the request, so the two
        // always match.
        val nonce = generateNonce()
        val hash = computeChallengeHash(nonce, challengeInput)
        val request = ApiClientChallengeRequest(
            hash = hash,
            nonce = nonce,
        )

        val apiResult = iokiService.submitClientChallenge(verificationId, request)
        return apiResult.foldResult(
            onSuccess = { AccountCreationSuccess },
            onApiError = {
                logApiError(it) { "ApiError: Can't solve client challenge..." }
                AccountCreationFailure
            },
            onConnectivityError = {
                val logger = Logger
                if (logger.isEnabled(LogLevel.WARN)) {
                    // Logged only when WARN is enabled, and with no throwable attached, unlike the
                    // generic-error branch.
                    logger.warn(this, "ConnectivityError: Can't solve client challenge...", null)
                }
                AccountCreationFailure
            },
            onGenericError = {
                val throwable = it.error
                val logger = Logger
                if (logger.isEnabled(LogLevel.ERROR)) {
                    logger.error(this, "GenericError: Can't solve client challenge...", throwable)
                }
                AccountCreationFailure
            },
        )
    }

    // Hex-encoded SHA-256 of the challenge input, the client secret and the nonce.
    private fun computeChallengeHash(
        nonce: String,
        challengeInput: String,
    ): String {
        // The concatenation order is input, then secret, then nonce. For example, input "a",
        // secret "s" and nonce "n" hash the UTF-8 bytes of "asn", yielding 64 lowercase hex
        // characters.
        return (challengeInput + environment.clientSecret + nonce)
            .encodeUtf8()
            .sha256()
            .hex()
    }
}
