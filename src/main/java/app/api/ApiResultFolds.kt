package app.api

/**
 * foldResult under the branch names some callers use (onNoConnectivity, onTechnicalError);
 * forwards to [foldResult].
 */
@JvmName("foldResultByFailureKind")
inline fun <T, R> ApiResult<T>.foldResult(
    onSuccess: (T) -> R,
    onApiError: (ApiResult.Failure.ApiFailure) -> R,
    onNoConnectivity: (ApiResult.Failure.Connectivity) -> R,
    onTechnicalError: (ApiResult.Failure.GenericError) -> R,
): R = foldResult(
    onSuccess = onSuccess,
    onApiError = onApiError,
    onConnectivityError = onNoConnectivity,
    onGenericError = onTechnicalError,
)

