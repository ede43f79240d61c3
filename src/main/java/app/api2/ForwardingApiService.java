/*
 * Forwards PassengerApiService calls to a wrapped PassengerApiService with the same arguments,
 * including the coroutine Continuation, and returns whatever that service returns. The methods
 * follow the Kotlin suspend calling convention, so each Object result is either the finished
 * ApiResult or the coroutine suspension marker. Because the caller's continuation is passed on
 * unchanged, the wrapped service resumes the caller directly. The class is abstract: a subclass
 * supplies the wrapped service through the constructor, overrides only the calls it wants to
 * change, and reaches the unwrapped service through getDelegate. That service is fixed at
 * construction and is the only state, shared by every call.
 */
package app.api2;

import com.dormeria.lib.api.models.ApiAuthenticatedUserResponse;
import com.dormeria.lib.api.models.ApiBookingRequest;
import com.dormeria.lib.api.models.ApiBootstrapResponse;
import com.dormeria.lib.api.models.ApiCancellationRequest;
import com.dormeria.lib.api.models.ApiCancellationVoucherRequest;
import com.dormeria.lib.api.models.ApiCancellationVoucherResponse;
import com.dormeria.lib.api.models.ApiCaptchaRequest;
import com.dormeria.lib.api.models.ApiClientChallengeRequest;
import com.dormeria.lib.api.models.ApiClientInfoResponse;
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
import com.dormeria.lib.api.models.ApiPassengerSelectionRequest;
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
import com.dormeria.lib.api.models.ApiStationResponse;
import com.dormeria.lib.api.models.ApiStationsRequest;
import com.dormeria.lib.api.models.ApiStripeSetupIntentResponse;
import com.dormeria.lib.api.models.ApiTicketingProductResponse;
import com.dormeria.lib.api.models.ApiTicketingVoucherResponse;
import com.dormeria.lib.api.models.ApiTipResponse;
import com.dormeria.lib.api.models.ApiUpdateUserNotificationSettingsRequest;
import com.dormeria.lib.api.models.ApiUserFlagsRequest;
import com.dormeria.lib.api.models.ApiUserNotificationSettingsResponse;
import com.dormeria.lib.api.models.ApiVenueResponse;

import app.api.ApiResult;
import app.api.PassengerApiService;

import java.time.Instant;
import java.util.List;

import model.LogPayTarget;
import model.RideFilterType;
import model.TicketingRegion;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Being abstract, the class is used only through a subclass. Every method that subclass leaves
 * alone keeps the plain pass-through below, and an override can call super or getDelegate() with
 * the same continuation to get the default result.
 */
public abstract class ForwardingApiService implements PassengerApiService {
    /**
     * The service that receives every call. It is assigned once in the constructor and is final,
     * so all calls through one instance reach the same target. Each method dereferences it, so it
     * must be non-null before the first call.
     */
    private final PassengerApiService delegate;

    /**
     * Passes the string and the cancellation request in the same order. If the delegate suspends,
     * its suspension marker goes back to the caller as is, and the delegate later resumes the
     * caller's continuation with the ApiResult. If it finishes at once, the result comes straight
     * back.
     */
    @Override // app.api.PassengerApiService
    public Object cancelRide(String str, ApiCancellationRequest apiCancellationRequest, Continuation<? super ApiResult<ApiRideResponse>> continuation) {
        return this.delegate.cancelRide(str, apiCancellationRequest, continuation);
    }

    /**
     * A Unit payload means the ApiResult reports only success or failure. The string and booking
     * request reach the delegate unchanged, and nothing is read back.
     */
    @Override // app.api.PassengerApiService
    public Object createBooking(String str, ApiBookingRequest apiBookingRequest, Continuation<? super ApiResult<Unit>> continuation) {
        return this.delegate.createBooking(str, apiBookingRequest, continuation);
    }

