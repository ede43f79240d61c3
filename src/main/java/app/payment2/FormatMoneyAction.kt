package app.payment2

import payment2.Money
import text2.TextRef

/**
 * Formats an amount for display. An estimated amount gets the approximate form (the price
 * template); an exact one is shown as the bare price.
 */
interface FormatMoneyAction {
    fun format(money: Money, isEstimate: Boolean = false): TextRef
}
