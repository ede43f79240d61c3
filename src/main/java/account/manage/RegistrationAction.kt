package account.manage

/**
 * Actions the registration screen sends. Only the concessionary fare action carries data, the
 * support email.
 */
sealed class RegistrationAction {
    data object OnDeleteUserPressed : RegistrationAction()
    data object OnNamePressed : RegistrationAction()
    data object OnBackPressed : RegistrationAction()
    data object OnUserPrivacyPressed : RegistrationAction()
    data object OnEmailPressed : RegistrationAction()
    data object OnPhoneNumberPressed : RegistrationAction()
    data class OnConcessionaryFarePressed(val supportEmail: String) : RegistrationAction()
}
