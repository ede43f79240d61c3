/*
 * Runs a Knot state machine behind a vehicle-details screen for one ride. Ride updates from
 * RideObserver become RideUpdate changes that fill State and clear loading. requestCall() starts a
 * phone-call request, whose outcome comes back as a Success or Error change, and any result
 * message is emitted once on acknowledgeableNotification. Each public Observable maps knot.state
 * to one screen field and suppresses repeated values.
 */
package com.dormeria.ui.screens.ride.vehicle

import com.dormeria.R
import com.dormeria.api.models.ApiRideResponse
import com.dormeria.lib.knot.enableLogging
import com.dormeria.plugins.ride.RideObserver
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.AutoDisposingViewModel
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.optionalOf

class VehicleDetailsViewModel @Inject constructor(
    private val rideId: String,
    private val rideObserver: RideObserver,
    requestPhoneCallAction: RequestPhoneCallAction
) : AutoDisposingViewModel() {

    /**
     * A PublishSubject has no replay, so only subscribers present when a result arrives receive
     * it.
     */
    private val acknowledgeableNotificationSubject = PublishSubject.create<TextRef>()

    val acknowledgeableNotification: Observable<TextRef> = acknowledgeableNotificationSubject

    /**
     * Built on first use and then reused, so the event source and every RequestCall action get the
     * same Observable instance.
     */
    private val rideUpdates: Observable<ApiRideResponse> by lazy {
        rideObserver.observeRide(rideId)
    }

    private val knot: Knot<State, Change> = knot<State, Change, Action> {

        enableLogging("VehicleDetails")

        state {
            // loading stays true until the first ride update reaches the reducer.
            setInitial(State(loading = true))
        }

        events {
            source { rideUpdates.map { Change.RideUpdate(it) } }
        }

        changes {
            // Each branch returns the next State plus at most one Action, and .only means no
            // action. Success and Error are separate Change subclasses nested in the RequestCall
            // object, so is Change.RequestCall matches only the object itself.
            reduce { change ->
                when (change) {
                    is Change.RideUpdate -> copy(
                        rideResponse = change.rideResponse,
                        loading = false
                    ).only
                    is Change.RequestCall -> copy(requestCallInProgress = true) +
                        Action.RequestCall(rideUpdates)
                    is Change.RequestCall.Success -> copy(requestCallInProgress = false) +
                        Action.DisplayRequestCallResult(change.result)
                    is Change.RequestCall.Error -> copy(requestCallInProgress = false) +
                        change.message?.let { Action.DisplayRequestCallResult(it) }
                }
            }
        }

        actions {
            perform<Action.RequestCall> {
                // flatMapSingle subscribes to each request's Single as it arrives and merges the
                // mapped results back into the knot as changes.
                flatMapSingle { requestCall ->
                    requestPhoneCallAction(requestCall.rideUpdates).map<Change> {
                        when (it) {
                            // A connectivity failure always gets the fixed no-connection text,
                            // while UnknownError passes on its own message, which may be null.
                            RequestPhoneCallAction.Result.Error.ConnectivityError -> Change.RequestCall.Error(
                                TextRef.stringRes(R.string.common_no_connection)
                            )
                            is RequestPhoneCallAction.Result.Error.UnknownError -> Change.RequestCall.Error(
                                it.message
                            )
                            is RequestPhoneCallAction.Result.Success -> Change.RequestCall.Success(it.message)
                        }
                    }
                }
            }

            // watch only runs a side effect and feeds no change back into the state.
            watch<Action.DisplayRequestCallResult> { action ->
                acknowledgeableNotificationSubject.onNext(action.result)
            }
        }
    }

    val loading: Observable<Boolean>
        get() = knot.state.map { it.loading }.distinctUntilChanged()

    val shuttleImageUrl: Observable<String>
        get() = knot.state.map { it.rideResponse?.vehicle?.avatar?.versions?.medium?.url ?: "" }
            .distinctUntilChanged()

    val driverName: Observable<Optional<String>>
        get() = knot.state.map { optionalOf(it.rideResponse?.driver?.displayName) }.distinctUntilChanged()

    val shuttleName: Observable<Optional<String>>
        get() = knot.state.map { optionalOf(it.rideResponse?.vehicle?.nickname) }.distinctUntilChanged()

    val licensePlate: Observable<Optional<String>>
        get() = knot.state.map { optionalOf(it.rideResponse?.vehicle?.licensePlate) }.distinctUntilChanged()

    val fuelType: Observable<Optional<String>>
        get() = knot.state.map { optionalOf(it.rideResponse?.vehicle?.fuelType) }.distinctUntilChanged()

    val operator: Observable<Optional<String>>
        get() = knot.state.map { optionalOf(it.rideResponse?.vehicle?.operatorInfo) }.distinctUntilChanged()

    val requestCallVisible: Observable<Boolean>
        get() = knot.state.map { it.rideResponse?.driverCanBeCalled ?: false }.distinctUntilChanged()

    val requestCallButtonEnabled: Observable<Boolean>
        get() = knot.state.map { !it.requestCallInProgress }.distinctUntilChanged()

    val shuttleModel: Observable<Optional<String>>
        get() = knot.state.map<Optional<String>> {
            // For example, a blank manufacturer and model "X" build " X", which trim turns into
            // "X". A response without a vehicle gives Absent.
            it.rideResponse?.vehicle?.let { vehicle -> optionalOf("${vehicle.manufacturer} ${vehicle.model}".trim()) }
                ?: Absent
        }.distinctUntilChanged()

    init {
        // Ties the knot's subscriptions to the ViewModel's disposables so they end together.
        disposables += knot
    }

    /**
     * Even while a call is in progress, this still sends the change, so the reducer requests
     * another call.
     */
    fun requestCall() {
        knot.change.accept(Change.RequestCall)
    }

    private data class State(
        val rideResponse: ApiRideResponse? = null,
        val loading: Boolean,
        val requestCallInProgress: Boolean = false
    )

    private sealed class Change {
        data class RideUpdate(val rideResponse: ApiRideResponse) : Change()

        object RequestCall : Change() {
            data class Success(val result: TextRef) : Change()

            data class Error(val message: TextRef?) : Change()
        }
    }

    private sealed class Action {
        data class RequestCall(val rideUpdates: Observable<ApiRideResponse>) : Action()

        data class DisplayRequestCallResult(val result: TextRef) : Action()
    }
}
