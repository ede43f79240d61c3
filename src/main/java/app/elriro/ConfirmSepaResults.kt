package app.elriro

/*
 * The outcomes of preparing a SEPA confirmation (ConfirmSepaResult) besides ConfirmSepaSuccess:
 * the setup intent could not be had (shown as the generic error), or there was no connection
 * (the form goes back to Idle without a message, as for a cancelled confirmation), and the names
 * DefaultElriRoActions gives them.
 */
data object ConfirmSepaGenericError : ConfirmSepaResult()

data object ConfirmSepaCancelled : ConfirmSepaResult()

internal val ConfirmSepaFailure: ConfirmSepaResult get() = ConfirmSepaGenericError

internal val ConfirmSepaConnectivityError: ConfirmSepaResult get() = ConfirmSepaCancelled
