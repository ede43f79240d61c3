// The location picker (LocationPickerPresenter) was written against other names of the search
// view model contract and of the location model: each name here joins the one it uses to the
// member that holds that value.
@file:JvmName("LocationPickerForms")

package app.booking

import app.booking.state.BookingState
import app.poi.Location2
import com.dormeria.lib.api.models.ApiArea
import geometry.GeoPoint
import io.reactivex.Observable
import text2.TextRef

/**
 * SearchViewModel (the lounge and station sheets' Java interface) over stream properties: each
 * stream method of the interface returns the property of the same name.
 */
interface SearchViewModelForm : SearchViewModel {
    val stopsStream: Observable<List<Location2.Address2>>
    val loungeStream: Observable<SearchArgs>
    val passengerCountStream: Observable<Int>
    val fareTextStream: Observable<TextRef>
    val bookingEnabledStream: Observable<Boolean>
    val loadingStream: Observable<Boolean>

    override fun stopsStream(): Observable<List<Location2.Address2>> = stopsStream
    override fun loungeStream(): Observable<SearchArgs> = loungeStream
    override fun passengerCountStream(): Observable<Int> = passengerCountStream
    override fun fareTextStream(): Observable<TextRef> = fareTextStream
    override fun bookingEnabledStream(): Observable<Boolean> = bookingEnabledStream
    override fun loadingStream(): Observable<Boolean> = loadingStream
}

/** The address as the picker shows and searches it: its place name, else its street line. */
val Location2.Address2.address: String
    get() = name

/** The point of a location. */
val Location2.coordinate: GeoPoint
    get() = point

/** The destination step's area, the one its destination must lie in. */
val BookingState.Destination.paymentSelection: ApiArea
    get() = area

/** A plain text (no resource) as a TextRef. */
fun TextRef.CREATOR.fromText(text: String?, vararg args: Any): TextRef = ofString(text, *args)
