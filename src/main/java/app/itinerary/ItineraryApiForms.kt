// The itinerary delegates (Kotlin) were written against other names of the booking APIs: each
// name here joins the one a delegate calls to the member or class that does that work.
@file:JvmName("ItineraryApiForms")

package app.itinerary

import android.net.Uri
import androidx.fragment.app.Fragment
import app.booking.state.BookingData
import app.booking.state.OptionsData
import app.booking.state.RideData
import app.booking.state.RideState
import app.payment2.PaymentSubmitter
import app.payment2.TipResult
import app.ride3.BookingTime
import com.dormeria.lib.api.models.ApiOfferedSolution
import com.dormeria.lib.api.models.ApiVehicle
import io.reactivex.Single
import ride.creation.TimeLimit
import ride.creation.TimeRangeFactory
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import app.booking.state.BookingState
import app.booking.state.PaymentMethodsState
import app.booking.state.RideState2
import app.payment2.PaymentSetupSource
import app.payment2.PreferredPaymentMethodWriter
import app.util.result.Result
import connectivity.ConnectivityState
import de.halfbit.knot.ActionsBuilder
import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import payment2.PaymentMethod
import payment2.PaymentMethodCategory
import text2.TextRef
import java.util.Optional

// The prime form of a Knot 1 composite knot: registerChanges { on<Change> { state, change -> } }
// and registerActions { perform<Action> { } / handle<Action> { } }, over registerPrime.

class PrimeScope<State : Any>(val builder: PrimeBuilder<State, Any, Any>) {
    fun registerChanges(block: ChangeScope<State>.() -> Unit) = builder.changes { ChangeScope(this).block() }
    fun registerActions(block: ActionScope.() -> Unit) = builder.actions { ActionScope(this).block() }
}

class ChangeScope<State : Any>(val builder: PrimeBuilder.ChangesBuilder<State, Any, Any>) {
    /** Reduces changes of type C: the block answers changed(...) or unchanged(state). */
    inline fun <reified C : Any> on(noinline reduce: ChangeScope<State>.(State, C) -> Effect<State, Any>) =
        builder.reduce<C> { change -> reduce(this@ChangeScope, this, change) }

    /** The next state, with the signal (action) to take after it, if any. */
    fun changed(newState: State, signal: Any? = null): Effect<State, Any> = Effect.WithAction(newState, signal)

    /** The state as it is, with no signal. */
    fun unchanged(state: State): Effect<State, Any> = Effect.WithAction(state, null)
}

class ActionScope(val builder: ActionsBuilder<Any, Any>) {
    /** Turns the signals of type A into changes. */
    inline fun <reified A : Any> perform(noinline transform: Observable<A>.() -> Observable<out Any>) =
        builder.perform<A> { transform().map { it } }

    /** Runs the block for each signal of type A. */
    inline fun <reified A : Any> handle(noinline block: (A) -> Unit) = builder.watch<A>(block)
}

fun <State : Any> CompositeKnot<State>.prime(block: PrimeScope<State>.() -> Unit) =
    registerPrime<Any, Any> { PrimeScope(this).block() }

/** The knot's change input. */
val CompositeKnot<*>.input: Consumer<Any>
    get() = change

/** The chosen solution's id, under the name the payment delegate looks the solution up by. */
val BookingData.destination: String?
    get() = solutionId

/**
 * Whether the confirmed ride can be booked: empty before the ride is confirmed, else what [block]
 * reads from the confirmation step.
 */
fun Observable<RideState2>.mapFareOptional(block: (BookingState.Booking.Confirmation) -> Optional<Boolean>): Observable<Optional<Boolean>> =
    map { state ->
        val step = (state as? RideState2.ReadyState)?.step
        if (step is BookingState.Booking.Confirmation) block(step) else Optional.empty()
    }.distinctUntilChanged()

/** Builds the present payment setup with named arguments. */
fun PaymentMethodsPresent(paymentMethods: List<PaymentMethod>, selected: PaymentMethod?) =
    PaymentMethodsState.Present(paymentMethods, selected)

fun PaymentMethodsState.Present.copy(
    paymentMethods: List<PaymentMethod> = this.paymentMethods,
    selected: PaymentMethod? = this.selected,
): PaymentMethodsState.Present = copy(paymentMethods, selected)

/** Loads the payment setup of [category] (the suspend form of the Java-declared source). */
suspend operator fun PaymentSetupSource.invoke(category: PaymentMethodCategory): Result<PaymentSetupSource.PaymentSetup, ConnectivityState> =
    loadPaymentSetup(category)

operator fun PreferredPaymentMethodWriter.invoke(paymentMethod: PaymentMethod) = savePreferredPaymentMethod(paymentMethod)

// The booking view model's names (BookingViewModel2).

/** The header of a ride series: its title, the transport types and the series dates. */
fun RideSeriesHeader(title: TextRef, subtitle: TextRef, datesText: String) =
    BookingHeaderModel.RideSeriesHeader(title, subtitle, datesText)

/** The header of one ride: the time range as title, the transport types, the duration's description. */
fun RideHeader(title: TextRef, subtitle: TextRef, subtitleContentDescription: TextRef) =
    BookingHeaderModel.RideHeader(title, subtitle, subtitleContentDescription)

val RideData.zoneId: ZoneId get() = timezone
val RideData.status: RideState get() = offerStatus
/** Until when the passenger can book the offered ride. */
val RideData.deadline: Instant? get() = validForPassengerUntil
val RideData.routeUri: Uri? get() = publicTransportUri
val RideData.version: Int get() = rideVersion

val BookingState.Booking.Confirmation.paymentMethodsState: PaymentMethodsState get() = paymentSelection

/** The chosen payment method; none while the payment setup is not loaded. */
fun selectedPaymentMethod(paymentMethodsState: PaymentMethodsState): PaymentMethod? =
    (paymentMethodsState as? PaymentMethodsState.Present)?.selected

/** The cancel-ride action for the ride in this version. */
fun CancelRide(rideId: String, rideVersion: Int) = app.booking.delegates.CancelRide(rideId, rideVersion)

/** Books the offered solution of the ride and pays it with [paymentMethod]. */
fun PaymentSubmitter.submitPayment(
    hostFragment: Fragment,
    rideId: String,
    solutionId: String?,
    rideVersion: Int,
    paymentMethod: PaymentMethod?,
): Single<TipResult<Unit>> = submitPayment(hostFragment, rideId, solutionId, rideVersion, paymentMethod)

val TipResult.UnknownError.error: TextRef? get() = message

/** The passenger's booking window from the ride's creation to its deadline. */
fun TimeRangeFactory.calculate(start: Instant, end: Instant?): TimeLimit = timeRange(start, end)

/** The vehicle's name as the hop lists it. */
val ApiVehicle.title: String get() = nickname

val ApiOfferedSolution.Hop.Details.title: String? get() = displayName

val OptionsData.timeSelection: BookingTime get() = bookingTime

/** The chosen instant; none for "now". */
val BookingTime.time: Instant?
    get() = (this as? BookingTime.Exact)?.instant

fun localDateOf(instant: Instant?, zoneId: ZoneId): LocalDate? = instant?.atZone(zoneId)?.toLocalDate()

/** The ready state's settings the booking view model reads: the zone of the ride in the current step. */
class ReadyConfig(val zoneId: ZoneId)

val RideState2.ReadyState.config: ReadyConfig
    get() = ReadyConfig(
        when (val booking = step) {
            is BookingState.Booking.Confirmation -> booking.rideData.timezone
            is BookingState.Booking.Cancelling -> booking.rideData.timezone
            else -> ZoneId.systemDefault()
        }
    )
