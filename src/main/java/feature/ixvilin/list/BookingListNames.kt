package feature.ixvilin.list

import com.dormeria.lib.api.models.ApiLocation
import com.dormeria.lib.api.models.ApiProduct
import event.ValueFetcher
import event.asEventQueue
import io.reactivex.rxjava3.core.Observable
import ixvilin.list.BookingRequestCreator
import ixvilin.list.RideBookingRequest
import java.time.Instant
import app.time.TimeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow

// The names the booked-rides view model, screen and fragment use for the list's own types.

/** The list's knot state. */
internal typealias ListState = State

/** A ride's "book again" option: the same trip from the ride's origin. */
internal data class FromSelected(val rideId: String) : LoadResult()

/** A ride's "one week later" option: the same trip with the ride's own deadlines. */
internal data class ToSelected(val rideId: String) : LoadResult()

/** A ride's "return ride" option: the trip back from the ride's destination. */
internal data class SectionSelected(val rideId: String) : LoadResult()

/** A ride's "tomorrow" option: the same trip with deadlines worked out from now. */
internal data class RideSelected(val rideId: String) : LoadResult()

/** The booking request of one of the options above is ready. */
internal data class RebookLoaded(val rideBookingRequest: RideBookingRequest) : LoadResult()

/** Each value of this observable as a one-time event, kept until the screen collects it. */
fun <T : Any> Observable<T>.collectConsumable(coroutineScope: CoroutineScope): Flow<ValueFetcher<T>> =
    asFlow().asEventQueue(coroutineScope)

/** [BookingRequestCreator.createRideBookingRequest] with the argument names the view model uses. */
suspend fun BookingRequestCreator.createRideBookingRequest(
    origin: ApiLocation,
    destination: ApiLocation,
    product: ApiProduct,
    arrivalTime: Instant? = null,
    departureTime: Instant? = null,
): RideBookingRequest = createRideBookingRequest(origin, destination, product, departureTime, arrivalTime)

// The deadlines of a ride as the view model reads them (RideBookingDeadlines).
fun RideBooking.originDeadline(): Instant? = RideBookingDeadlines.originDeadline(this)
fun RideBooking.destinationDeadline(): Instant? = RideBookingDeadlines.destinationDeadline(this)
fun originDeadlineOn(ride: RideBooking, timeProvider: TimeProvider): Instant? =
    RideBookingDeadlines.originDeadlineOn(ride, timeProvider)
fun destinationDeadlineOn(ride: RideBooking, timeProvider: TimeProvider): Instant? =
    RideBookingDeadlines.destinationDeadlineOn(ride, timeProvider)

/** What a tap on the list asks the fragment to do. */
sealed class BookingListEvent {
    /** Show the options of a ride or series in a bottom sheet. */
    data class Options(val options: Set<RideAction>) : BookingListEvent()

    /** Open the status of a ride. */
    data class Status(val rideId: String) : BookingListEvent()

    /** Open the detail of a ride series. */
    data class Series(val seriesId: String) : BookingListEvent()

    /** The names the screen builds the events under. */
    companion object {
        fun RideClicked(rideId: String): BookingListEvent = Status(rideId)
        fun ActionsClicked(actions: Set<RideAction>): BookingListEvent = Options(actions)
        fun SeriesClicked(seriesId: String): BookingListEvent = Series(seriesId)
    }
}

// The row fields under the names the screen reads.
val RideItem.Ride.sectionTitle get() = sectionHeader
val RideItem.Ride.from: String get() = fromText
val RideItem.Ride.to: String get() = toText
val RideItem.Ride.errorText get() = cancelledOrFailedPaymentText
val RideItem.Ride.actions: Set<RideAction.RideMenuAction> get() = moreOptions
val RideItem.RideSeries.from: String get() = fromText
val RideItem.RideSeries.to: String get() = toText
val RideItem.RideSeries.actions: Set<RideAction.RideSeriesAction> get() = moreOptions

/** The view model of the component. */
fun RideListViewModelProvider.viewModel(): RideListViewModel = getViewModel()

/** Keeps a knot (RxJava 3) among the view model's RxJava 2 disposables, disposed with them. */
operator fun io.reactivex.disposables.CompositeDisposable.plusAssign(
    disposable: io.reactivex.rxjava3.disposables.Disposable
) {
    add(io.reactivex.disposables.Disposables.fromAction { disposable.dispose() })
}