    /**
     * Same shape as cancelRide: string first, request second, with the typed response returned
     * from the delegate.
     */
    @Override // app.api.PassengerApiService
    public Object createCancellationVoucher(String str, ApiCancellationVoucherRequest apiCancellationVoucherRequest, Continuation<? super ApiResult<ApiCancellationVoucherResponse>> continuation) {
        return this.delegate.createCancellationVoucher(str, apiCancellationVoucherRequest, continuation);
    }

    /**
     * Takes only the request and the continuation. The URL response is whatever the delegate
     * produces, untouched here.
     */
    @Override // app.api.PassengerApiService
    public Object createSelvaTecAccount(ApiSelvaTecAccountRequest apiSelvaTecAccountRequest, Continuation<? super ApiResult<ApiSelvaTecUrlResponse>> continuation) {
        return this.delegate.createSelvaTecAccount(apiSelvaTecAccountRequest, continuation);
    }

    /**
     * Both strings keep their positions. They share a type, so an override that swapped them would
     * still compile; keep the order when calling through.
     */
    @Override // app.api.PassengerApiService
    public Object createPaymentMethod(String str, String str2, Continuation<? super ApiResult<ApiPaymentMethodResponse>> continuation) {
        return this.delegate.createPaymentMethod(str, str2, continuation);
    }

    /**
     * The ride request goes through with no checks at this layer, so any validation belongs to the
     * delegate.
     */
    @Override // app.api.PassengerApiService
    public Object createRide(ApiRideRequest apiRideRequest, Continuation<? super ApiResult<ApiRideResponse>> continuation) {
        return this.delegate.createRide(apiRideRequest, continuation);
    }

    @Override // app.api.PassengerApiService
    public Object createRideInquiry(ApiRideInquiryRequest apiRideInquiryRequest, Continuation<? super ApiResult<ApiRideInquiryResponse>> continuation) {
        return this.delegate.createRideInquiry(apiRideInquiryRequest, continuation);
    }

    @Override // app.api.PassengerApiService
    public Object createRideSeries(String str, ApiRideSeriesRequest apiRideSeriesRequest, Continuation<? super ApiResult<ApiRideSeriesResponse>> continuation) {
        return this.delegate.createRideSeries(str, apiRideSeriesRequest, continuation);
    }

    /**
     * Six arguments go through in declared order: a string, the passenger selection list, two ints
     * and a second string. Each pair of ints and of strings shares a type, so a swapped pair in an
     * override would compile unnoticed. The list is not checked here for null or emptiness.
     */
    @Override // app.api.PassengerApiService
    public Object createRideWithPassengers(String str, List<ApiPassengerSelectionRequest> list, int i, int i2, String str2, Continuation<? super ApiResult<ApiRideResponse>> continuation) {
        return this.delegate.createRideWithPassengers(str, list, i, i2, str2, continuation);
    }

    /**
     * Takes no request data, only the continuation, so the content of the setup intent depends
     * entirely on the delegate.
     */
    @Override // app.api.PassengerApiService
    public Object createStripeSetupIntent(Continuation<? super ApiResult<ApiStripeSetupIntentResponse>> continuation) {
        return this.delegate.createStripeSetupIntent(continuation);
    }

    /**
     * The string comes first and the tip request second, both passed as received.
     */
    @Override // app.api.PassengerApiService
    public Object createTip(String str, ApiCreateTipRequest apiCreateTipRequest, Continuation<? super ApiResult<ApiTipResponse>> continuation) {
        return this.delegate.createTip(str, apiCreateTipRequest, continuation);
    }

    /**
     * Returns Unit, so success or failure is the only outcome carried in the ApiResult.
     */
    @Override // app.api.PassengerApiService
    public Object deletePaymentMethod(String str, Continuation<? super ApiResult<Unit>> continuation) {
        return this.delegate.deletePaymentMethod(str, continuation);
    }

