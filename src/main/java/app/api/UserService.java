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
import sy.j0_2;
import wy.d_2;

/**
 * Covers account, device and verification calls, each returning an ApiResult around the named
 * response.
 */
public interface UserService {
    /**
     * getMarketingPreferences and getMarketingConsents both yield ApiMarketingResponse, so callers
     * cannot tell the results apart by type.
     */
    Object getMarketingPreferences(d_2<? super ApiResult<ApiMarketingResponse>> continuation);

    /**
     * updatePhoneNumber, signUp, updateUser, getCurrentUser and updateUserFlags all yield
     * ApiAuthenticatedUserResponse.
     */
    Object updatePhoneNumber(ApiUpdatePhoneNumberRequest apiUpdatePhoneNumberRequest, d_2<? super ApiResult<ApiAuthenticatedUserResponse>> continuation);

    Object createSelvaTecAccount(ApiSelvaTecAccountRequest apiSelvaTecAccountRequest, d_2<? super ApiResult<ApiSelvaTecUrlResponse>> continuation);

    /**
     * logout, verifyCaptcha and submitClientChallenge yield only ApiResult<j0_2>, with no body
     * model.
     */
    Object logout(d_2<? super ApiResult<j0_2>> continuation);

    Object signUp(ApiSignUpRequest apiSignUpRequest, d_2<? super ApiResult<ApiAuthenticatedUserResponse>> continuation);

    Object updateUser(ApiUpdateUserRequest apiUpdateUserRequest, d_2<? super ApiResult<ApiAuthenticatedUserResponse>> continuation);

    Object verifyCaptcha(String captchaId, ApiCaptchaRequest apiCaptchaRequest, d_2<? super ApiResult<j0_2>> continuation);

    Object getFirebaseToken(d_2<? super ApiResult<ApiFirebaseTokenResponse>> continuation);

    Object getCurrentUser(d_2<? super ApiResult<ApiAuthenticatedUserResponse>> continuation);

    Object verifyPhoneNumber(ApiPhoneVerificationRequest apiPhoneVerificationRequest, d_2<? super ApiResult<ApiPhoneVerificationResponse>> continuation);

    /**
     * The challenge request is sent together with a rideId.
     */
    Object submitClientChallenge(String rideId, ApiClientChallengeRequest apiClientChallengeRequest, d_2<? super ApiResult<j0_2>> continuation);

    /**
     * The target is chosen by selvaTecTarget. createSelvaTecAccount yields the same
     * ApiSelvaTecUrlResponse type.
     */
    Object getSelvaTecUrlForSource(LogPayTarget selvaTecTarget, d_2<? super ApiResult<ApiSelvaTecUrlResponse>> continuation);

    Object registerDevice(ApiDeviceRequest apiDeviceRequest, d_2<? super ApiResult<ApiDeviceResponse>> continuation);

    Object requestToken(ApiRequestTokenRequest apiRequestTokenRequest, d_2<? super ApiResult<ApiRequestTokenResponse>> continuation);

    Object updateUserFlags(ApiUserFlagsRequest apiUserFlagsRequest, d_2<? super ApiResult<ApiAuthenticatedUserResponse>> continuation);

    Object getMarketingConsents(d_2<? super ApiResult<ApiMarketingResponse>> continuation);
}
