/*
 * Declares the account operations in the Continuation-and-ApiResult form. They cover sign-up,
 * token requests, the current user and its updates, phone verification, device registration,
 * captcha and client challenge checks, marketing consent, SelvaTec accounts and URLs, a Firebase
 * token and logout. updatePhoneNumber, signUp, updateUser, updateUserFlags and getCurrentUser all
 * yield ApiAuthenticatedUserResponse, so one model carries the user state across these calls.
 */
package app.api;

import com.dormeria.lib.api.models.ApiAuthenticatedUserResponse;
import com.dormeria.lib.api.models.ApiCaptchaRequest;
import com.dormeria.lib.api.models.ApiClientChallengeRequest;
import com.dormeria.lib.api.models.ApiDeviceRequest;
import com.dormeria.lib.api.models.ApiDeviceResponse;
import com.dormeria.lib.api.models.ApiFirebaseTokenResponse;
import com.dormeria.lib.api.models.ApiSelvaTecAccountRequest;
import com.dormeria.lib.api.models.ApiSelvaTecUrlResponse;
import com.dormeria.lib.api.models.ApiMarketingResponse;
import com.dormeria.lib.api.models.ApiPhoneVerificationRequest;
import com.dormeria.lib.api.models.ApiPhoneVerificationResponse;
import com.dormeria.lib.api.models.ApiRequestTokenRequest;
import com.dormeria.lib.api.models.ApiRequestTokenResponse;
import com.dormeria.lib.api.models.ApiSignUpRequest;
import com.dormeria.lib.api.models.ApiUpdatePhoneNumberRequest;
import com.dormeria.lib.api.models.ApiUpdateUserRequest;
import com.dormeria.lib.api.models.ApiUserFlagsRequest;

import model.LogPayTarget;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserService {
    /**
     * enableMarketing and disableMarketing both yield ApiMarketingResponse, so callers
     * cannot tell the results apart by type.
     */
    Object enableMarketing(Continuation<? super ApiResult<ApiMarketingResponse>> continuation);

    Object updatePhoneNumber(ApiUpdatePhoneNumberRequest apiUpdatePhoneNumberRequest, Continuation<? super ApiResult<ApiAuthenticatedUserResponse>> continuation);

    Object createSelvaTecAccount(ApiSelvaTecAccountRequest apiSelvaTecAccountRequest, Continuation<? super ApiResult<ApiSelvaTecUrlResponse>> continuation);

    /**
     * logout, verifyCaptcha and submitClientChallenge yield only ApiResult<Unit>, with no body
     * model.
     */
    Object logout(Continuation<? super ApiResult<Unit>> continuation);

    Object signUp(ApiSignUpRequest apiSignUpRequest, Continuation<? super ApiResult<ApiAuthenticatedUserResponse>> continuation);

    Object updateUser(ApiUpdateUserRequest apiUpdateUserRequest, Continuation<? super ApiResult<ApiAuthenticatedUserResponse>> continuation);

    /**
     * Pairs a captchaId with an ApiCaptchaRequest.
     */
    Object verifyCaptcha(String captchaId, ApiCaptchaRequest apiCaptchaRequest, Continuation<? super ApiResult<Unit>> continuation);

    Object getFirebaseToken(Continuation<? super ApiResult<ApiFirebaseTokenResponse>> continuation);

    Object getCurrentUser(Continuation<? super ApiResult<ApiAuthenticatedUserResponse>> continuation);

    /**
     * Returns its own ApiPhoneVerificationResponse, whereas updatePhoneNumber returns the full
     * authenticated user.
     */
    Object verifyPhoneNumber(ApiPhoneVerificationRequest apiPhoneVerificationRequest, Continuation<? super ApiResult<ApiPhoneVerificationResponse>> continuation);

    /**
     * The only call in this interface addressed by a rideId.
     */
    Object submitClientChallenge(String rideId, ApiClientChallengeRequest apiClientChallengeRequest, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * The target is chosen by selvaTecTarget. createSelvaTecAccount yields the same
     * ApiSelvaTecUrlResponse type.
     */
    Object getSelvaTecUrlForSource(LogPayTarget selvaTecTarget, Continuation<? super ApiResult<ApiSelvaTecUrlResponse>> continuation);

    Object registerDevice(ApiDeviceRequest apiDeviceRequest, Continuation<? super ApiResult<ApiDeviceResponse>> continuation);

    /**
     * Yields ApiRequestTokenResponse, a different model from the ApiFirebaseTokenResponse of
     * getFirebaseToken.
     */
    Object requestToken(ApiRequestTokenRequest apiRequestTokenRequest, Continuation<? super ApiResult<ApiRequestTokenResponse>> continuation);

    Object updateUserFlags(ApiUserFlagsRequest apiUserFlagsRequest, Continuation<? super ApiResult<ApiAuthenticatedUserResponse>> continuation);

    Object disableMarketing(Continuation<? super ApiResult<ApiMarketingResponse>> continuation);
}
