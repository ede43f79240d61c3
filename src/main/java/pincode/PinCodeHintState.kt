package pincode

/**
 * What the PIN code screen shows below the field: the resend countdown, the resend button once the
 * countdown has finished, or the "no code received" support hint.
 */
sealed class PinCodeHintState {
    data class Countdown(val seconds: Int) : PinCodeHintState()

    object Finished : PinCodeHintState()

    object Announce : PinCodeHintState()

    companion object {
        /** The view model's name for [Finished]: the countdown is over and no hint is shown. */
        val Hidden: PinCodeHintState get() = Finished

        /** The view model's name for [Announce]: support is offered. */
        val Support: PinCodeHintState get() = Announce
    }
}
