/*
 * Contract for computing the outstanding amount, reported as Success carrying the Money total, or
 * as Failure.
 */
package app.di5

import payment2.Money

interface GetOutstandingMoneyAmountAction {

  sealed class OutstandingMoneyAmountResult {
    data class Success(val outstandingMoney: Money) : OutstandingMoneyAmountResult()
    data object Failure : OutstandingMoneyAmountResult()
  }

  suspend operator fun invoke(): OutstandingMoneyAmountResult

}
