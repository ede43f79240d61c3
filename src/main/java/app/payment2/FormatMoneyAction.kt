package app.payment2

import payment2.Money
import text2.TextRef

/**
 * Formats an amount for display. An estimated amount gets the approximate form (the price
 * template); an exact one is shown as the bare price.
 */
@JvmDefaultWithoutCompatibility
interface FormatMoneyAction {
    fun format(money: Money, isEstimate: Boolean = false): TextRef

    /** format with its default argument as the decompiled Java callers call it (bit 1 of mask: isEstimate left out). */
    object DefaultImpls {
        @JvmStatic
        fun format(action: FormatMoneyAction, money: Money, isEstimate: Boolean, mask: Int, marker: Any?): TextRef =
            action.format(money, if (mask and 2 != 0) false else isEstimate)

        /** The same under the name the tipping view model calls (the compiler's default-argument form). */
        @JvmStatic
        fun `format$default`(action: FormatMoneyAction, money: Money, isEstimate: Boolean, mask: Int, marker: Any?): TextRef =
            format(action, money, isEstimate, mask, marker)

        /** The same under the name the payments list (PaymentItemsKt) calls (the interface's invoke form). */
        @JvmStatic
        fun `invoke$default`(action: FormatMoneyAction, money: Money, isEstimate: Boolean, mask: Int, marker: Any?): TextRef =
            format(action, money, isEstimate, mask, marker)
    }
}
