/*
 * Declares the payment operations in the Kotlin suspend form: each method takes a trailing
 * Continuation and produces an ApiResult whose success data is a response model, a list of models,
 * or Unit. They cover promo codes, credit packages, WelsaVik purchases and types, stored payment
 * methods with Stripe setup intents and PayPal client tokens, failed-payment retry and personal
 * discounts.
 */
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PaymentService {
    Object listRedeemedPromoCodes(Continuation<? super ApiResult<? extends List<ApiRedeemedPromoCodeResponse>>> continuation);

    Object listWelsaVikTypes(Continuation<? super ApiResult<? extends List<ApiWelsaVikTypeResponse>>> continuation);

    /**
     * Takes a url and a requestToken rather than a request model. It yields the same
     * ApiPaymentMethodResponse that getPaymentMethod returns and that listPaymentMethods lists.
     */
    Object createPaymentMethod(String url, String requestToken, Continuation<? super ApiResult<ApiPaymentMethodResponse>> continuation);

    Object listPurchasedCreditPackages(Continuation<? super ApiResult<? extends List<ApiPurchasedCreditPackageResponse>>> continuation);

    Object purchaseWelsaVik(ApiWelsaVikPurchaseRequest apiWelsaVikPurchaseRequest, Continuation<? super ApiResult<ApiWelsaVikResponse>> continuation);

    Object redeemPromoCode(ApiRedeemPromoCodeRequest apiRedeemPromoCodeRequest, Continuation<? super ApiResult<ApiRedeemedPromoCodeResponse>> continuation);

    Object purchaseCreditPackage(ApiPurchasingCreditPackageRequest apiPurchasingCreditPackageRequest, Continuation<? super ApiResult<ApiPurchasedCreditPackageResponse>> continuation);

    /**
     * Deleting and setting the default both address a method by paymentMethodId and yield only
     * ApiResult<Unit>, with no payment method model.
     */
    Object deletePaymentMethod(String paymentMethodId, Continuation<? super ApiResult<Unit>> continuation);

    Object setDefaultPaymentMethod(String paymentMethodId, Continuation<? super ApiResult<Unit>> continuation);

    Object getPaymentMethod(String paymentMethodId, Continuation<? super ApiResult<ApiPaymentMethodResponse>> continuation);

    Object createStripeSetupIntent(Continuation<? super ApiResult<ApiStripeSetupIntentResponse>> continuation);

    Object getPaypalClientToken(Continuation<? super ApiResult<ApiPaypalClientTokenResponse>> continuation);

    Object listPaymentMethods(Continuation<? super ApiResult<? extends List<ApiPaymentMethodResponse>>> continuation);

    /**
     * The only single-result call here whose ApiResult is declared with ? extends
     * ApiFailedPaymentResponse, so the success data may be a subtype.
     */
    Object retryFailedPayment(ApiFailedPaymentRequest apiFailedPaymentRequest, Continuation<? super ApiResult<? extends ApiFailedPaymentResponse>> continuation);

    /**
     * Lists ApiWelsaVikResponse items, the same model purchaseWelsaVik yields for one purchase.
     */
    Object listPersonalDiscounts(Continuation<? super ApiResult<? extends List<ApiWelsaVikResponse>>> continuation);
}
