// The location picker (app/booking/LocationPickerPresenter.kt) calls these journey-step functions
// under other forms than the facades of JourneyStepKt, StationMapperKt and ResultKt give them:
// each forwards to the function it stands for.
@file:JvmName("LocationPickerStepForms")

package app.journey.step

import app.booking.state.BookingState
import app.poi.Location2
import com.dormeria.lib.api.models.ApiStationResponse

/** A product's station as a selectable address (its place, street, city and station id). */
@JvmName("toStationItemFromResponse")
fun ApiStationResponse.toStationItem(): Location2.Address2 = StationMapperKt.toStationItem(this)

/** Whether [step]'s current value is confirmed while the step has not moved on yet. */
@JvmName("isPendingStep")
fun isPending(step: BookingState): Boolean = step.isPending

/** [t] as an unconfirmed (secondary) value, the form a just-picked but not yet confirmed location takes. */
@JvmName("wrapSecondaryPlain")
fun <T> wrapSecondary(t: T?): app.booking2.Confirmation.Unconfirmed<T> = ResultKt.wrapSecondary<T>(t)
