/*
 * The manage account screen's user actions as one sealed set of events, all of them singletons
 * except the concessionary fare tap.
 */
package account.manage

sealed class ManageAccountEvent {
    data object OnDeleteUserPressed : ManageAccountEvent()
    data object OnNamePressed : ManageAccountEvent()
    data object OnBackPressed : ManageAccountEvent()
    data object OnUserPrivacyPressed : ManageAccountEvent()
    data object OnEmailPressed : ManageAccountEvent()
    data object OnPhoneNumberPressed : ManageAccountEvent()
    /**
     * Holds the support e-mail address that is passed along with the tap.
     */
    data class OnConcessionaryFarePressed(val supportEmail: String) : ManageAccountEvent()
}