    /**
     * Same Unit-returning shape as deletePaymentMethod, keyed by a single string.
     */
    @Override // app.api.PassengerApiService
    public Object deleteRide(String str, Continuation<? super ApiResult<Unit>> continuation) {
        return this.delegate.deleteRide(str, continuation);
    }

    /**
     * The continuation accepts an ApiResult of any List subtype of
     * ApiProviderNotificationSettingsResponse. This lets the delegate deliver its own list
     * implementation without a cast here. An empty list passes through as is.
     */
    @Override // app.api.PassengerApiService
    public Object getAllProviderNotificationSettings(Continuation<? super ApiResult<? extends List<ApiProviderNotificationSettingsResponse>>> continuation) {
        return this.delegate.getAllProviderNotificationSettings(continuation);
    }

    /**
     * Takes no arguments besides the continuation, and returns the bootstrap response exactly as
     * the delegate builds it.
     */
    @Override // app.api.PassengerApiService
    public Object getBootstrap(Continuation<? super ApiResult<ApiBootstrapResponse>> continuation) {
        return this.delegate.getBootstrap(continuation);
    }

    @Override // app.api.PassengerApiService
    public Object getClientInfo(Continuation<? super ApiResult<ApiClientInfoResponse>> continuation) {
        return this.delegate.getClientInfo(continuation);
    }

    /**
     * Takes no identifier, unlike getRide, so the delegate alone decides which ride it returns.
     */
    @Override // app.api.PassengerApiService
    public Object getCurrentRide(Continuation<? super ApiResult<ApiRideResponse>> continuation) {
        return this.delegate.getCurrentRide(continuation);
    }

    /**
     * The string and the passenger list keep their order, and the fare response comes back
     * unchanged.
     */
    @Override // app.api.PassengerApiService
    public Object getFareEstimate(String str, List<ApiPassengerSelectionRequest> list, Continuation<? super ApiResult<ApiFareResponse>> continuation) {
        return this.delegate.getFareEstimate(str, list, continuation);
    }

    /**
     * Only the continuation is passed. The token response is not cached here, so each call reaches
     * the delegate.
     */
    @Override // app.api.PassengerApiService
    public Object getFirebaseToken(Continuation<? super ApiResult<ApiFirebaseTokenResponse>> continuation) {
        return this.delegate.getFirebaseToken(continuation);
    }

    /**
     * Takes a LogPayTarget value and returns an ApiSelvaTecUrlResponse, the same response type as
     * createSelvaTecAccount.
     */
    @Override // app.api.PassengerApiService
    public Object getSelvaTecUrlForSource(LogPayTarget selvaTecTarget, Continuation<? super ApiResult<ApiSelvaTecUrlResponse>> continuation) {
        return this.delegate.getSelvaTecUrlForSource(selvaTecTarget, continuation);
    }

    @Override // app.api.PassengerApiService
    public Object getPaymentMethod(String str, Continuation<? super ApiResult<ApiPaymentMethodResponse>> continuation) {
        return this.delegate.getPaymentMethod(str, continuation);
    }

    @Override // app.api.PassengerApiService
    public Object getPaypalClientToken(Continuation<? super ApiResult<ApiPaypalClientTokenResponse>> continuation) {
        return this.delegate.getPaypalClientToken(continuation);
    }

    /**
     * Returns the same list type as getAllProviderNotificationSettings, but through a separate
     * delegate method, so an override can change one call without the other.
     */
    @Override // app.api.PassengerApiService
    public Object getProviderNotificationSettings(Continuation<? super ApiResult<? extends List<ApiProviderNotificationSettingsResponse>>> continuation) {
        return this.delegate.getProviderNotificationSettings(continuation);
    }

    /**
     * Keyed by a string; getCurrentRide is the no-argument counterpart.
     */
    @Override // app.api.PassengerApiService
    public Object getRide(String str, Continuation<? super ApiResult<ApiRideResponse>> continuation) {
        return this.delegate.getRide(str, continuation);
    }

