package ixvilin.seriesdetail

import app.ride3.RideSeries
import text2.TextRef

/** What the series detail screen shows. */
sealed class RideSeriesState {
    /** Until the series is loaded. */
    data object LoadingState : RideSeriesState()

    /** The series was cancelled: the screen closes. */
    data object CloseState : RideSeriesState()

    /** The loaded series. */
    data class RideSeriesContent(
        val descriptionHeaderText: TextRef,
        val headerSubtitle: TextRef,
        val rideRows: List<RideRow>,
        val showOngoingRideBanner: Boolean,
        val showSelectionForCancellation: Boolean,
    ) : RideSeriesState()
}

// The content under the names the screen reads.
/** The dates of the series' rides. */
val RideSeriesState.RideSeriesContent.dateListText: TextRef get() = descriptionHeaderText

/** The schedule line: from where to where the series rides. */
val RideSeriesState.RideSeriesContent.originToDestinationText: TextRef get() = headerSubtitle

/** A ride is ongoing: tapping a ride only tells so. */
val RideSeriesState.RideSeriesContent.hasOngoingRide: Boolean get() = showOngoingRideBanner

/** Some ride of the series can still be cancelled. */
val RideSeriesState.RideSeriesContent.isCancellable: Boolean get() = showSelectionForCancellation

/** One ride of the series: its time, its status text and colour, and whether it is booked. */
data class RideRow(
    val time: TextRef,
    val title: TextRef,
    val color: Int,
    val rideId: String,
    val isBooked: Boolean,
) {
    // The row under the names the screen reads.
    val headlineText: TextRef get() = time
    val statusText: TextRef get() = title
    // JUDGEMENT CALL: the screen draws an icon (painterResource) where the formatter gives a colour
    // resource, which cannot be drawn: the series icon stands beside the status text.
    val statusIconRes: Int get() = welsavik.DimenRes.ic_ride_series
}

/** What the series detail screen asks for. */
sealed class RideSeriesAction {
    /** Back. */
    data object Close : RideSeriesAction()

    /** Open the status of a ride of the series. */
    data class OnRideClicked(val rideId: String) : RideSeriesAction()

    /** Cancel the series. */
    data object ConfirmAction : RideSeriesAction()
}

/** Builds the texts and rows of the series detail screen from a series. */
interface RideSeriesRepository {
    fun getHeaderText(rideSeries: RideSeries): TextRef

    suspend fun loadDateListText(rideSeries: RideSeries): TextRef

    suspend fun loadRideRows(rideSeries: RideSeries): List<RideRow>
}

/** The id of the series the detail screen shows. */
data class RideSeriesId(val value: String)
