/*
 * Defines the sign-up contract: the user details to submit and the three possible outcomes.
 */
package registration

import com.dormeria.lib.api.models.ApiAuthenticatedUserResponse
import text2.TextRef

public interface SignUpAction {
    public suspend fun signUp(
        signUpDetails: SignUpDetails,
    ): SignUpResult

    /**
     * minimumAgeConfirmed is nullable, so it can be left unset rather than forced to true or
     * false.
     */
    public data class SignUpDetails(
        val firstName: String,
        val lastName: String,
        val email: String,
        val newsletters: Boolean,
        val receipts: Boolean,
        val minimumAgeConfirmed: Boolean?,
    )

    /**
     * Interrupted carries no data, Success carries the authenticated user response, and
     * ErrorResult carries display text.
     */
    public sealed class SignUpResult {
        public class Success(val user: ApiAuthenticatedUserResponse): SignUpResult()
        public data object Interrupted: SignUpResult()
        public class ErrorResult(public val text: TextRef): SignUpResult()
    }
}
