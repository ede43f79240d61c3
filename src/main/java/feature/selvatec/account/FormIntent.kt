/*
 * Lists the requests the account form issues: loading initial data by ISO code, submitting the
 * filled form, or reporting a failure.
 */
package feature.selvatec.account

import app.onboarding2.SubmitFormAction
import text2.TextRef

internal sealed class FormIntent {
    data class LoadInitialData(val isoCode: String) : FormIntent()
    /**
     * All values are plain strings except gender and type; type is nullable, so a submit may carry
     * no payment type.
     */
    data class SubmitForm(
        val firstName: String,
        val lastName: String,
        val email: String,
        val gender: Gender,
        val dateOfBirth: String,
        val street: String,
        val zipCode: String,
        val city: String,
        val selectedCountry: String,
        val type: SubmitFormAction.PaymentType?,
    ) : FormIntent()
    data class Failure(val message: TextRef): FormIntent()
}
