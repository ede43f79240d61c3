/*
 * Fixed set of ride cancellation reasons, each pairing a lowercase snake_case code string with a
 * localized text reference taken from string resources.
 */
package com.dormeria.ui.screens.ride.cancel.model

import com.dormeria.R
import com.dormeria.textref.TextRef

/**
 * Entries keep their declaration order, which is the order values() returns and what each ordinal
 * reflects, so reordering them changes both.
 */
enum class CancellationReason(
    val code: String,
    val text: TextRef,
) {
    WRONG_TIME(
        "wrong_time",
        TextRef.stringRes(R.string.ride_cancel_ongoing_reason_wrong_time),
    ),
    BAD_OFFER(
        "bad_offer",
        TextRef.stringRes(R.string.ride_cancel_ongoing_reason_bad_offer),
    ),
    FOUND_ALTERNATIVE_RIDE(
        "found_alternative_ride",
        TextRef.stringRes(R.string.ride_cancel_ongoing_reason_found_alternative_ride),
    ),
    LATE_SHUTTLE(
        "late_shuttle",
        TextRef.stringRes(R.string.ride_cancel_ongoing_reason_late_shuttle),
    ),
    PLAN_CHANGED(
        "plan_changed",
        TextRef.stringRes(R.string.ride_cancel_ongoing_reason_plan_changed),
    ),
    /**
     * The code other_reason does not follow the resource name suffix other, so codes and resource
     * names cannot be derived from each other.
     */
    OTHER_REASON(
        "other_reason",
        TextRef.stringRes(R.string.ride_cancel_ongoing_reason_other),
    ),
}
