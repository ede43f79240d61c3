package privacymodel

/**
 * The actions of the privacy store: a signal to send, and the four switch requests, each with the
 * user version and value it sends.
 */
sealed class PrivacyEffect {
    data class SendSignal(val signal: PrivacySignal) : PrivacyEffect()

    /** Marketing consent; matched by identity with the pending transition. */
    class Toggle(val on: Boolean) : PrivacyEffect()

    /** Tracking consent; matched by identity with the pending request. */
    class SetTracking(val version: Int, val on: Boolean) : PrivacyEffect()

    data class SetNewsletter(val version: Int, val newsletterId: String, val enabled: Boolean) : PrivacyEffect()

    /** Receipts by e-mail; [action] is the e-mail address the receipts go to. */
    data class SendReceipt(val version: Int, val action: String, val value: Boolean) : PrivacyEffect()
}
