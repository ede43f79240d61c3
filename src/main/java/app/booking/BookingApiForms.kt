// The booking delegates (Kotlin) were written against other names of the booking APIs: each name
// here joins the one a delegate calls to the member or class that does that work.
@file:JvmName("BookingApiForms")

package app.booking

import app.booking.state.RideSeries
import app.booking2.RideOption
import app.poi.Location2
import app.ride3.Passenger
import io.reactivex.Observable
import ride.creation.RideCreationSubmitter
import ride.creation.RideRequestHandler
import text2.TextRef
import java.time.LocalDate

/** The passenger editor's arguments under the name the options delegate emits them. */
typealias EditPassengersEvent = EditPassengersArguments

/**
 * ProductView (the options sheet's Java interface) over the options delegate's Kotlin members:
 * the sheet shows origin/destination names as subtitle/title, the booking time label as start
 * point, the passenger count as end point, and its taps go to the step they name.
 */
abstract class ProductViewForm : ProductView {
    abstract val observeStartPoint: Observable<String>
    abstract val observeEndPoint: Observable<String>
    abstract val observeEditPassengers: Observable<EditPassengersArguments>
    abstract val observeCanBook: Observable<Boolean>
    abstract val observeLoading: Observable<Boolean>
    abstract val observeDepartures: Observable<TextRef>
    abstract val observeSeats: Observable<TextRef>
    abstract val observeVisible: Observable<Boolean>

    abstract fun updatePassengers(passengers: List<Passenger>)
    abstract fun goToDestination()
    abstract fun confirm()
    abstract fun goToTime()
    abstract fun goToOrigin()
    abstract fun goToEditPassengers()

    override fun observeSubtitle(): Observable<String> = observeStartPoint
    override fun observeTitle(): Observable<String> = observeEndPoint
    override fun observeStartPoint(): Observable<TextRef> = observeDepartures
    override fun observeEndPoint(): Observable<TextRef> = observeSeats
    override fun observeSeats(): Observable<EditPassengersArguments> = observeEditPassengers
    override fun observeVisible(): Observable<Boolean> = observeVisible
    override fun observeLoading(): Observable<Boolean> = observeLoading
    override fun observeCanBook(): Observable<Boolean> = observeCanBook
    override fun showError() = goToOrigin()
    override fun resetState() = goToDestination()
    override fun hideDetails() = goToEditPassengers()
    override fun clearError() = goToTime()
    override fun clearOptions() = confirm()
    override fun showTracks(passengers: List<Passenger>) = updatePassengers(passengers)
}

fun TextRef.CREATOR.plural(resId: Int, quantity: Int, vararg args: Any): TextRef = ofQuantityRes(resId, quantity, *args)

fun TextRef.CREATOR.resource(resId: Int, vararg args: Any): TextRef = ofResource(resId, *args)

/** The option list with [option] in place of the one with its id (added when none has it). */
fun List<RideOption>.replaceOption(option: RideOption): List<RideOption> =
    if (any { it.id == option.id }) map { if (it.id == option.id) option else it } else this + option

/** The series dates; none without a series. */
val RideSeries?.dates: List<LocalDate>
    get() = this?.dates.orEmpty()

/** The address as shown: its place name, else its street line. */
val Location2.Address2.name: String
    get() = locationName ?: addressLine ?: ""

val RideCreationSubmitter.BookingResult.Failure.Default.message: TextRef?
    get() = error

/** Saves the first passenger of a booked ride as the default one. */
suspend fun RideRequestHandler.save(passenger: Passenger, constraints: app.booking2.BookingConstraints?) {
    handleRequest(passenger, constraints)
}

/** Whether a payment method reminder is due (and shown) before booking. */
suspend fun BookingActions.shouldShowReminder(): Boolean = fetchStatus()

/** The point of interest the selected id names, among points of interest and stations. */
fun app.booking.state.PointsOfInterestData.findMatchingStop(): app.poi.PointOfInterest? = JourneyMappersKt.findMatchingStop(this)

val app.booking.state.PointsOfInterestData.allPoints: List<app.poi.PointOfInterest>
    get() = getAllPoints()

/** Departure or arrival, for the origin and destination steps; null on the others. */
fun app.booking.state.BookingState.toStopType() = JourneyMappersKt.toStopType(this)

fun app.poi.PointOfInterest.PoiType.toMapIcon(step: app.booking.state.BookingState.Step) = JourneyMappersKt.toMapIcon(this, step)

fun toStopSummary(pointOfInterest: app.poi.PointOfInterest): app.poi.cluster.PointOfInterestClusterItem =
    JourneyMappersKt.toStopSummary(pointOfInterest)

/**
 * The point-of-interest events by the names the delegate gives them: "more" is the cluster item's
 * tap, the type's map icon event the marker's, "details" the info window's.
 */
fun PointOfInterestAnalyticsEvents(
    moreTapEvent: app.analytics.events.NamedEvent?,
    detailsTapEvent: app.analytics.events.NamedEvent?,
    IconsProvider: app.analytics.events.NamedEvent?,
): PointOfInterestAnalyticsEvents = PointOfInterestAnalyticsEvents(
    moreTapEvent as app.analytics.events.AnalyticsEvent?,
    IconsProvider as app.analytics.events.AnalyticsEvent?,
    detailsTapEvent as app.analytics.events.AnalyticsEvent?,
)

/** The place name of a point of interest's address (its first line). */
val app.poi.PointOfInterest.Address.name: String
    get() = primaryLine

/** The street line of a point of interest's address (its second line). */
val app.poi.PointOfInterest.Address.street: String
    get() = secondaryLine
