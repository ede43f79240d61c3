package app.tipping.data

import payment2.Money

/**
 * The tips offered for a ride: three fixed amounts ([first], [second], [third]) and the range of
 * an own amount ([min], [max]; no upper limit when [max] is null).
 */
data class TippingData(
    val first: Money,
    val second: Money,
    val third: Money,
    val min: Money,
    val max: Money?,
)
