// The offer list's view model (app.booking.OfferSelectViewModel, Kotlin) was written against other
// names of the booking model and of the decompiled Java helpers (OfferedSolutionsKt): each name
// here joins the one the view model calls to the member or class that does that work. A Kotlin
// caller cannot call the Java statics of OfferedSolutionsKt as top-level functions, so these
// forward to them.
@file:JvmName("OfferSelectForms")

package app.booking.offers

import app.booking.OfferedSolutionsKt
import app.booking.state.BookingData
import app.booking.state.BookingState
import app.booking.state.OptionsData
import app.booking.state.RideOffer
import app.booking.state.RideState2
import app.journey.step.toApiLocation
import app.payment2.FormatMoneyAction
import app.poi.Location2
import app.poi.MapViewport
import app.time.TimeFormatter
import app.ui.ext.flatMapNullableObservable
import com.dormeria.lib.api.models.ApiLocation
import com.dormeria.lib.api.models.ApiOfferedSolution
import com.dormeria.lib.api.models.ApiProduct
import io.reactivex.Observable
import text2.TextRef
import java.time.ZoneId

/** The offers step (Loading, OfferList or Cancelling) of a ready state; null on any other step. */
fun RideState2.offersStep(): BookingState.Offers? = OfferedSolutionsKt.getRideState(this)

/** The offer list step of a ready state; null on any other step, Loading and Cancelling included. */
fun RideState2.offerListStep(): BookingState.Offers.OfferList? = OfferedSolutionsKt.getConfirmedState(this)

/** True as soon as one solution has an on-demand (DRT) hop; an empty list gives false. */
fun List<ApiOfferedSolution>.anyContainsDrt(): Boolean = OfferedSolutionsKt.anyContainsDrt(this)

/** The row of the offer list for this solution, its times shown in [timeZone]. */
fun ApiOfferedSolution.toSolutionItem(
    formatMoney: FormatMoneyAction,
    timeFormatter: TimeFormatter,
    timeZone: ZoneId,
): RideOffer = OfferedSolutionsKt.toSolutionItem(this, formatMoney, timeFormatter, timeZone)

/** The text of a string resource (TextRef.ofResource). */
fun TextRef.CREATOR.e(resId: Int): TextRef = ofResource(resId)

/** The text of a string resource formatted with [args], one format argument per element. */
fun TextRef.CREATOR.e(resId: Int, args: Array<out Any>): TextRef = ofResource(resId, *args)

/** The text of a plurals resource for [quantity], formatted with [args] (TextRef.ofQuantityRes). */
fun TextRef.CREATOR.c(resId: Int, quantity: Int, vararg args: Any): TextRef = ofQuantityRes(resId, quantity, *args)

/** Maps each state to a value and emits only the non-null ones (a null emits nothing). */
fun <T : Any, R : Any> Observable<T>.flatMapNullable(mapper: (T) -> R?): Observable<R> =
    flatMapNullableObservable(mapper)

/** The address as an API location without a time (the route text formats only the address). */
fun Location2.Address2.toApiLocation(): ApiLocation = toApiLocation(null)

/** The zone the product's times are shown in. */
val ApiProduct.displaySettings: ZoneId
    get() = timezone

/**
 * The product's booking settings the offer selection reads: [favoritedStatus] says whether a
 * booking of the product supports choosing among several solutions (the product offers them).
 */
class OfferBookingSettings(val favoritedStatus: Boolean)

val ApiProduct.bookingSettings: OfferBookingSettings
    get() = OfferBookingSettings(favoritedStatus = offersEnabled)

/**
 * The booking data of the chosen offer: the ride, the chosen solution (its id becomes the
 * rideTypeId of the selection) and whether several solutions can be booked.
 */
fun BookingData(rideId: String, rideTypeId: String?, favoritedStatus: Boolean): BookingData =
    app.booking.state.BookingData(rideId, rideTypeId, favoritedStatus)

/** The booking step while the chosen offer loads: the offers step's options and the selection. */
operator fun BookingState.Booking.Loading.Companion.invoke(
    offersData: OptionsData?,
    mapViewport: MapViewport,
    selectionData: BookingData,
    product: ApiProduct,
): BookingState.Booking.Loading = BookingState.Booking.Loading(
    optionsData = offersData,
    mapViewport = mapViewport,
    bookingData = selectionData,
    product = product,
)

/** The offers step while the ride [rideId] is being cancelled. */
operator fun BookingState.Offers.Cancelling.Companion.invoke(
    offersData: OptionsData,
    mapViewport: MapViewport,
    rideId: String,
    product: ApiProduct,
): BookingState.Offers.Cancelling = BookingState.Offers.Cancelling(
    optionsData = offersData,
    mapViewport = mapViewport,
    rideId = rideId,
    product = product,
)

/** The cancel-ride action for the ride [rideId] in version [rideVersion]. */
fun CancelRide(rideId: String, rideVersion: Int): app.booking.delegates.CancelRide =
    app.booking.delegates.CancelRide(rideId, rideVersion)
