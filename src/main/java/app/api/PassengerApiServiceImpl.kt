/*
 * Every endpoint method wraps one PassengerApi call in a lambda and passes it to request, when the
 * answer's ApiBody envelope carries data and meta, or to requestUnit, when only the status
 * matters. Both delegate to perform, which does all the result mapping. Because the lambda runs
 * inside perform's try, reading the header and building the body get the same error handling as
 * the network call itself. Most calls send the auth header; the captcha, client challenge, phone
 * verification, token and client info calls send none, and every paged list asks for PER_PAGE
 * items.
 */
package app.api

import app.inject.ErrorParser
import com.dormeria.lib.api.models.ApiBody
import com.dormeria.lib.api.models.ApiBookingRequest
import com.dormeria.lib.api.models.ApiCalculateNewFareRequest
import com.dormeria.lib.api.models.ApiCancellationRequest
import com.dormeria.lib.api.models.ApiCancellationVoucherRequest
import com.dormeria.lib.api.models.ApiCaptchaRequest
import com.dormeria.lib.api.models.ApiClientChallengeRequest
import com.dormeria.lib.api.models.ApiCreateSelvaTecPaymentMethodRequest
import com.dormeria.lib.api.models.ApiCreateTipRequest
import com.dormeria.lib.api.models.ApiDeviceRequest
import com.dormeria.lib.api.models.ApiFailedPaymentRequest
import com.dormeria.lib.api.models.ApiFirebaseDebugRecordRequest
import com.dormeria.lib.api.models.ApiPassengerSelectionRequest
import com.dormeria.lib.api.models.ApiPaymentMethodCreationRequest
import com.dormeria.lib.api.models.ApiPhoneVerificationRequest
import com.dormeria.lib.api.models.ApiPurchaseTicketingProductRequest
import com.dormeria.lib.api.models.ApiPurchasingCreditPackageRequest
import com.dormeria.lib.api.models.ApiRatingRequest
import com.dormeria.lib.api.models.ApiRedeemPromoCodeRequest
import com.dormeria.lib.api.models.ApiRedeemReferralCodeRequest
import com.dormeria.lib.api.models.ApiRequestTokenRequest
import com.dormeria.lib.api.models.ApiRideInquiryRequest
import com.dormeria.lib.api.models.ApiRideRequest
import com.dormeria.lib.api.models.ApiRideSeriesRequest
import com.dormeria.lib.api.models.ApiSelvaTecAccountRequest
import com.dormeria.lib.api.models.ApiSelvaTecType
import com.dormeria.lib.api.models.ApiSignUpRequest
import com.dormeria.lib.api.models.ApiStationsRequest
import com.dormeria.lib.api.models.ApiUpdatePassengersForRideRequest
import com.dormeria.lib.api.models.ApiUpdatePhoneNumberRequest
import com.dormeria.lib.api.models.ApiUpdateUserNotificationSettingsRequest
import com.dormeria.lib.api.models.ApiUpdateUserRequest
import com.dormeria.lib.api.models.ApiUserFlagsRequest
import com.dormeria.lib.api.models.ApiWelsaVikPurchaseRequest
import kotlinx.coroutines.CancellationException
import model.LogPayTarget
import model.RideFilterType
import model.TicketingRegion
import retrofit2.Response
import userauth.AuthHeaderProvider
import java.time.Instant

/**
 * The one PassengerApiService: each call goes to its PassengerApi endpoint with the session's
 * Authorization header, the body wrapped in ApiBody, and the answer turned into an ApiResult
 * (failed responses through mapFailedResponse, thrown errors as Connectivity or GenericError).
 */