    @Override // app.api.PassengerApiService
    public Object getRideSeries(String str, Continuation<? super ApiResult<ApiRideSeriesResponse>> continuation) {
        return this.delegate.getRideSeries(str, continuation);
    }

    /**
     * The stations request is the only input. Its list result uses the same ? extends List bound
     * as the other list calls.
     */
    @Override // app.api.PassengerApiService
    public Object getStations(ApiStationsRequest apiStationsRequest, Continuation<? super ApiResult<? extends List<ApiStationResponse>>> continuation) {
        return this.delegate.getStations(apiStationsRequest, continuation);
    }

    @Override // app.api.PassengerApiService
    public Object getTicketingVoucher(String str, Continuation<? super ApiResult<ApiTicketingVoucherResponse>> continuation) {
        return this.delegate.getTicketingVoucher(str, continuation);
    }

    /**
     * Returns a list of ApiUserNotificationSettingsResponse; updateUserNotificationSettings
     * returns a single element of the same type.
     */
    @Override // app.api.PassengerApiService
    public Object getUserNotificationSettings(Continuation<? super ApiResult<? extends List<ApiUserNotificationSettingsResponse>>> continuation) {
        return this.delegate.getUserNotificationSettings(continuation);
    }

    @Override // app.api.PassengerApiService
    public Object getVenues(Continuation<? super ApiResult<? extends List<ApiVenueResponse>>> continuation) {
        return this.delegate.getVenues(continuation);
    }

    /**
     * Nothing is cached, so each call returns whatever list the delegate produces at that moment.
     */
    @Override // app.api.PassengerApiService
    public Object listPaymentMethods(Continuation<? super ApiResult<? extends List<ApiPaymentMethodResponse>>> continuation) {
        return this.delegate.listPaymentMethods(continuation);
    }

    @Override // app.api.PassengerApiService
    public Object listWelsaVikTypes(Continuation<? super ApiResult<? extends List<ApiWelsaVikTypeResponse>>> continuation) {
        return this.delegate.listWelsaVikTypes(continuation);
    }

    /**
     * Returns ApiWelsaVikResponse items, the same type that purchaseWelsaVik yields for one
     * purchase.
     */
    @Override // app.api.PassengerApiService
    public Object listPersonalDiscounts(Continuation<? super ApiResult<? extends List<ApiWelsaVikResponse>>> continuation) {
        return this.delegate.listPersonalDiscounts(continuation);
    }

    @Override // app.api.PassengerApiService
    public Object listPurchasedCreditPackages(Continuation<? super ApiResult<? extends List<ApiPurchasedCreditPackageResponse>>> continuation) {
        return this.delegate.listPurchasedCreditPackages(continuation);
    }

    @Override // app.api.PassengerApiService
    public Object listRedeemedPromoCodes(Continuation<? super ApiResult<? extends List<ApiRedeemedPromoCodeResponse>>> continuation) {
        return this.delegate.listRedeemedPromoCodes(continuation);
    }

    /**
     * The int goes through without a range check, so zero or negative values reach the delegate as
     * given.
     */
    @Override // app.api.PassengerApiService
    public Object listRideSeries(int i, Continuation<? super ApiResult<? extends List<ApiRideSeriesResponse>>> continuation) {
        return this.delegate.listRideSeries(i, continuation);
    }

    /**
     * The RideFilterType and the int keep their order. A null filter is not caught at this layer.
     */
    @Override // app.api.PassengerApiService
    public Object listRides(RideFilterType rideFilterType, int i, Continuation<? super ApiResult<? extends List<ApiRideResponse>>> continuation) {
        return this.delegate.listRides(rideFilterType, i, continuation);
    }

    /**
     * The Instant is passed as is, with no zone conversion or rounding, so the delegate receives
     * exactly the caller's moment.
     */
    @Override // app.api.PassengerApiService
    public Object listSchedules(String str, Instant instant, Continuation<? super ApiResult<? extends List<ApiScheduleResponse>>> continuation) {
        return this.delegate.listSchedules(str, instant, continuation);
    }

