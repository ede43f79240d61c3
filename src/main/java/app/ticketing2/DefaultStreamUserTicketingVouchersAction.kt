/*
 * Streams the user's vouchers. It first emits the one-off result from VoucherListSource. It then
 * follows each INITIATED voucher through TicketingVoucherService and re-emits the initial list
 * with those vouchers replaced by their latest observed state.
 */
package app.ticketing2

import app.ticketing.TicketingVoucherService
import app.ticketing.model.UserTicketingVoucher
import app.util.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import text2.TextRef

internal class DefaultStreamUserTicketingVouchersAction(
    private val getUserTicketingVouchersAction: VoucherListSource,
    private val ticketingObserver: TicketingVoucherService,
    private val formatTicketingVoucherAction: VoucherMapper
) : VoucherListFlowSource {

    override suspend fun observeVouchers(): Flow<Result<List<UserTicketingVoucher>, TextRef>> = flow {
        val initialVouchers = getUserTicketingVouchersAction.fetchVouchers()

        emit(initialVouchers)

        // With no INITIATED vouchers, combine receives no flows and emits nothing, so the initial
        // result is the only emission.
        val vouchersInitiated = when (initialVouchers) {
            is Result.Failure -> emptyList()
            is Result.Success -> initialVouchers.value
        }
            .filter { it.state == UserTicketingVoucher.VoucherState.INITIATED }
            .map { voucher ->
                ticketingObserver.fetchVoucher(voucher.voucherId)
            }

        // Replace initiated vouchers in the initial list with their latest observed state.
        emitAll(
            combine(*vouchersInitiated.toTypedArray()) { vouchers ->
                val associateBy = vouchers.toList()
                    .map {
                        formatTicketingVoucherAction.map(it)
                    }
                    .associateBy { it.voucherId }

                // The list is rebuilt from the initial order. For example, with [A (INITIATED),
                // B], an update A' yields [A', B], and each new emission from A's flow triggers
                // another list.
                when (initialVouchers) {
                    is Result.Failure -> initialVouchers
                    is Result.Success -> Result.Success(
                        initialVouchers.value.map { associateBy[it.voucherId] ?: it }
                    )
                }
            }
        )
    }
}
