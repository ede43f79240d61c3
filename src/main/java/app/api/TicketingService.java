/*
 * Declares the ticketing calls: paged voucher and product listings, with products narrowed by
 * TicketingRegion and organizationId, plus a purchase by productId and a lookup by voucherId. Both
 * the purchase and the lookup yield ApiTicketingVoucherResponse.
 */
package app.api;

import com.dormeria.lib.api.models.ApiPurchaseTicketingProductRequest;
import com.dormeria.lib.api.models.ApiTicketingProductResponse;
import com.dormeria.lib.api.models.ApiTicketingVoucherResponse;

import java.util.List;

import model.TicketingRegion;
import kotlin.coroutines.Continuation;

public interface TicketingService {
    Object listTicketingVouchers(int page, Continuation<? super ApiResult<? extends List<ApiTicketingVoucherResponse>>> continuation);

    Object listTicketingProducts(TicketingRegion ticketingRegion, String organizationId, int page, Continuation<? super ApiResult<? extends List<ApiTicketingProductResponse>>> continuation);

    Object purchaseTicketingProduct(String productId, ApiPurchaseTicketingProductRequest apiPurchaseTicketingProductRequest, Continuation<? super ApiResult<ApiTicketingVoucherResponse>> continuation);

    Object getTicketingVoucher(String voucherId, Continuation<? super ApiResult<ApiTicketingVoucherResponse>> continuation);
}
