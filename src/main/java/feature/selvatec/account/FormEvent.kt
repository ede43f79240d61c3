/*
 * Lists the events the account form reacts to: clicks, start, field edits, loaded initial data,
 * submit results and failures.
 */
package feature.selvatec.account

import app.onboarding2.InitialData
import text2.TextRef

internal sealed class FormEvent  {
    data object ContinueClicked: FormEvent()
    data object Start: FormEvent()

    data class ChangeValue(val valueChange: FieldValue): FormEvent()
    data class InitialDataLoaded(val initialData: InitialData): FormEvent()
    /**
     * url is nullable, so a successful submit may carry no link.
     */
    data class SubmitSuccess(val url: String?): FormEvent()
    data class Failure(val message: TextRef): FormEvent()
}
