package app.api;

import com.dormeria.lib.api.models.ApiFailedPaymentRequest;
import com.dormeria.lib.api.models.ApiFailedPaymentResponse;
import com.dormeria.lib.api.models.ApiPaymentMethodResponse;
import com.dormeria.lib.api.models.ApiPaypalClientTokenResponse;
import com.dormeria.lib.api.models.ApiWelsaVikPurchaseRequest;
import com.dormeria.lib.api.models.ApiWelsaVikResponse;
import com.dormeria.lib.api.models.ApiWelsaVikTypeResponse;
import com.dormeria.lib.api.models.ApiPurchasedCreditPackageResponse;
import com.dormeria.lib.api.models.ApiPurchasingCreditPackageRequest;
import com.dormeria.lib.api.models.ApiRedeemPromoCodeRequest;
import com.dormeria.lib.api.models.ApiRedeemedPromoCodeResponse;
import com.dormeria.lib.api.models.ApiStripeSetupIntentResponse;

import java.util.List;

import sy.j0_2;
import wy.d_2;

/**
 * Every call takes a continuation as its last argument and returns Object. Each reports its
 * outcome as an ApiResult around the named response type.
 */
public interface PaymentService {
    Object listRedeemedPromoCodes(d_2<? super ApiResult<? extends List<ApiRedeemedPromoCodeResponse>>> continuation);

    Object listWelsaVikTypes(d_2<? super ApiResult<? extends List<ApiWelsaVikTypeResponse>>> continuation);

    /**
     * The url and requestToken are plain strings, and nothing in this signature ties them to an
     * existing paymentMethodId.
     */
    Object createPaymentMethod(String url, String requestToken, d_2<? super ApiResult<ApiPaymentMethodResponse>> continuation);

    Object listPurchasedCreditPackages(d_2<? super ApiResult<? extends List<ApiPurchasedCreditPackageResponse>>> continuation);

    Object purchaseWelsaVik(ApiWelsaVikPurchaseRequest apiWelsaVikPurchaseRequest, d_2<? super ApiResult<ApiWelsaVikResponse>> continuation);

    Object redeemPromoCode(ApiRedeemPromoCodeRequest apiRedeemPromoCodeRequest, d_2<? super ApiResult<ApiRedeemedPromoCodeResponse>> continuation);

    Object purchaseCreditPackage(ApiPurchasingCreditPackageRequest apiPurchasingCreditPackageRequest, d_2<? super ApiResult<ApiPurchasedCreditPackageResponse>> continuation);

    /**
     * Deleting and setting the default both address a method by paymentMethodId and yield only
     * ApiResult<j0_2>, with no payment method model.
     */
    Object deletePaymentMethod(String paymentMethodId, d_2<? super ApiResult<j0_2>> continuation);

    Object setDefaultPaymentMethod(String paymentMethodId, d_2<? super ApiResult<j0_2>> continuation);

    Object getPaymentMethod(String paymentMethodId, d_2<? super ApiResult<ApiPaymentMethodResponse>> continuation);

    Object createStripeSetupIntent(d_2<? super ApiResult<ApiStripeSetupIntentResponse>> continuation);

    Object getPaypalClientToken(d_2<? super ApiResult<ApiPaypalClientTokenResponse>> continuation);

    /**
     * This call takes no page argument, unlike the ticketing, ride and ride series list calls.
     */
    Object listPaymentMethods(d_2<? super ApiResult<? extends List<ApiPaymentMethodResponse>>> continuation);

    /**
     * The wildcard allows a subtype of ApiFailedPaymentResponse to be delivered.
     */
    Object retryFailedPayment(ApiFailedPaymentRequest apiFailedPaymentRequest, d_2<? super ApiResult<? extends ApiFailedPaymentResponse>> continuation);

    Object listPersonalDiscounts(d_2<? super ApiResult<? extends List<ApiWelsaVikResponse>>> continuation);
}
