package app.passenger

import payment2.Money

/**
 * How much the ride's price changes with the edited passengers: the new fare minus the current
 * one, and whether the new fare is an estimate.
 */
data class PriceDelta(val money: Money, val isEstimate: Boolean)

/**
 * The price change was calculated.
 */
internal data class PriceDeltaCalculated(val priceDelta: PriceDelta) : PassengerAction()
