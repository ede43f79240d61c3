/*
 * Declares the backend calls as Kotlin suspend functions seen from Java: each takes a Continuation
 * as its last argument and returns Object, which is either the finished ApiResult or the
 * coroutine-suspended marker while the call is still pending. Every call yields an ApiResult; list
 * endpoints carry lists, and ping and sendFirebaseDebugRecord carry Unit, so their callers learn
 * only success or failure.
 */
package app.api;

import com.dormeria.lib.api.models.ApiBootstrapResponse;
import com.dormeria.lib.api.models.ApiClientInfoResponse;
import com.dormeria.lib.api.models.ApiFirebaseDebugRecordRequest;
import com.dormeria.lib.api.models.ApiProviderNotificationSettingsResponse;
import com.dormeria.lib.api.models.ApiStationResponse;
import com.dormeria.lib.api.models.ApiStationsRequest;
import com.dormeria.lib.api.models.ApiUpdateUserNotificationSettingsRequest;
import com.dormeria.lib.api.models.ApiUserNotificationSettingsResponse;
import com.dormeria.lib.api.models.ApiVenueResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ApiService {
    Object getAllProviderNotificationSettings(Continuation<? super ApiResult<? extends List<ApiProviderNotificationSettingsResponse>>> continuation);

    Object getBootstrap(Continuation<? super ApiResult<ApiBootstrapResponse>> continuation);

    Object getClientInfo(Continuation<? super ApiResult<ApiClientInfoResponse>> continuation);

    Object getProviderNotificationSettings(Continuation<? super ApiResult<? extends List<ApiProviderNotificationSettingsResponse>>> continuation);

    Object getStations(ApiStationsRequest apiStationsRequest, Continuation<? super ApiResult<? extends List<ApiStationResponse>>> continuation);

    Object getUserNotificationSettings(Continuation<? super ApiResult<? extends List<ApiUserNotificationSettingsResponse>>> continuation);

    Object getVenues(Continuation<? super ApiResult<? extends List<ApiVenueResponse>>> continuation);

    Object ping(Continuation<? super ApiResult<Unit>> continuation);

    /**
     * The identifier comes before the request body here, the reverse of
     * updateUserNotificationSettings.
     */
    Object sendFirebaseDebugRecord(String id, ApiFirebaseDebugRecordRequest apiFirebaseDebugRecordRequest, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Request body first, identifier second; the reply carries a single settings entry, not a
     * list.
     */
    Object updateUserNotificationSettings(ApiUpdateUserNotificationSettingsRequest apiUpdateUserNotificationSettingsRequest, String id, Continuation<? super ApiResult<ApiUserNotificationSettingsResponse>> continuation);
}
