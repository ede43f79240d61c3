package app.resources3

/** The string ids the SEPA screen (app/elriro) shows for its errors. */
object I18nResources {
    val errorGeneric: Int get() = ResourceIds.errorGeneric
    val errorIbanInvalid: Int get() = R.string.errorIbanInvalid
    val errorEmailInvalid: Int get() = R.string.errorEmailInvalid
    val errorNameInvalid: Int get() = R.string.errorNameInvalid
}
