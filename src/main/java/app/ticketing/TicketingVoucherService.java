package app.ticketing;

import kotlinx.coroutines.flow.Flow;
import com.dormeria.lib.api.models.ApiTicketingVoucherResponse;
import kotlin.coroutines.Continuation;

/**
 * Fetches the voucher for id. The result arrives as Flow<ApiTicketingVoucherResponse> through
 * continuation.
 */
public interface TicketingVoucherService {
    Object fetchVoucher(String id, Continuation<? super Flow<ApiTicketingVoucherResponse>> continuation);
}
