package com.dormeria.ui.screens.main

import com.dormeria.ui.screens.AutoDisposingViewModel
import com.dormeria.utils.datetime.TimeOffsetProvider
import io.reactivex.Observable
import java.time.Duration
import javax.inject.Inject

/**
 * An alert is shown if the timeOffset differs by more than the specified [Duration] and is to be displayed only once.
 */
class ClientTimeOffsetViewModel
internal constructor(
    timeOffsetProvider: TimeOffsetProvider,
    warningThresholdDuration: Duration
) : AutoDisposingViewModel() {

    /**
     * Ensures only one warning is shown per view model instance.
     */
    private var showWarning = true

    // Injected constructor warns only above 3 minutes. Because abs() is compared, an offset of -4
    // minutes warns too.
    @Inject
    constructor(
        timeOffsetProvider: TimeOffsetProvider
    ) : this(
        timeOffsetProvider,
        warningThresholdDuration = Duration.ofMinutes(3)
    )

    init {
        // offset.abs() is never negative, so a threshold of zero or below would warn on almost any
        // offset.
        require(warningThresholdDuration > Duration.ZERO) {
            "Warning threshold duration must be positive: $warningThresholdDuration"
        }
    }

    // serialize() keeps emissions sequential, so the showWarning check in filter and the reset in
    // doOnNext cannot interleave.
    val actionShowTimeOffsetWarning: Observable<Unit> =
        timeOffsetProvider.timeOffset
            .serialize()
            .filter { offset -> showWarning && offset.abs() > warningThresholdDuration }
            .map { Unit }
            .doOnNext { showWarning = false }
}
