/*
 * The outcome of fetching a privacy policy: a possibly null URL, or an error.
 */
package app.primer

sealed class PrivacyPolicyResult {
    data class Success(val privacyPolicyUrl: String?) : PrivacyPolicyResult()

    data object Error : PrivacyPolicyResult()
}
