package app.sepa

import app.navigation2.Destination
import app.widget.IconTextItem
import payment2.PaymentMethod
import text2.TextRef

/**
 * Sealed, so every exhaustive when over actions must handle any newly added case.
 */
sealed class SepaAction {
    data object GetSepaScreen : SepaAction()

    data class DeleteSepa(
        val sepa: PaymentMethod.SepaDebit
    ) : SepaAction()

    data object Load : SepaAction()
    data class ShowError(
        val message: TextRef
    ) : SepaAction()

    data class NavigateToSepaScreen(
        val destination: Destination
    ) : SepaAction()

    // The screen events the knot and the view model put on the view model's event queue
    // (SepaAction2): each is read by SepaPaymentViewModel through its mapper.

    /** Open the add-SEPA screen (BannerMapper). */
    data class NavigateTo(
        val destination: Destination
    ) : SepaAction()

    /** Offer a row's actions (ActionsMapper). */
    data class SetActions(
        val actions: List<IconTextItem>
    ) : SepaAction()

    /** Write to support about a mandate (EmailDataMapper). */
    data class EmailDataLoaded(
        val emailData: EmailData
    ) : SepaAction()

    /** Open a mandate's link (ErrorMessageMapper). */
    data class SetErrorMessage(
        val message: String
    ) : SepaAction()

    /** Ask whether to remove a SEPA debit (the view model's delete item). */
    data class SelectPaymentMethod(
        val paymentMethod: PaymentMethod.SepaDebit
    ) : SepaAction()
}