    /**
     * Region, string and int keep their declared order, and any validation is left to the
     * delegate.
     */
    @Override // app.api.PassengerApiService
    public Object listTicketingProducts(TicketingRegion ticketingRegion, String str, int i, Continuation<? super ApiResult<? extends List<ApiTicketingProductResponse>>> continuation) {
        return this.delegate.listTicketingProducts(ticketingRegion, str, i, continuation);
    }

    /**
     * Takes a single int, like listRideSeries, and forwards it unchecked.
     */
    @Override // app.api.PassengerApiService
    public Object listTicketingVouchers(int i, Continuation<? super ApiResult<? extends List<ApiTicketingVoucherResponse>>> continuation) {
        return this.delegate.listTicketingVouchers(i, continuation);
    }

    /**
     * No local state is cleared here because the class keeps none beyond the delegate. Any session
     * cleanup has to happen in the delegate or in an override.
     */
    @Override // app.api.PassengerApiService
    public Object logout(Continuation<? super ApiResult<Unit>> continuation) {
        return this.delegate.logout(continuation);
    }

    /**
     * Carries no request and yields Unit, so the outcome is only whether the ApiResult reports
     * success.
     */
    @Override // app.api.PassengerApiService
    public Object ping(Continuation<? super ApiResult<Unit>> continuation) {
        return this.delegate.ping(continuation);
    }

    /**
     * The purchase request goes in and the purchased package response comes out, both unchanged.
     */
    @Override // app.api.PassengerApiService
    public Object purchaseCreditPackage(ApiPurchasingCreditPackageRequest apiPurchasingCreditPackageRequest, Continuation<? super ApiResult<ApiPurchasedCreditPackageResponse>> continuation) {
        return this.delegate.purchaseCreditPackage(apiPurchasingCreditPackageRequest, continuation);
    }

    @Override // app.api.PassengerApiService
    public Object purchaseWelsaVik(ApiWelsaVikPurchaseRequest apiWelsaVikPurchaseRequest, Continuation<? super ApiResult<ApiWelsaVikResponse>> continuation) {
        return this.delegate.purchaseWelsaVik(apiWelsaVikPurchaseRequest, continuation);
    }

    /**
     * The string comes before the purchase request. The result is an ApiTicketingVoucherResponse,
     * the type getTicketingVoucher also returns.
     */
    @Override // app.api.PassengerApiService
    public Object purchaseTicketingProduct(String str, ApiPurchaseTicketingProductRequest apiPurchaseTicketingProductRequest, Continuation<? super ApiResult<ApiTicketingVoucherResponse>> continuation) {
        return this.delegate.purchaseTicketingProduct(str, apiPurchaseTicketingProductRequest, continuation);
    }

    @Override // app.api.PassengerApiService
    public Object rateRide(String str, ApiRatingRequest apiRatingRequest, Continuation<? super ApiResult<ApiRatingResponse>> continuation) {
        return this.delegate.rateRide(str, apiRatingRequest, continuation);
    }

    /**
     * The response type is the element type that listRedeemedPromoCodes returns.
     */
    @Override // app.api.PassengerApiService
    public Object redeemPromoCode(ApiRedeemPromoCodeRequest apiRedeemPromoCodeRequest, Continuation<? super ApiResult<ApiRedeemedPromoCodeResponse>> continuation) {
        return this.delegate.redeemPromoCode(apiRedeemPromoCodeRequest, continuation);
    }

    @Override // app.api.PassengerApiService
    public Object registerDevice(ApiDeviceRequest apiDeviceRequest, Continuation<? super ApiResult<ApiDeviceResponse>> continuation) {
        return this.delegate.registerDevice(apiDeviceRequest, continuation);
    }

