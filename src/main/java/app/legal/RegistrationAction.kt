package app.legal

/** What the user taps in the new-terms dialog. */
sealed class RegistrationAction {
    /** The dialog's button: the new terms are accepted and the dialog closes. */
    data object Dismiss : RegistrationAction()

    /** One of the legal documents, opened in the browser. */
    data class OpenUrl(val url: String) : RegistrationAction()
}
