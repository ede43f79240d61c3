package app.policy

/**
 * App-wide checks that a screen can list (Decoratable.getItemDecorations) to keep them off while it
 * is shown: the Terms of Service warning and the logout on an unauthorized answer.
 */
enum class Consent {
    TermsOfService,
    Unauthorized,
}
