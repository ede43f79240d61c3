/*
 * Adds up what is owed on rides with failed payments into one Money total and returns Success. Any
 * exception is logged and turned into Failure, including the one reduce throws when there are no
 * such rides.
 */
package app.di5

import app.logging.LogLevel
import app.logging.Logger
import payment2.Money

class DefaultGetOutstandingMoneyAmountAction(
  private val getRidesWithFailedPayments: GetRidesWithFailedPaymentsAction,
) : GetOutstandingMoneyAmountAction {

  override suspend fun invoke() = try {
    getRidesWithFailedPayments()
      .mapNotNull { ride ->
        ride.fare
      }
      .map { fare ->
        val apiMoney = fare.finalPrice
        // A fare with no final price counts as 0, in the currency of its listed price.
        val amount = apiMoney?.amount ?: 0
        val currency = apiMoney?.currency ?: fare.price.currency
        Money(amount, currency)
      }
      .reduce { totalBalance, fare -> totalBalance + fare }
      .let { GetOutstandingMoneyAmountAction.OutstandingMoneyAmountResult.Success(it) }
  } catch (e: Exception) {
    if (Logger.isEnabled(LogLevel.ERROR)) {
      Logger.error(this, "Can't get outstanding money amout ", e)
    }
    GetOutstandingMoneyAmountAction.OutstandingMoneyAmountResult.Failure
  }
}
