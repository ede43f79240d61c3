/*
 * Closed set of feedback payloads: a bare error message, a payment log with email, subject and
 * body, or a message tied to a provider email.
 */
package app.feedback

sealed class FeedbackEvent {
    data class GenericError(
        val message: String,
    ) : FeedbackEvent()

    data class PaymentLog(
        val message: String,
        val email: String,
        val subject: String,
        val body: String,
    ) : FeedbackEvent()

    data class ProviderEmail(
        val message: String,
        val email: String,
    ) : FeedbackEvent()
}
