package app.failedpayment

import app.di5.GetOutstandingMoneyAmountAction

/** The failed-payment data action's name for the outstanding amount lookup. */
internal suspend fun GetOutstandingMoneyAmountAction.getOutstandingMoneyAmount() = invoke()
