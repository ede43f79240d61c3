package app.ticketing;

import a00.g_2;
import com.dormeria.lib.api.models.ApiTicketingVoucherResponse;
import wy.d_2;

/**
 * Fetches the voucher for id. The result arrives as g_2<ApiTicketingVoucherResponse> through
 * continuation.
 */
public interface TicketingVoucherService {
    Object fetchVoucher(String id, d_2<? super g_2<ApiTicketingVoucherResponse>> continuation);
}
