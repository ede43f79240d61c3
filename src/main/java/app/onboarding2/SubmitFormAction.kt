/*
 * Defines the contract for submitting a SelvaTec customer form: the form's fields, its gender and
 * payment choices, and a result that is either a success or a failure carrying a message.
 */
package app.onboarding2

import text2.TextRef

interface SubmitFormAction {

  @Suppress("ConstructorParameterNaming")
  sealed class SubmitResult {
    /**
     * The URL may be null even when the submission succeeds.
     */
    data class Success(val url: String?) : SubmitResult()
    data class Failure(val message: TextRef) : SubmitResult()
  }

  enum class Gender {
    MALE,
    FEMALE,
    DIVERSE,
  }

  enum class PaymentType {
    CARD,
    SEPA_DEBIT,
    PAYPAL,
  }

  data class SelvaTecForm(
    val gender: Gender,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val emailAddress: String,
    val recipient: String,
    val streetWithHouseNo: String,
    val zipCode: String,
    val place: String,
    val country: String,
    val type: PaymentType?,
  )

  suspend fun submit(form: SelvaTecForm): SubmitResult
}
