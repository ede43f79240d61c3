/*
 * Closed, parcelable set of payment methods; a US bank account's email may be absent.
 */
package app.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PaymentMethod : Parcelable {
  @Parcelize
  data class USBankAccount(
    val name: String,
    val email: String?
  ): PaymentMethod()

}
