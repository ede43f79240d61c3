/*
 * Resolves the selected product's time zone from only the first emission of the provider's flow,
 * so later selection changes are not followed. Any failure becomes ConnectivityState.failure().
 */
package app.ui.productselection

import connectivity.ConnectivityState
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import app.util.result.Result
import app.util.result.Result.Failure
import app.util.result.Result.Success

class DefaultGetSelectedProductTimezoneAction constructor(
    private val getSelectedProductAction: ProductListProvider
) : TimeZoneProvider {

    override suspend fun fetchTimeZone(): Result<ZoneId, ConnectivityState> =
        when (val result = getSelectedProductAction.products.first()) {
            is Success -> Success(result.data.zoneId())
            is Failure -> ConnectivityState.failure()
        }
}
