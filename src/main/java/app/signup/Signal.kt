package app.signup

import text2.TextRef

/**
 * One-shot signals of the sign-up screen: [Started] when the sign-up is finished, [PrimaryMessage]
 * an error to show, [InputText] a legal document URL to open. The reducer names them Finished,
 * ShowError and OpenUrl.
 */
internal sealed class Signal {
    data object Started : Signal()

    data class PrimaryMessage(val value: TextRef) : Signal()

    data class InputText(val value: String) : Signal()

    companion object {
        val Finished: Signal get() = Started

        fun ShowError(message: TextRef): Signal = PrimaryMessage(message)

        fun OpenUrl(url: String): Signal = InputText(url)
    }
}

/** The loaded registration data as the reducer builds it, with named arguments. */
internal fun RegistrationSuccess(
    termsOfServiceUrl: String,
    privacyPolicyUrl: String,
    imprintUrl: String,
    emailRequired: Boolean,
    minimumAge: Int?,
    newsletterEnabled: Boolean,
    receiptsEnabled: Boolean,
) = Success(termsOfServiceUrl, privacyPolicyUrl, imprintUrl, emailRequired, minimumAge, newsletterEnabled, receiptsEnabled)
