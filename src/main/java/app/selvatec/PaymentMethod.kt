/*
 * Parcelable payment method variants, card or SEPA debit, each with an optional URL; Parcelize
 * generates their parcel code.
 */
package app.selvatec

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PaymentMethod : Parcelable {
    abstract val url: String?

    @Parcelize
    data class Card(override val url: String?) : PaymentMethod()

    @Parcelize
    data class SepaDebit(override val url: String?) : PaymentMethod() {
    }

}
