/*
 * Builds display texts from the user's personal discounts fetched through IokiService. Both public
 * text properties start from the same lazily created myDiscounts Single and split the discounts by
 * channel with filterDiscounts. The promotion or operator-assigned text uses only the first match,
 * while the purchased or referral text joins all matches on separate lines. toTextRef turns each
 * discount into text by trying several fields in a fixed order.
 */
package com.dormeria.ui.screens.payment.personaldiscounts

import com.dormeria.R
import com.dormeria.api.models.ApiWelsaVik
import com.dormeria.api.models.ApiWelsaVik.Channel
import com.dormeria.api.models.ApiWelsaVikType
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.textref.TextRef
import com.dormeria.ui.formatters.time.TimeFormatter
import com.dormeria.utils.datetime.TimeProvider
import com.dormeria.utils.extensions.safeLet
import io.reactivex.Single
import javax.inject.Inject
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

class PersonalDiscountsProvider @Inject constructor(
    val iokiService: IokiService,
    private val timeFormatter: TimeFormatter,
    private val timeProvider: TimeProvider
) {
    /**
     * Lazy, so the service call's Single is created on first access and the same instance is
     * returned afterwards.
     */
    val availableItems: Single<Result<List<ApiWelsaVikType>>> by lazy {
        iokiService.getAvailableWelsaVikTypes()
    }
    private val myDiscounts: Single<Result<List<ApiWelsaVik>>> by lazy {
        iokiService.getMyPersonalDiscounts()
    }

    /**
     * Absent when the request failed or no discount has either channel; otherwise only the first
     * matching discount is described.
     */
    val promotionOrOperatorAssignedDiscountText: Single<Optional<TextRef>> by lazy {
        myDiscounts
            .filterDiscounts {
                channel == Channel.PROMOTION ||
                    channel == Channel.OPERATOR_ASSIGNED
            }.map { discounts ->
                if (discounts.isEmpty()) Absent
                else discounts.first().toTextRef().toOptional()
            }
    }
    /**
     * Every matching discount becomes a TextRef, and reduce folds them left to right, so three
     * discounts a, b and c give "a\nb\nc" built as nested ((a, b), c) references.
     */
    val purchasedOrReferralDiscountText: Single<Optional<TextRef>> by lazy {
        myDiscounts.filterDiscounts {
            channel == Channel.PURCHASED ||
                channel == Channel.REFERRAL
        }.map { discounts ->
            if (discounts.isEmpty()) Absent
            else discounts
                .map { it.toTextRef() }
                .reduce { acc, textRef -> acc concatWithLineSeparator textRef }
                .toOptional()
        }
    }

    // Failed results are treated as having no discounts
    private fun Single<Result<List<ApiWelsaVik>>>.filterDiscounts(filter: ApiWelsaVik.() -> Boolean): Single<List<ApiWelsaVik>> =
        map { result ->
            if (result !is Result.Success) {
                listOf()
            } else {
                result.data.filter { it.filter() }
            }
        }

    /**
     * The result keeps both references as format arguments, so nested results from reduce are
     * resolved when the text is finally rendered.
     */
    private infix fun TextRef.concatWithLineSeparator(other: TextRef) =
        TextRef.string("%s\n%s", this, other)

    /**
     * The validity date comes first: it is formatted as a medium date in the device time zone and
     * placed with the title in the valid-until resource. Without a date, usage counts give, for
     * example, "Title 2/5". If neither applies, only the title is shown.
     */
    private fun ApiWelsaVik.toTextRef(): TextRef =
        validUntil?.let {
            TextRef.stringRes(
                R.string.nav_item_passes_subtitle_valid_until, title,
                timeFormatter.format(it, timeProvider.getDeviceTimezone(), TimeFormatter.Style.DATE_MEDIUM)
            )
        }
        ?: safeLet(usages, maximumUsages) { usages, maximumUsages ->
            TextRef.string("%s %d/%d", title, usages, maximumUsages)
        }
        ?: TextRef.string(this.title)
}
