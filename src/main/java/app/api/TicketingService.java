package app.api;

import com.dormeria.lib.api.models.ApiPurchaseTicketingProductRequest;
import com.dormeria.lib.api.models.ApiTicketingProductResponse;
import com.dormeria.lib.api.models.ApiTicketingVoucherResponse;

import java.util.List;

import model.TicketingRegion;
import wy.d_2;

public interface TicketingService {
    /**
     * page is an int passed on as given; this interface enforces no range on it.
     */
    Object listTicketingVouchers(int page, d_2<? super ApiResult<? extends List<ApiTicketingVoucherResponse>>> continuation);

    /**
     * Products are narrowed by both ticketingRegion and organizationId, on top of the page.
     */
    Object listTicketingProducts(TicketingRegion ticketingRegion, String organizationId, int page, d_2<? super ApiResult<? extends List<ApiTicketingProductResponse>>> continuation);

    Object purchaseTicketingProduct(String productId, ApiPurchaseTicketingProductRequest apiPurchaseTicketingProductRequest, d_2<? super ApiResult<ApiTicketingVoucherResponse>> continuation);

    Object getTicketingVoucher(String voucherId, d_2<? super ApiResult<ApiTicketingVoucherResponse>> continuation);
}
