/*
 * Declares the passenger HTTP endpoints as Retrofit suspend methods, which Java sees as taking a
 * trailing Continuation and returning Object. Each call is built from its path, query, header and
 * body arguments. It resumes with a Response whose body is an ApiBody model, or Void or Unit when
 * no model is read, while network failures are thrown rather than returned. Most calls put the
 * session token in the Authorization header, but five take no token at all. Every fixed path
 * starts with a slash, so Retrofit resolves it from the root of the base URL's host, and
 * getSchedules instead takes the whole URL.
 */
package app.api;

import com.dormeria.lib.api.models.ApiAuthenticatedUserResponse;
import com.dormeria.lib.api.models.ApiBody;
import com.dormeria.lib.api.models.ApiBookingRequest;
import com.dormeria.lib.api.models.ApiBootstrapResponse;
import com.dormeria.lib.api.models.ApiCalculateNewFareRequest;
import com.dormeria.lib.api.models.ApiCancellationRequest;
import com.dormeria.lib.api.models.ApiCancellationVoucherRequest;
import com.dormeria.lib.api.models.ApiCancellationVoucherResponse;
import com.dormeria.lib.api.models.ApiCaptchaRequest;
import com.dormeria.lib.api.models.ApiClientChallengeRequest;
import com.dormeria.lib.api.models.ApiClientInfoResponse;
import com.dormeria.lib.api.models.ApiCreateSelvaTecPaymentMethodRequest;
import com.dormeria.lib.api.models.ApiCreateTipRequest;
import com.dormeria.lib.api.models.ApiDeviceRequest;
import com.dormeria.lib.api.models.ApiDeviceResponse;
import com.dormeria.lib.api.models.ApiFailedPaymentRequest;
import com.dormeria.lib.api.models.ApiFailedPaymentResponse;
import com.dormeria.lib.api.models.ApiFareResponse;
import com.dormeria.lib.api.models.ApiFirebaseDebugRecordRequest;
import com.dormeria.lib.api.models.ApiFirebaseTokenResponse;
import com.dormeria.lib.api.models.ApiSelvaTecAccountRequest;
import com.dormeria.lib.api.models.ApiSelvaTecUrlResponse;
import com.dormeria.lib.api.models.ApiMarketingResponse;
import com.dormeria.lib.api.models.ApiPaymentMethodCreationRequest;
import com.dormeria.lib.api.models.ApiPaymentMethodResponse;
import com.dormeria.lib.api.models.ApiPaypalClientTokenResponse;
import com.dormeria.lib.api.models.ApiWelsaVikPurchaseRequest;
import com.dormeria.lib.api.models.ApiWelsaVikResponse;
import com.dormeria.lib.api.models.ApiWelsaVikTypeResponse;
import com.dormeria.lib.api.models.ApiPhoneVerificationRequest;
import com.dormeria.lib.api.models.ApiPhoneVerificationResponse;
import com.dormeria.lib.api.models.ApiProviderNotificationSettingsResponse;
import com.dormeria.lib.api.models.ApiPurchaseTicketingProductRequest;
import com.dormeria.lib.api.models.ApiPurchasedCreditPackageResponse;
import com.dormeria.lib.api.models.ApiPurchasingCreditPackageRequest;
import com.dormeria.lib.api.models.ApiRatingRequest;
import com.dormeria.lib.api.models.ApiRatingResponse;
import com.dormeria.lib.api.models.ApiRedeemPromoCodeRequest;
import com.dormeria.lib.api.models.ApiRedeemReferralCodeRequest;
import com.dormeria.lib.api.models.ApiRedeemedPromoCodeResponse;
import com.dormeria.lib.api.models.ApiRequestTokenRequest;
import com.dormeria.lib.api.models.ApiRequestTokenResponse;
import com.dormeria.lib.api.models.ApiRideInquiryRequest;
import com.dormeria.lib.api.models.ApiRideInquiryResponse;
import com.dormeria.lib.api.models.ApiRideRequest;
import com.dormeria.lib.api.models.ApiRideResponse;
import com.dormeria.lib.api.models.ApiRideSeriesRequest;
import com.dormeria.lib.api.models.ApiRideSeriesResponse;
import com.dormeria.lib.api.models.ApiScheduleResponse;
import com.dormeria.lib.api.models.ApiSignUpRequest;
import com.dormeria.lib.api.models.ApiStationResponse;
import com.dormeria.lib.api.models.ApiStripeSetupIntentResponse;
import com.dormeria.lib.api.models.ApiTicketingProductResponse;
import com.dormeria.lib.api.models.ApiTicketingVoucherResponse;
import com.dormeria.lib.api.models.ApiTipResponse;
import com.dormeria.lib.api.models.ApiUpdatePassengersForRideRequest;
import com.dormeria.lib.api.models.ApiUpdatePhoneNumberRequest;
import com.dormeria.lib.api.models.ApiUpdateUserNotificationSettingsRequest;
import com.dormeria.lib.api.models.ApiUpdateUserRequest;
import com.dormeria.lib.api.models.ApiUserFlagsRequest;
import com.dormeria.lib.api.models.ApiUserNotificationSettingsResponse;
import com.dormeria.lib.api.models.ApiVenueResponse;

