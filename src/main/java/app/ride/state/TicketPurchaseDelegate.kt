package app.ride.state

import app.resources3.ResourceIds
import app.ride2.RideChange
import app.ride2.RideState2
import app.ride2.ShowMessage
import app.rx.StateSource
import app.ticketing.TicketingVoucherService
import com.dormeria.lib.api.models.ApiTicketingVoucherResponse
import f00.f_2
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import mx.v_2
import text2.TextRef
import xz.d1_2

internal class TicketPurchaseDelegate(
    private val ticketingObserver: TicketingVoucherService,
) : StateSource<RideState2> {
    override fun subscribe2(knot: mx.b_2<RideState2>) {
        knot.k<Any, RideChange> {
            b(RegisterTicketChanges)
            a {
                a(
                    v_2(TicketPurchaseRequest::class.java) {
                        // transformLatest abandons the fetch for an earlier voucher when a new
                        // TicketPurchaseRequest arrives, so only the latest request produces a
                        // result.
                        f_2.d(
                            f_2.b(this)
                                .transformLatest { emitAll(ticketingObserver.fetchVoucher(it.voucherId)) }
                                .mapNotNull {
                                    // Only final statuses emit an action. ISSUED and REDEEMED both
                                    // count as success, and mapNotNull filters out the in-progress
                                    // and unsupported statuses.
                                    when (it.status) {
                                        ApiTicketingVoucherResponse.Status.ISSUED,
                                        ApiTicketingVoucherResponse.Status.REDEEMED,
                                        -> TicketPurchaseSuccess
                                        ApiTicketingVoucherResponse.Status.CANCELLED ->
                                            TicketPurchaseFailure
                                        ApiTicketingVoucherResponse.Status.UNSUPPORTED,
                                        ApiTicketingVoucherResponse.Status.INITIATED,
                                        -> // Waiting for a final state
                                            null
                                    }
                                },
                            d1_2.d(),
                        )
                    },
                )
            }
        }
    }

    private object RegisterTicketChanges : (mx.s_2.a_2<RideState2, Any, RideChange>) -> Unit {
        override fun invoke(changes: mx.s_2.a_2<RideState2, Any, RideChange>) {
            // Once the dialog has been interacted with, Ready records it as displayed. Other
            // states pass through.
            changes.c(TicketDialogInteractedChange::class) {
                if (this is RideState2.Ready) changes.a(
                    this.copy(ticketDialogDisplayed = true),
                ) else {
                    changes.a(this)
                }
            }

            // A ticket change on a Ready state keeps the state and emits a TicketPurchaseRequest,
            // which the handler in subscribe2 turns into a voucher fetch. Other states ignore it.
            changes.c(TicketChange::class) { change ->
                if (this is RideState2.Ready) {
                    changes.b(
                        this,
                        TicketPurchaseRequest(change.voucherId),
                    )
                } else {
                    changes.a(this)
                }
            }

            // The outcome message is shown only in a Ready state. Otherwise it is dropped and the
            // state kept.
            changes.c(TicketPurchaseSuccess::class) {
                if (this is RideState2.Ready) {
                    changes.b(
                        this,
                        ShowMessage(TextRef.of(ResourceIds.ticketPurchaseSuccessMessage)),
                    )
                } else {
                    changes.a(this)
                }
            }

            changes.c(TicketPurchaseFailure::class) {
                if (this is RideState2.Ready) {
                    changes.b(
                        this,
                        ShowMessage(TextRef.of(ResourceIds.ticketPurchaseFailureMessage)),
                    )
                } else {
                    changes.a(this)
                }
            }
        }
    }
}
