/*
 * Consent actions: decline, grant, or show an error tied to a ConsentResult.
 */
package marketing.primer

internal sealed class ConsentAction {
    data class ShowError(val change: ConsentResult) : ConsentAction()
    data object Decline : ConsentAction()
    data object Grant : ConsentAction()
}