import java.time.Instant;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PassengerApi {
    @PUT("/api/passenger/user")
    Object createUser(@Header("Authorization") String session_token, @Body ApiBody<ApiSignUpRequest> body, Continuation<? super Response<ApiBody<ApiAuthenticatedUserResponse>>> continuation);

    /**
     * Flags use POST on a sub-path, yet the reply is the whole authenticated user rather than only
     * the flags.
     */
    @POST("/api/passenger/user/flags")
    Object updateUserFlags(@Header("Authorization") String session_token, @Body ApiBody<ApiUserFlagsRequest> body, Continuation<? super Response<ApiBody<ApiAuthenticatedUserResponse>>> continuation);

    /**
     * PATCH, PUT and GET share the same user path, so only the HTTP method tells update, create
     * and read apart.
     */
    @PATCH("/api/passenger/user")
    Object updateUser(@Header("Authorization") String session_token, @Body ApiBody<ApiUpdateUserRequest> body, Continuation<? super Response<ApiBody<ApiAuthenticatedUserResponse>>> continuation);

    /**
     * Takes no body; it returns the same user model that the write calls above return.
     */
    @GET("/api/passenger/user")
    Object getUser(@Header("Authorization") String session_token, Continuation<? super Response<ApiBody<ApiAuthenticatedUserResponse>>> continuation);

    /**
     * Phone number changes have their own sub-path but still answer with the whole user model.
     */
    @PATCH("/api/passenger/user/phone_number")
    Object updatePhoneNumber(@Header("Authorization") String session_token, @Body ApiBody<ApiUpdatePhoneNumberRequest> body, Continuation<? super Response<ApiBody<ApiAuthenticatedUserResponse>>> continuation);

    /**
     * Response<Void> means no model is parsed from a successful body, so only the status code and
     * headers carry the outcome.
     */
    @POST("/api/passenger/user/referral")
    Object redeemReferralCode(@Header("Authorization") String session_token, @Body ApiBody<ApiRedeemReferralCodeRequest> body, Continuation<? super Response<Void>> continuation);

    @DELETE("/api/passenger/payment_methods/{id}")
    Object deletePaymentMethod(@Header("Authorization") String session_token, @Path("id") String paymentMethodId, Continuation<? super Response<Void>> continuation);

    /**
     * Method names and server paths differ here: WelsaVik types come from personal_discount_types,
     * and the next two calls use personal_discounts.
     */
    @GET("/api/passenger/personal_discount_types")
    Object getWelsaVikTypes(@Header("Authorization") String session_token, Continuation<? super Response<ApiBody<List<ApiWelsaVikTypeResponse>>>> continuation);

    @GET("/api/passenger/personal_discounts")
    Object getPersonalDiscounts(@Header("Authorization") String session_token, Continuation<? super Response<ApiBody<List<ApiWelsaVikResponse>>>> continuation);

    /**
     * A purchase returns the single created ApiWelsaVikResponse, which is the same model the list
     * call returns in bulk.
     */
    @POST("/api/passenger/personal_discounts")
    Object purchaseWelsaVik(@Header("Authorization") String session_token, @Body ApiBody<ApiWelsaVikPurchaseRequest> body, Continuation<? super Response<ApiBody<ApiWelsaVikResponse>>> continuation);

    /**
     * Defaults and available both return provider-level settings, while the plain
     * notification_settings path returns the user's own settings in a different model.
     */
    @GET("/api/passenger/notification_settings/defaults")
    Object getDefaultNotificationSettings(@Header("Authorization") String session_token, Continuation<? super Response<ApiBody<List<ApiProviderNotificationSettingsResponse>>>> continuation);

    @GET("/api/passenger/notification_settings/available")
    Object getAvailableNotificationSettings(@Header("Authorization") String session_token, Continuation<? super Response<ApiBody<List<ApiProviderNotificationSettingsResponse>>>> continuation);

    @GET("/api/passenger/notification_settings")
    Object getNotificationSettings(@Header("Authorization") String session_token, Continuation<? super Response<ApiBody<List<ApiUserNotificationSettingsResponse>>>> continuation);

    /**
     * The reply uses the same model that getNotificationSettings lists, so the patched entry can
     * replace its list item with the same id.
     */
    @PATCH("/api/passenger/notification_settings/{id}")
    Object updateNotificationSettings(@Header("Authorization") String session_token, @Path("id") String notificationSettingsId, @Body ApiBody<ApiUpdateUserNotificationSettingsRequest> body, Continuation<? super Response<ApiBody<ApiUserNotificationSettingsResponse>>> continuation);

    @GET("/api/passenger/bootstrap")
    Object getBootstrap(@Header("Authorization") String session_token, Continuation<? super Response<ApiBody<ApiBootstrapResponse>>> continuation);

    @POST("/api/passenger/devices")
    Object registerDevice(@Header("Authorization") String session_token, @Body ApiBody<ApiDeviceRequest> body, Continuation<? super Response<ApiBody<ApiDeviceResponse>>> continuation);

    @GET
    Object getSchedules(@Header("Authorization") String session_token, @Url String url, @Query("time") Instant time, Continuation<? super Response<ApiBody<List<ApiScheduleResponse>>>> continuation);

    @GET("/api/passenger/rides/current")
    Object getCurrentRide(@Header("Authorization") String session_token, Continuation<? super Response<ApiBody<ApiRideResponse>>> continuation);

    /**
     * filter is left out of the query when null, while page and per_page are always sent as ints.
     * DefaultImpls.getRides$default supplies page 1 and per_page 10 for arguments the caller
     * omits.
     */
    @GET("/api/passenger/rides")
    Object getRides(@Header("Authorization") String session_token, @Query("filter") String filter, @Query("page") int page, @Query("per_page") int perPage, Continuation<? super Response<ApiBody<List<ApiRideResponse>>>> continuation);

    @GET("/api/passenger/rides/{id}")
    Object getRide(@Header("Authorization") String session_token, @Path("id") String rideId, Continuation<? super Response<ApiBody<ApiRideResponse>>> continuation);

    /**
     * Asks the server to start a phone call for the ride; only the status code comes back.
     */
    @POST("/api/passenger/rides/{id}/phone_call")
    Object requestPhoneCall(@Header("Authorization") String session_token, @Path("id") String rideId, Continuation<? super Response<Void>> continuation);

    /**
     * The argument order differs from most calls: the ride id comes first and the token second.
     * Both are Strings, so swapping them still compiles but sends the token as the path id.
     */
    @POST("/api/passenger/rides/{id}/passengers")
    Object updatePassengersForRide(@Path("id") String rideId, @Header("Authorization") String sessionToken, @Body ApiBody<ApiUpdatePassengersForRideRequest> body, Continuation<? super Response<ApiBody<ApiRideResponse>>> continuation);

    /**
     * Uses the same id-then-token order as updatePassengersForRide, and returns only an
     * ApiFareResponse, not an updated ride.
     */
    @POST("/api/passenger/rides/{id}/fare_preview")
    Object previewFare(@Path("id") String rideId, @Header("Authorization") String sessionToken, @Body ApiBody<ApiCalculateNewFareRequest> body, Continuation<? super Response<ApiBody<ApiFareResponse>>> continuation);

    @POST("/api/passenger/rides")
    Object createRide(@Header("Authorization") String sessionToken, @Body ApiBody<ApiRideRequest> body, Continuation<? super Response<ApiBody<ApiRideResponse>>> continuation);

    /**
     * A booking returns Void, so no ride model comes back and the ride's new state has to be read
     * with a separate call.
     */
    @POST("/api/passenger/rides/{id}/booking")
    Object createBooking(@Header("Authorization") String session_token, @Path("id") String rideId, @Body ApiBody<ApiBookingRequest> body, Continuation<? super Response<Void>> continuation);

    /**
     * The series is written through a ride's path but read back through ride_series/{id}, which
     * takes the series' own id.
     */
    @POST("/api/passenger/rides/{id}/ride_series")
    Object updateRideSeries(@Header("Authorization") String session_token, @Path("id") String rideId, @Body ApiBody<ApiRideSeriesRequest> body, Continuation<? super Response<ApiBody<ApiRideSeriesResponse>>> continuation);

    /**
     * Paged like getRides but with no filter; getRideSeriesList$default supplies page 1 and
     * per_page 10.
     */
    @GET("/api/passenger/ride_series")
    Object getRideSeriesList(@Header("Authorization") String session_token, @Query("page") int page, @Query("per_page") int perPage, Continuation<? super Response<ApiBody<List<ApiRideSeriesResponse>>>> continuation);

    @GET("/api/passenger/ride_series/{id}")
    Object getRideSeries(@Header("Authorization") String session_token, @Path("id") String rideSeriesId, Continuation<? super Response<ApiBody<ApiRideSeriesResponse>>> continuation);

    /**
     * The path carries no ride id, so everything the retry refers to travels in the request body.
     */
    @POST("/api/passenger/rides/retry_payment")
    Object retryPayment(@Header("Authorization") String session_token, @Body ApiBody<ApiFailedPaymentRequest> body, Continuation<? super Response<ApiBody<ApiFailedPaymentResponse>>> continuation);

    /**
     * The tip, cancellation, voucher and rating calls below all post under a ride id. Of these,
     * only cancellation returns the updated ride; the others return their own result models.
     */
    @POST("/api/passenger/rides/{id}/tip")
    Object createTip(@Header("Authorization") String session_token, @Path("id") String rideId, @Body ApiBody<ApiCreateTipRequest> body, Continuation<? super Response<ApiBody<ApiTipResponse>>> continuation);

    /**
     * The reply is the ride after cancellation, so callers get its new state without a further
     * getRide.
     */
    @POST("/api/passenger/rides/{id}/cancellation")
    Object cancelRide(@Header("Authorization") String session_token, @Path("id") String rideId, @Body ApiBody<ApiCancellationRequest> body, Continuation<? super Response<ApiBody<ApiRideResponse>>> continuation);

    @POST("/api/passenger/rides/{id}/cancellation_voucher")
    Object createCancellationVoucher(@Header("Authorization") String session_token, @Path("id") String rideId, @Body ApiBody<ApiCancellationVoucherRequest> body, Continuation<? super Response<ApiBody<ApiCancellationVoucherResponse>>> continuation);

    @POST("/api/passenger/rides/{id}/rating")
    Object createRating(@Header("Authorization") String session_token, @Path("id") String rideId, @Body ApiBody<ApiRatingRequest> body, Continuation<? super Response<ApiBody<ApiRatingResponse>>> continuation);

    @GET("/api/passenger/payment_methods")
    Object getPaymentMethods(@Header("Authorization") String session_token, Continuation<? super Response<ApiBody<List<ApiPaymentMethodResponse>>>> continuation);

    @POST("/api/passenger/payment_methods")
    Object createPaymentMethod(@Header("Authorization") String sessionToken, @Body ApiBody<ApiPaymentMethodCreationRequest> body, Continuation<? super Response<ApiBody<ApiPaymentMethodResponse>>> continuation);

    /**
     * Posts with no body at all; only the token identifies the user the setup intent is created
     * for.
     */
    @POST("/api/passenger/payment_methods/setup_intent")
    Object createSetupIntent(@Header("Authorization") String sessionToken, Continuation<? super Response<ApiBody<ApiStripeSetupIntentResponse>>> continuation);

    /**
     * The customer call and the payment method call that follows both reply with an
     * ApiSelvaTecUrlResponse, not with an account or a payment method model.
     */
    @POST("/api/passenger/selvatec/customer")
    Object createSelvaTecCustomer(@Header("Authorization") String sessionToken, @Body ApiBody<ApiSelvaTecAccountRequest> body, Continuation<? super Response<ApiBody<ApiSelvaTecUrlResponse>>> continuation);

    @POST("/api/passenger/selvatec/payment_method")
    Object createSelvaTecPaymentMethod(@Header("Authorization") String sessionToken, @Body ApiBody<ApiCreateSelvaTecPaymentMethodRequest> body, Continuation<? super Response<ApiBody<ApiSelvaTecUrlResponse>>> continuation);

    /**
     * Uses POST even though it only fetches a client token, with no request body.
     */
    @POST("/api/passenger/selvatec/paypal_client_token")
    Object getPaypalClientToken(@Header("Authorization") String sessionToken, Continuation<? super Response<ApiBody<ApiPaypalClientTokenResponse>>> continuation);

    /**
     * Purchases (POST) and listing (GET) share the service_credits path.
     */
    @POST("/api/passenger/service_credits")
    Object purchaseCreditPackage(@Header("Authorization") String session_token, @Body ApiBody<ApiPurchasingCreditPackageRequest> body, Continuation<? super Response<ApiBody<ApiPurchasedCreditPackageResponse>>> continuation);

    @GET("/api/passenger/service_credits")
    Object getPurchasedCreditPackages(@Header("Authorization") String session_token, Continuation<? super Response<ApiBody<List<ApiPurchasedCreditPackageResponse>>>> continuation);

    @GET("/api/passenger/redeemed_promo_codes")
    Object getRedeemedPromoCodes(@Header("Authorization") String session_token, Continuation<? super Response<ApiBody<List<ApiRedeemedPromoCodeResponse>>>> continuation);

    /**
     * Redeeming (POST) and listing (GET) share the redeemed_promo_codes path, and a redeem returns
     * one ApiRedeemedPromoCodeResponse.
     */
    @POST("/api/passenger/redeemed_promo_codes")
    Object redeemPromoCode(@Header("Authorization") String session_token, @Body ApiBody<ApiRedeemPromoCodeRequest> body, Continuation<? super Response<ApiBody<ApiRedeemedPromoCodeResponse>>> continuation);

    /**
     * A purchase answers with the created voucher, not the product, in the same model that the
     * voucher calls below return.
     */
    @POST("/api/passenger/ticketing/products/{id}/purchase")
    Object purchaseTicketingProduct(@Header("Authorization") String session_token, @Path("id") String ticketing_product_id, @Body ApiBody<ApiPurchaseTicketingProductRequest> body, Continuation<? super Response<ApiBody<ApiTicketingVoucherResponse>>> continuation);

    /**
     * filter and rideId are each dropped from the query when null, so either one can narrow the
     * list on its own. getTicketingProducts$default supplies page 1 and per_page 10.
     */
    @GET("/api/passenger/ticketing/products")
    Object getTicketingProducts(@Header("Authorization") String session_token, @Query("filter") String filter, @Query("ride_id") String rideId, @Query("page") int page, @Query("per_page") int perPage, Continuation<? super Response<ApiBody<List<ApiTicketingProductResponse>>>> continuation);

    /**
     * For this list, getUserTicketingVouchers$default supplies only the per_page default of 10.
     */
    @GET("/api/passenger/ticketing/vouchers")
    Object getUserTicketingVouchers(@Header("Authorization") String session_token, @Query("page") int page, @Query("per_page") int perPage, Continuation<? super Response<ApiBody<List<ApiTicketingVoucherResponse>>>> continuation);

    @GET("/api/passenger/ticketing/vouchers/{id}")
    Object getTicketingVoucher(@Header("Authorization") String session_token, @Path("id") String voucherId, Continuation<? super Response<ApiBody<ApiTicketingVoucherResponse>>> continuation);

    /**
     * The bounding box is four nullable Floats, and Retrofit leaves out each null one, as it does
     * a null query or productId. This lets a caller send text only, a box only, or both.
     */
    @GET("/api/passenger/stations")
    Object getStations(@Header("Authorization") String session_token, @Query("query") String query, @Query("product_id") String productId, @Query("xmin") Float xMin, @Query("xmax") Float xMax, @Query("ymin") Float yMin, @Query("ymax") Float yMax, Continuation<? super Response<ApiBody<List<ApiStationResponse>>>> continuation);

    @GET("/api/passenger/venues")
    Object getVenues(@Header("Authorization") String session_token, Continuation<? super Response<ApiBody<List<ApiVenueResponse>>>> continuation);

    @POST("/api/passenger/ride_inquiry")
    Object createRideInquiry(@Header("Authorization") String session_token, @Body ApiBody<ApiRideInquiryRequest> body, Continuation<? super Response<ApiBody<ApiRideInquiryResponse>>> continuation);

    /**
     * This call and the next four have no Authorization parameter, so they never send a session
     * token. Response<Unit>, like Void, lets Retrofit skip the success body.
     */
    @POST("/api/passenger/client_challenges/{id}/solution")
    Object submitClientChallengeSolution(@Path("id") String challengeId, @Body ApiBody<ApiClientChallengeRequest> body, Continuation<? super Response<Unit>> continuation);

    @POST("/api/passenger/captchas/{id}/solution")
    Object submitCaptchaSolution(@Path("id") String captchaId, @Body ApiBody<ApiCaptchaRequest> body, Continuation<? super Response<Unit>> continuation);

    /**
     * Takes only the Continuation: no token, path, query or body.
     */
    @GET("/api/passenger/client")
    Object getClientInfo(Continuation<? super Response<ApiBody<ApiClientInfoResponse>>> continuation);

    @POST("/api/passenger/phone_verification_requests")
    Object requestPhoneVerification(@Body ApiBody<ApiPhoneVerificationRequest> body, Continuation<? super Response<ApiBody<ApiPhoneVerificationResponse>>> continuation);

    @POST("/api/passenger/request_tokens")
    Object requestToken(@Body ApiBody<ApiRequestTokenRequest> body, Continuation<? super Response<ApiBody<ApiRequestTokenResponse>>> continuation);

    /**
     * Needs the record id in the path as well as a request body; the reply is Void.
     */
    @POST("/api/passenger/firebase_debug_records/{id}/confirm")
    Object confirmFirebaseDebugRecord(@Header("Authorization") String session_token, @Path("id") String recordId, @Body ApiBody<ApiFirebaseDebugRecordRequest> body, Continuation<? super Response<Void>> continuation);

    @GET("/api/passenger/firebase_token")
    Object getFirebaseToken(@Header("Authorization") String session_token, Continuation<? super Response<ApiBody<ApiFirebaseTokenResponse>>> continuation);

    /**
     * Approval and the rejection call below are both POSTs with no body, and both return
     * ApiMarketingResponse.
     */
    @POST("/api/passenger/user/marketing_approval")
    Object approveMarketing(@Header("Authorization") String sessionToken, Continuation<? super Response<ApiBody<ApiMarketingResponse>>> continuation);

    @POST("/api/passenger/user/marketing_rejection")
    Object rejectMarketing(@Header("Authorization") String sessionToken, Continuation<? super Response<ApiBody<ApiMarketingResponse>>> continuation);

    /**
     * Sends no body and returns Void, so the status code alone shows whether the request was
     * accepted.
     */
    @POST("/api/passenger/user/deletion_request")
    Object requestUserDeletion(@Header("Authorization") String sessionToken, Continuation<? super Response<Void>> continuation);

    @PATCH("/api/passenger/user/language")
    Object updateLanguage(@Header("Authorization") String sessionToken, Continuation<? super Response<Void>> continuation);

    // Fills in the default page and per-page values for every parameter whose bit is set in mask.
    final class DefaultImpls {
        /**
         * Mask bits follow parameter position: 1 is the token, 2 the filter, 4 page and 8 perPage.
         * With mask 12 this becomes getRides(token, filter, 1, 10, continuation), while mask 4
         * sets only page to 1 and keeps the given perPage. A non-null superCall throws before any
         * default is applied.
         */
        public static Object getRides$default(PassengerApi passengerApi, String sessionToken, String filter, int page, int perPage, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRides");
            }
            if ((mask & 4) != 0) {
                page = 1;
            }
            if ((mask & 8) != 0) {
                perPage = 10;
            }
            // Delegates to the interface method, so the request is built exactly as for a direct
            // call.
            return passengerApi.getRides(sessionToken, filter, page, perPage, continuation);
        }

        /**
         * There is no filter argument, so page shifts to bit 2 and perPage to bit 4; mask 6 gives
         * page 1 and per_page 10.
         */
        public static Object getRideSeriesList$default(PassengerApi passengerApi, String sessionToken, int page, int perPage, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRideSeriesList");
            }
            if ((mask & 2) != 0) {
                page = 1;
            }
            if ((mask & 4) != 0) {
                perPage = 10;
            }
            return passengerApi.getRideSeriesList(sessionToken, page, perPage, continuation);
        }

        /**
         * Two String arguments come before page, so page is bit 8 and perPage bit 16; mask 24
         * gives page 1 and per_page 10.
         */
        public static Object getTicketingProducts$default(PassengerApi passengerApi, String sessionToken, String filter, String rideId, int page, int perPage, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllTicketingProducts");
            }
            if ((mask & 8) != 0) {
                page = 1;
            }
            if ((mask & 16) != 0) {
                perPage = 10;
            }
            return passengerApi.getTicketingProducts(sessionToken, filter, rideId, page, perPage, continuation);
        }

        /**
         * Only bit 4, the perPage position, is checked, and it sets per_page to 10; page is
         * forwarded exactly as passed.
         */
        public static Object getUserTicketingVouchers$default(PassengerApi passengerApi, String sessionToken, int page, int perPage, Continuation continuation, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserTicketingVouchers");
            }
            if ((mask & 4) != 0) {
                perPage = 10;
            }
            return passengerApi.getUserTicketingVouchers(sessionToken, page, perPage, continuation);
        }
    }
}
