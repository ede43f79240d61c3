package app.elriro

/*
 * The failures of saving a SEPA mandate (SepaSaveResult), one per field the form can flag, and
 * the names DefaultElriRoActions gives them.
 */
data object IbanInvalid : SepaSaveResult()

data object EmailInvalid : SepaSaveResult()

data object NameInvalid : SepaSaveResult()

data object SepaSaveGenericError : SepaSaveResult()

internal val InvalidIban: SepaSaveResult get() = IbanInvalid

internal val InvalidEmail: SepaSaveResult get() = EmailInvalid

internal val InvalidOwnerName: SepaSaveResult get() = NameInvalid

internal val GenericError: SepaSaveResult get() = SepaSaveGenericError
