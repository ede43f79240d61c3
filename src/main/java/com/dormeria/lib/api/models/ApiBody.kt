package com.dormeria.lib.api.models

import com.squareup.moshi.Json

/**
 * Every passenger API request and response body is wrapped in this envelope: the payload under
 * "data", paging information under "meta" on list responses.
 */
data class ApiBody<T>(
    val data: T,
    val meta: Meta? = null,
) {
    data class Meta(
        val page: Int? = null,
        @Json(name = "per_page") val perPage: Int? = null,
        @Json(name = "last_page") val lastPage: Boolean = true,
    ) {
        fun isLastPage() = lastPage
    }
}

data class ApiErrorBody(
    @Json(name = "api_errors") val errors: List<ApiError>? = null,
) {
    data class ApiError(
        val message: String,
        val code: String,
    )
}
