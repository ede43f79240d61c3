package app.promo;

import com.dormeria.lib.api.models.ApiWelsaVikResponse;

/**
 * Maps API personal discount response to redeemed promo code.
 */
public interface DiscountMapper {
    /**
     * @param discount personal discount response object from API.
     * @param qrCodeUrl url handed on to the redeemed promo code, may be null.
     */
    RedeemedPromoCode map(ApiWelsaVikResponse discount,
                          String qrCodeUrl);
}
