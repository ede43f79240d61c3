/*
 * Models the primer screen's lifecycle as states; only the last three carry a privacy policy URL,
 * which otherwise defaults to null.
 */
package app.primer

sealed class PrimerState2 {
    open val privacyPolicyUrl: String? = null

    data object Initial : PrimerState2()
    data object Initializing : PrimerState2()
    data object InitializingFailed : PrimerState2()

    data class AwaitingUserChoice(override val privacyPolicyUrl: String?) : PrimerState2()
    data class SavingChoice(override val privacyPolicyUrl: String?) : PrimerState2()
    data class Finished(override val privacyPolicyUrl: String?) : PrimerState2()
}
