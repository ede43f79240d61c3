/*
 * Represents an API call outcome: a Success with data and optional metadata, or a Failure that is
 * a server error reply, a connectivity problem or another thrown error.
 */
package app.api

import com.dormeria.lib.api.models.ApiBody
import com.dormeria.lib.api.models.ApiErrorBody

sealed class ApiResult<out T> {

    data class Success<out T>(
        val data: T,
        val meta: ApiBody.Meta?,
    ) : ApiResult<T>()

    sealed class Failure : ApiResult<Nothing>() {

        /**
         * Intercepted and Generic carry identical fields, so callers can tell them apart only by
         * subtype.
         */
        sealed class ApiFailure : Failure() {

            abstract val errors: List<ApiErrorBody.ApiError>
            abstract val httpStatusCode: Int

            data class Intercepted(
                override val errors: List<ApiErrorBody.ApiError>,
                override val httpStatusCode: Int,
            ) : ApiFailure()

            data class Generic(
                override val errors: List<ApiErrorBody.ApiError>,
                override val httpStatusCode: Int,
            ) : ApiFailure()
        }

        data class Connectivity(val error: Throwable) : Failure()

        data class GenericError(val error: Throwable) : Failure()
    }
}
