/*
 * Lets Kotlin code call the series and receipt mappers as extension functions; each one hands its
 * receiver to the static mapper and returns the result.
 */
package ixvilin.list

import app.bootstrap.BootstrapSource
import com.dormeria.lib.api.models.ApiRideResponse
import com.dormeria.lib.api.models.ApiRideSeriesResponse
import feature.ixvilin.list.RideAction
import text2.TextRef

// Kotlin forms of the static mappers of RideSeriesMappersKt and ReceiptMappersKt.

internal fun BootstrapSource.BootstrapResult.Failure.toBookingState(): SeriesBookingsState.Failure =
    RideSeriesMappersKt.toBookingState(this)

/**
 * The cast is unchecked: the set's elements are not tested here, only where one is read as a
 * RideSeriesAction.
 */
@Suppress("UNCHECKED_CAST")
internal fun ApiRideSeriesResponse.toSeriesSet(): Set<RideAction.RideSeriesAction> =
    RideSeriesMappersKt.toSeriesSet(this) as Set<RideAction.RideSeriesAction>

internal fun BootstrapSource.BootstrapResult.Failure.toReceiptStatus(): PageBookingsAction.Result.Failure =
    ReceiptMappersKt.toReceiptStatus(this)

internal fun ApiRideResponse.Receipt.ReceiptType.toReceiptTitle(): TextRef = ReceiptMappersKt.toReceiptLabel(this)
