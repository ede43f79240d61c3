/*
 * Adds up the fares of rides with failed payments into one outstanding Money amount. It returns
 * Success with the total, or logs and returns Failure when fetching or summing throws.
 */
package com.dormeria.feature.failedpayment.action

import com.dormeria.domain.payment.models.Money
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import javax.inject.Inject

internal class DefaultGetOutstandingMoneyAmountAction @Inject constructor(
    private val getRidesWithFailedPayments: GetRidesWithFailedPaymentsAction
) : GetOutstandingMoneyAmountAction {

    override suspend fun invoke(): Result {
        return try {
            // Rides without a fare are skipped. A fare without a final price counts as amount 0 in
            // its booking price currency, so it still joins the sum.
            getRidesWithFailedPayments.invoke()
                .mapNotNull { it.fare }
                .map { Money(it.finalPrice?.amount ?: 0, it.finalPrice?.currency ?: it.bookingPrice.currency) }
                // reduce throws on an empty list, which ends up as Failure
                .reduce { acc, money -> acc.plus(money) }
                .let { Result.Success(it) }
        } catch (exception: Exception) {
            if (Logger.isLoggable(Severity.ERROR)) {
                Logger.logError(this, "Can't get outstanding money amout ", exception)
            }
            Result.Failure
        }
    }
}
