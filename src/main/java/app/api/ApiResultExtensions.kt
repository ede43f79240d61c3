package app.api

import text2.TextRef

/**
 * Kotlin forms of the helpers in ApiResultKt, for Kotlin callers (a Java static cannot be imported
 * as a top-level or extension function). Same dispatch as ApiResultKt.foldResult; inline so the
 * branches may suspend or return from the caller.
 */
inline fun <T, R> ApiResult<T>.foldResult(
    onSuccess: (T) -> R,
    onApiError: (ApiResult.Failure.ApiFailure) -> R,
    onConnectivityError: (ApiResult.Failure.Connectivity) -> R,
    onGenericError: (ApiResult.Failure.GenericError) -> R,
    noinline onIntercepted: ((ApiResult.Failure.ApiFailure.Intercepted) -> R)? = null,
): R = when (this) {
    is ApiResult.Success -> onSuccess(data)
    is ApiResult.Failure.ApiFailure.Generic -> onApiError(this)
    // Without an own handler, intercepted failures go to onApiError.
    is ApiResult.Failure.ApiFailure.Intercepted -> if (onIntercepted != null) onIntercepted(this) else onApiError(this)
    is ApiResult.Failure.Connectivity -> onConnectivityError(this)
    is ApiResult.Failure.GenericError -> onGenericError(this)
}

fun <T : Any> T.logApiError(error: ApiResult.Failure.ApiFailure, messageBlock: () -> String) =
    ApiResultKt.logApiError(this, error, messageBlock)

@JvmName("logApiErrorFor")
fun logApiError(tag: Any, error: ApiResult.Failure.ApiFailure, messageBlock: () -> String) =
    ApiResultKt.logApiError(tag, error, messageBlock)

fun ApiResult.Failure.ApiFailure.firstErrorCode(): TextRef? = ApiResultKt.firstErrorCode(this)

val ApiResult.Failure.ApiFailure.firstErrorCode: TextRef?
    get() = ApiResultKt.firstErrorCode(this)

infix fun ApiResult.Failure.ApiFailure.hasErrorCode(code: ApiErrorCode): Boolean = ApiResultKt.hasErrorCode(this, code)

// Other name the callers use for the failure's Throwable.
val ApiResult.Failure.Connectivity.throwable: Throwable
    get() = error

val ApiResult.Failure.GenericError.throwable: Throwable
    get() = error