class PassengerApiServiceImpl(
    private val api: PassengerApi,
    private val errorParser: ErrorParser,
    private val authHeaderProvider: AuthHeaderProvider,
    private val interceptors: Set<@JvmSuppressWildcards ApiErrorMatcher>,
) : PassengerApiService {

    /**
     * This is a getter, not a stored value, so each request reads the provider again and picks up
     * whatever header it holds at that moment; it is evaluated inside the call lambda, on the
     * coroutine running the request.
     */
    private val auth: String get() = authHeaderProvider.authorizationHeader

    /**
     * A 2xx response whose body reads as null makes success return null, and perform then hands
     * that response to mapFailedResponse just like a non-2xx one.
     */
    private suspend fun <T> request(call: suspend () -> Response<ApiBody<T>>): ApiResult<T> =
        perform(call) { response -> response.body()?.let { ApiResult.Success(it.data, it.meta) } }

    /**
     * The body is never read, so any 2xx response, including an empty one, becomes Success(Unit)
     * with null meta.
     */
    private suspend fun <R> requestUnit(call: suspend () -> Response<R>): ApiResult<Unit> =
        perform(call) { ApiResult.Success(Unit, null) }

    /**
     * success is invoked only for successful responses; returning null from it defers to the
     * failure mapping, so each response ends as exactly one ApiResult.
     */
    private suspend fun <R, T> perform(
        call: suspend () -> Response<R>,
        success: (Response<R>) -> ApiResult<T>?,
    ): ApiResult<T> =
        try {
            // The whole lambda runs here, so an exception thrown while building the request or
            // reading the header is classified below like a network error.
            val response = call()
            (if (response.isSuccessful) success(response) else null)
                ?: ApiErrorMappingKt.mapFailedResponse(response, errorParser, interceptors)
        } catch (e: CancellationException) {
            // This is caught before the general Exception clause so that coroutine cancellation
            // keeps propagating instead of turning into a GenericError result.
            throw e
        } catch (e: Exception) {
            // isConnectionError picks the failure kind: connection problems become Connectivity,
            // and any other Exception becomes GenericError; throwables that are not Exceptions are
            // not caught here.
            if (ApiErrorMappingKt.isConnectionError(e)) ApiResult.Failure.Connectivity(e) else ApiResult.Failure.GenericError(e)
        }

    // UserService

    override suspend fun enableMarketing() = request { api.approveMarketing(auth) }

    override suspend fun disableMarketing() = request { api.rejectMarketing(auth) }

    override suspend fun updatePhoneNumber(apiUpdatePhoneNumberRequest: ApiUpdatePhoneNumberRequest) =
        request { api.updatePhoneNumber(auth, ApiBody(apiUpdatePhoneNumberRequest)) }

    override suspend fun createSelvaTecAccount(apiSelvaTecAccountRequest: ApiSelvaTecAccountRequest) =
        request { api.createSelvaTecCustomer(auth, ApiBody(apiSelvaTecAccountRequest)) }

    /** Its only caller deletes the user: POST /user/deletion_request. */
    override suspend fun logout() = requestUnit { api.requestUserDeletion(auth) }

    override suspend fun signUp(apiSignUpRequest: ApiSignUpRequest) =
        request { api.createUser(auth, ApiBody(apiSignUpRequest)) }

    override suspend fun updateUser(apiUpdateUserRequest: ApiUpdateUserRequest) =
        request { api.updateUser(auth, ApiBody(apiUpdateUserRequest)) }

    /**
     * This call sends no Authorization header; the captcha id in the path and the wrapped solution
     * are all that go out.
     */
    override suspend fun verifyCaptcha(captchaId: String, apiCaptchaRequest: ApiCaptchaRequest) =
        requestUnit { api.submitCaptchaSolution(captchaId, ApiBody(apiCaptchaRequest)) }

    override suspend fun getFirebaseToken() = request { api.getFirebaseToken(auth) }

    override suspend fun getCurrentUser() = request { api.getUser(auth) }

    /**
     * This call sends no Authorization header, only the wrapped verification request.
     */
    override suspend fun verifyPhoneNumber(apiPhoneVerificationRequest: ApiPhoneVerificationRequest) =
        request { api.requestPhoneVerification(ApiBody(apiPhoneVerificationRequest)) }

    /**
     * This call sends no Authorization header; the ride id goes in the path and the solution in
     * the body.
     */
    override suspend fun submitClientChallenge(rideId: String, apiClientChallengeRequest: ApiClientChallengeRequest) =
        requestUnit { api.submitClientChallengeSolution(rideId, ApiBody(apiClientChallengeRequest)) }

    override suspend fun getSelvaTecUrlForSource(selvaTecTarget: LogPayTarget) =
        request {
            // As a when expression over the enum, it must cover every LogPayTarget, so a new
            // target fails to compile until it is mapped here; CARD maps to CREDIT_CARD and
            // SEPA_DEBIT to DIRECT_DEBIT.
            val type = when (selvaTecTarget) {
                LogPayTarget.CARD -> ApiSelvaTecType.CREDIT_CARD
                LogPayTarget.SEPA_DEBIT -> ApiSelvaTecType.DIRECT_DEBIT
                LogPayTarget.PAYPAL -> ApiSelvaTecType.PAYPAL
            }
            api.createSelvaTecPaymentMethod(auth, ApiBody(ApiCreateSelvaTecPaymentMethodRequest(type)))
        }

    override suspend fun registerDevice(apiDeviceRequest: ApiDeviceRequest) =
        request { api.registerDevice(auth, ApiBody(apiDeviceRequest)) }

    /**
     * This call sends no Authorization header.
     */
    override suspend fun requestToken(apiRequestTokenRequest: ApiRequestTokenRequest) =
        request { api.requestToken(ApiBody(apiRequestTokenRequest)) }

    override suspend fun updateUserFlags(apiUserFlagsRequest: ApiUserFlagsRequest) =
        request { api.updateUserFlags(auth, ApiBody(apiUserFlagsRequest)) }

    // RideService

    override suspend fun createBooking(organizationId: String, apiBookingRequest: ApiBookingRequest) =
        requestUnit { api.createBooking(auth, organizationId, ApiBody(apiBookingRequest)) }

    /**
     * Here the organization id comes before the auth header, the reverse of createBooking's order;
     * the selections are wrapped in a fare request body.
     */
    override suspend fun getFareEstimate(organizationId: String, passengerSelections: List<ApiPassengerSelectionRequest>) =
        request { api.previewFare(organizationId, auth, ApiBody(ApiCalculateNewFareRequest(passengerSelections))) }

    override suspend fun createRideSeries(organizationId: String, apiRideSeriesRequest: ApiRideSeriesRequest) =
        request { api.updateRideSeries(auth, organizationId, ApiBody(apiRideSeriesRequest)) }

    override suspend fun createCancellationVoucher(rideId: String, apiCancellationVoucherRequest: ApiCancellationVoucherRequest) =
        request { api.createCancellationVoucher(auth, rideId, ApiBody(apiCancellationVoucherRequest)) }

    override suspend fun createTip(rideId: String, apiCreateTipRequest: ApiCreateTipRequest) =
        request { api.createTip(auth, rideId, ApiBody(apiCreateTipRequest)) }

    override suspend fun getCurrentRide() = request { api.getCurrentRide(auth) }

    override suspend fun cancelRide(rideId: String, apiCancellationRequest: ApiCancellationRequest) =
        request { api.cancelRide(auth, rideId, ApiBody(apiCancellationRequest)) }

    /** The first argument is the station's schedules link, fetched as given. */
    override suspend fun listSchedules(rideId: String, since: Instant) =
        request { api.getSchedules(auth, rideId, since) }

    override suspend fun getRideSeries(rideSeriesId: String) = request { api.getRideSeries(auth, rideSeriesId) }

    /** Its only caller asks for a phone call with the driver: POST /rides/{id}/phone_call. */
    override suspend fun deleteRide(rideId: String) = requestUnit { api.requestPhoneCall(auth, rideId) }

    /**
     * The filter's enum name is lowercased with Kotlin's locale-independent lowercase, so a
     * constant FOO_BAR is sent as foo_bar; the page number is passed through and the page size is
     * always PER_PAGE.
     */
    override suspend fun listRides(rideFilterType: RideFilterType, page: Int) =
        request { api.getRides(auth, rideFilterType.name.lowercase(), page, PER_PAGE) }

    override suspend fun listRideSeries(page: Int) = request { api.getRideSeriesList(auth, page, PER_PAGE) }

    override suspend fun rateRide(rideId: String, apiRatingRequest: ApiRatingRequest) =
        request { api.createRating(auth, rideId, ApiBody(apiRatingRequest)) }

    override suspend fun createRideInquiry(apiRideInquiryRequest: ApiRideInquiryRequest) =
        request { api.createRideInquiry(auth, ApiBody(apiRideInquiryRequest)) }

    override suspend fun getRide(rideId: String) = request { api.getRide(auth, rideId) }

    /** Adds passengers to the ride: the two ints are the ride's and the fare's versions. */
    override suspend fun createRideWithPassengers(
        organizationId: String,
        passengerSelections: List<ApiPassengerSelectionRequest>,
        capacity: Int,
        searchRadius: Int,
        note: String?,
    ) = request {
        // capacity, searchRadius and a possibly null note go into the body together with the
        // selections; only the organization id and the header are separate arguments.
        api.updatePassengersForRide(organizationId, auth, ApiBody(ApiUpdatePassengersForRideRequest(passengerSelections, capacity, searchRadius, note)))
    }

    override suspend fun createRide(apiRideRequest: ApiRideRequest) =
        request { api.createRide(auth, ApiBody(apiRideRequest)) }

    // PaymentService

    override suspend fun listRedeemedPromoCodes() = request { api.getRedeemedPromoCodes(auth) }

    override suspend fun listWelsaVikTypes() = request { api.getWelsaVikTypes(auth) }

    /** Adds a PayPal account: the Braintree nonce and the device data. */
    override suspend fun createPaymentMethod(url: String, requestToken: String) =
        request {
            // url is sent as the Braintree nonce and requestToken as the PayPal secure element,
            // both under the method type string paypal.
            val details = ApiPaymentMethodCreationRequest.Details(braintreeNonce = url, paypalSecureElement = requestToken)
            api.createPaymentMethod(auth, ApiBody(ApiPaymentMethodCreationRequest("paypal", details)))
        }

    override suspend fun listPurchasedCreditPackages() = request { api.getPurchasedCreditPackages(auth) }

    override suspend fun purchaseWelsaVik(apiWelsaVikPurchaseRequest: ApiWelsaVikPurchaseRequest) =
        request { api.purchaseWelsaVik(auth, ApiBody(apiWelsaVikPurchaseRequest)) }

    override suspend fun redeemPromoCode(apiRedeemPromoCodeRequest: ApiRedeemPromoCodeRequest) =
        request { api.redeemPromoCode(auth, ApiBody(apiRedeemPromoCodeRequest)) }

    override suspend fun purchaseCreditPackage(apiPurchasingCreditPackageRequest: ApiPurchasingCreditPackageRequest) =
        request { api.purchaseCreditPackage(auth, ApiBody(apiPurchasingCreditPackageRequest)) }

    /**
     * requestUnit ignores the answer's body, so success here means only that a 2xx status came
     * back.
     */
    override suspend fun deletePaymentMethod(paymentMethodId: String) =
        requestUnit { api.deletePaymentMethod(auth, paymentMethodId) }

    /** Its only caller redeems a referral code: POST /user/referral. */
    override suspend fun setDefaultPaymentMethod(paymentMethodId: String) =
        requestUnit { api.redeemReferralCode(auth, ApiBody(ApiRedeemReferralCodeRequest(paymentMethodId))) }

    /** Adds the Stripe payment method with this id (POST /payment_methods). */
    override suspend fun getPaymentMethod(paymentMethodId: String) =
        request {
            // Only stripePaymentMethodId is set by name; the other Details fields keep their
            // declared defaults, and the method type string is stripe.
            val details = ApiPaymentMethodCreationRequest.Details(stripePaymentMethodId = paymentMethodId)
            api.createPaymentMethod(auth, ApiBody(ApiPaymentMethodCreationRequest("stripe", details)))
        }

    override suspend fun createStripeSetupIntent() = request { api.createSetupIntent(auth) }

    override suspend fun getPaypalClientToken() = request { api.getPaypalClientToken(auth) }

    override suspend fun listPaymentMethods() = request { api.getPaymentMethods(auth) }

    override suspend fun retryFailedPayment(apiFailedPaymentRequest: ApiFailedPaymentRequest) =
        request { api.retryPayment(auth, ApiBody(apiFailedPaymentRequest)) }

    override suspend fun listPersonalDiscounts() = request { api.getPersonalDiscounts(auth) }

    // TicketingService

    override suspend fun listTicketingVouchers(page: Int) =
        request { api.getUserTicketingVouchers(auth, page, PER_PAGE) }

    /**
     * The region's enum name is lowercased the same way as the ride filter; a null organizationId
     * is passed on unchanged.
     */
    override suspend fun listTicketingProducts(ticketingRegion: TicketingRegion, organizationId: String?, page: Int) =
        request { api.getTicketingProducts(auth, ticketingRegion.name.lowercase(), organizationId, page, PER_PAGE) }

    override suspend fun purchaseTicketingProduct(productId: String, apiPurchaseTicketingProductRequest: ApiPurchaseTicketingProductRequest) =
        request { api.purchaseTicketingProduct(auth, productId, ApiBody(apiPurchaseTicketingProductRequest)) }

    override suspend fun getTicketingVoucher(voucherId: String) = request { api.getTicketingVoucher(auth, voucherId) }

    // ApiService

    override suspend fun getAllProviderNotificationSettings() = request { api.getDefaultNotificationSettings(auth) }

    override suspend fun getBootstrap() = request { api.getBootstrap(auth) }

    /**
     * No header and no arguments: this is the one call here that sends nothing but the request
     * itself.
     */
    override suspend fun getClientInfo() = request { api.getClientInfo() }

    override suspend fun getProviderNotificationSettings() = request { api.getAvailableNotificationSettings(auth) }

    override suspend fun getStations(apiStationsRequest: ApiStationsRequest) =
        request {
            // with exposes the request's fields, so the query, product id and the x and y bounds
            // go as separate arguments instead of a wrapped body.
            with(apiStationsRequest) { api.getStations(auth, query, productId, xMin, xMax, yMin, yMax) }
        }

    override suspend fun getUserNotificationSettings() = request { api.getNotificationSettings(auth) }

    override suspend fun getVenues() = request { api.getVenues(auth) }

    /** Its only caller runs after each login and sends the app language: PATCH /user/language. */
    override suspend fun ping() = requestUnit { api.updateLanguage(auth) }

    override suspend fun sendFirebaseDebugRecord(id: String, apiFirebaseDebugRecordRequest: ApiFirebaseDebugRecordRequest) =
        requestUnit { api.confirmFirebaseDebugRecord(auth, id, ApiBody(apiFirebaseDebugRecordRequest)) }

    /**
     * The id is the second parameter here but comes before the body in the API call.
     */
    override suspend fun updateUserNotificationSettings(apiUpdateUserNotificationSettingsRequest: ApiUpdateUserNotificationSettingsRequest, id: String) =
        request { api.updateNotificationSettings(auth, id, ApiBody(apiUpdateUserNotificationSettingsRequest)) }

    private companion object {
        /**
         * This page size is used by every paged call here: rides, ride series, ticketing vouchers
         * and ticketing products.
         */
        const val PER_PAGE = 10
    }
}
