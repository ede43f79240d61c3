/*
 * Recursively walks the paged voucher endpoint, adding each page's data to the accumulated list.
 * It stops when the server marks the last page or a request fails, and returns everything gathered
 * with an error text if one occurred.
 */
package app.ticketing2

import app.api.ApiResult
import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import app.resources3.ResourceIds
import com.dormeria.lib.api.models.ApiTicketingVoucherResponse
import text2.TextRef

internal suspend fun PassengerApiService.loadAllUserTicketingVouchers(
    vouchers: List<ApiTicketingVoucherResponse> = emptyList(),
    page: Int = 1,
    break_: Boolean = false
): Pair<List<ApiTicketingVoucherResponse>, TextRef?> {
    val shouldBreak = break_

    if (!shouldBreak)
        when (val response = listTicketingVouchers(page)) {
            is ApiResult.Success -> {
                // Missing meta counts as the last page, so a response without paging info stops
                // after one request.
                val lastPage = response.meta?.lastPage ?: true

                // The next page is the server's page plus one, falling back to the requested page
                // plus one. For example, meta page 2 leads to a request for page 3.
                return loadAllUserTicketingVouchers(page = response.meta?.page?.inc() ?: page.inc(), vouchers = vouchers + response.data, break_ = lastPage)
            }
            is ApiResult.Failure.ApiFailure -> {
                logApiError(response) { "Failed to load ticketing vouchers." }
                return vouchers to response.firstErrorCode()
            }
            is ApiResult.Failure.Connectivity -> {
                logWarning(throwable = response.error)
                return vouchers to TextRef.fromResource(ResourceIds.connectivityErrorMessage)
            }
            is ApiResult.Failure.GenericError -> {
                logError(throwable = response.error)
                return vouchers to TextRef.fromResource(ResourceIds.genericErrorMessage)
            }
        }
    // Reached once break_ is set, so a complete load carries no error text.
    return vouchers to null
}