    /**
     * The token request goes in and the token response comes out; nothing from the response is
     * stored here.
     */
    @Override // app.api.PassengerApiService
    public Object requestToken(ApiRequestTokenRequest apiRequestTokenRequest, Continuation<? super ApiResult<ApiRequestTokenResponse>> continuation) {
        return this.delegate.requestToken(apiRequestTokenRequest, continuation);
    }

    /**
     * The continuation bound is ? extends ApiFailedPaymentResponse, so the delegate may complete
     * it with a result holding a subtype of that response.
     */
    @Override // app.api.PassengerApiService
    public Object retryFailedPayment(ApiFailedPaymentRequest apiFailedPaymentRequest, Continuation<? super ApiResult<? extends ApiFailedPaymentResponse>> continuation) {
        return this.delegate.retryFailedPayment(apiFailedPaymentRequest, continuation);
    }

    @Override // app.api.PassengerApiService
    public Object sendFirebaseDebugRecord(String str, ApiFirebaseDebugRecordRequest apiFirebaseDebugRecordRequest, Continuation<? super ApiResult<Unit>> continuation) {
        return this.delegate.sendFirebaseDebugRecord(str, apiFirebaseDebugRecordRequest, continuation);
    }

    /**
     * Keyed by one string and returns Unit, like deletePaymentMethod.
     */
    @Override // app.api.PassengerApiService
    public Object setDefaultPaymentMethod(String str, Continuation<? super ApiResult<Unit>> continuation) {
        return this.delegate.setDefaultPaymentMethod(str, continuation);
    }

    /**
     * Takes the string, then the challenge request; only success or failure comes back.
     */
    @Override // app.api.PassengerApiService
    public Object submitClientChallenge(String str, ApiClientChallengeRequest apiClientChallengeRequest, Continuation<? super ApiResult<Unit>> continuation) {
        return this.delegate.submitClientChallenge(str, apiClientChallengeRequest, continuation);
    }

    @Override // app.api.PassengerApiService
    public Object updateUserFlags(ApiUserFlagsRequest apiUserFlagsRequest, Continuation<? super ApiResult<ApiAuthenticatedUserResponse>> continuation) {
        return this.delegate.updateUserFlags(apiUserFlagsRequest, continuation);
    }

    /**
     * Unlike the other calls that mix a string and a request, this one takes the request first and
     * the string second. An override must keep that order when calling through.
     */
    @Override // app.api.PassengerApiService
    public Object updateUserNotificationSettings(ApiUpdateUserNotificationSettingsRequest apiUpdateUserNotificationSettingsRequest, String str, Continuation<? super ApiResult<ApiUserNotificationSettingsResponse>> continuation) {
        return this.delegate.updateUserNotificationSettings(apiUpdateUserNotificationSettingsRequest, str, continuation);
    }

    /**
     * Returns to the string-then-request order and returns Unit.
     */
    @Override // app.api.PassengerApiService
    public Object verifyCaptcha(String str, ApiCaptchaRequest apiCaptchaRequest, Continuation<? super ApiResult<Unit>> continuation) {
        return this.delegate.verifyCaptcha(str, apiCaptchaRequest, continuation);
    }

    @Override // app.api.PassengerApiService
    public Object verifyPhoneNumber(ApiPhoneVerificationRequest apiPhoneVerificationRequest, Continuation<? super ApiResult<ApiPhoneVerificationResponse>> continuation) {
        return this.delegate.verifyPhoneNumber(apiPhoneVerificationRequest, continuation);
    }

    /**
     * Stores the given service without copying or checking it. The subclass constructor chooses
     * what is wrapped, and because the field is final, that choice is fixed for the life of the
     * instance.
     */
    public ForwardingApiService(PassengerApiService passengerApiService) {
        this.delegate = passengerApiService;
    }

    /**
     * Being final, this method cannot be overridden, so every subclass reads the same service the
     * forwarding methods use. An override can call it directly and add work before or after the
     * forwarded call.
     */
    protected final PassengerApiService getDelegate() {
        return this.delegate;
    }
}
