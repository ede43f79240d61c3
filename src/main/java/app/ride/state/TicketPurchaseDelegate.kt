/*
 * Runs the voucher ticket purchase flow inside the ride knot. A TicketChange on a Ready state
 * emits a TicketPurchaseRequest action. The action handler watches that voucher's status and turns
 * final statuses into TicketPurchaseSuccess or TicketPurchaseFailure changes. Reducers then attach
 * the matching ShowMessage. TicketDialogInteractedChange only records that the dialog was shown.
 * In every reducer, a state that is not Ready is returned unchanged with nothing attached.
 */
package app.ride.state

import app.resources3.ResourceIds
import app.ride2.RideChange
import app.ride2.RideState2
import app.ride2.ShowMessage
import app.rx.StateSource
import app.ticketing.TicketingVoucherService
import com.dormeria.lib.api.models.ApiTicketingVoucherResponse
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import text2.TextRef
import kotlinx.coroutines.Dispatchers

internal class TicketPurchaseDelegate(
    private val ticketingObserver: TicketingVoucherService,
) : StateSource<RideState2> {
    override fun subscribe2(knot: de.halfbit.knot.CompositeKnot<RideState2>) {
        knot.registerPrime<Any, RideChange> {
            changes(RegisterTicketChanges)
            actions {
                perform<TicketPurchaseRequest>(
                    {
                        // transformLatest cancels the status stream of the previous request when a
                        // new request arrives, so only the latest voucher is watched.
                        this.asFlow()
                                .transformLatest { emitAll(ticketingObserver.fetchVoucher(it.voucherId)) }
                                .mapNotNull {
                                    // Intermediate statuses map to null and mapNotNull drops them,
                                    // so no change is emitted until fetchVoucher reports a final
                                    // status.
                                    when (it.status) {
                                        // Both ISSUED and REDEEMED count as a successful purchase.
                                        ApiTicketingVoucherResponse.Status.ISSUED,
                                        ApiTicketingVoucherResponse.Status.REDEEMED,
                                        -> TicketPurchaseSuccess.INSTANCE
                                        ApiTicketingVoucherResponse.Status.CANCELLED ->
                                            TicketPurchaseFailure.INSTANCE
                                        ApiTicketingVoucherResponse.Status.UNSUPPORTED,
                                        ApiTicketingVoucherResponse.Status.INITIATED,
                                        -> // Waiting for a final state
                                            null
                                    }
                                }.asObservable(Dispatchers.Unconfined)
                    },
                )
            }
        }
    }

    private object RegisterTicketChanges : (de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, Any, RideChange>) -> Unit {
        override fun invoke(changes: de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, Any, RideChange>) {
            changes.reduce<TicketDialogInteractedChange> {
                // Sets ticketDialogDisplayed on Ready states only; no action or message is
                // attached.
                if (this is RideState2.Ready) changes.run { this@reduce.copy(ticketDialogDisplayed = true).only } else {
                    changes.run { this@reduce.only }
                }
            }

            changes.reduce<TicketChange> { change ->
                if (this is RideState2.Ready) {
                    changes.run {
                        // The state itself is unchanged; only the request action for this
                        // voucherId is added, which the perform handler above picks up.
                        this@reduce +
                        TicketPurchaseRequest(change.voucherId)
                    }
                } else {
                    changes.run { this@reduce.only }
                }
            }

            changes.reduce<TicketPurchaseSuccess> {
                if (this is RideState2.Ready) {
                    // The Ready state is kept as is, with the success message attached.
                    changes.run {
                        this@reduce +
                        ShowMessage(TextRef.of(ResourceIds.ticketPurchaseSuccessMessage))
                    }
                } else {
                    changes.run { this@reduce.only }
                }
            }

            changes.reduce<TicketPurchaseFailure> {
                if (this is RideState2.Ready) {
                    // The Ready state is kept as is, with the failure message attached.
                    changes.run {
                        this@reduce +
                        ShowMessage(TextRef.of(ResourceIds.ticketPurchaseFailureMessage))
                    }
                } else {
                    changes.run { this@reduce.only }
                }
            }
        }
    }
}
