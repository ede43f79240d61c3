/*
 * Loads every page of the user's ticketing vouchers through the paging extension and maps each API
 * record to a UserTicketingVoucher with VoucherMapper.
 */
package app.ticketing2

import app.api.PassengerApiService
import app.ticketing.model.UserTicketingVoucher
import app.util.result.Result
import app.util.result.failure
import app.util.result.success
import text2.TextRef

internal class DefaultGetUserTicketingVouchersAction(
    private val iokiService: PassengerApiService,
    private val formatTicketingVoucherAction: VoucherMapper
) : VoucherListSource {
    override suspend fun fetchVouchers(): Result<List<UserTicketingVoucher>, TextRef> {
        val (response, failure: TextRef?) = iokiService.loadAllUserTicketingVouchers()
        return when {
            // Loaded vouchers take priority over an error, so a failure on a later page still
            // yields a success holding the earlier pages.
            response.isNotEmpty() -> success(response.map { formatTicketingVoucherAction.map(it) })
            failure != null -> failure(failure)
            else -> success(emptyList())
        }
    }
}
