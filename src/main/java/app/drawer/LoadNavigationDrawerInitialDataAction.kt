package app.drawer

import app.util.result.Result
import com.dormeria.lib.api.models.ApiProduct
import connectivity.ConnectivityState
import kotlinx.coroutines.flow.Flow

/** Loads what the navigation drawer shows: the user's name, the enabled features and the products. */
interface LoadNavigationDrawerInitialDataAction {

    suspend operator fun invoke(): Flow<Result<InitialData, ConnectivityState>>

    /** The same as [invoke], under the name the drawer's store calls. */
    suspend fun load(): Flow<Result<InitialData, ConnectivityState>> = invoke()

    /** [imprint] may be missing; the drawer then opens an empty address. */
    class InitialData(
        val usersName: Pair<String, String>,
        val features: FeatureList,
        val selectedProduct: ApiProduct,
        val products: List<ApiProduct>,
        imprint: String?,
        val logo: Logo?,
    ) {
        val imprintUrl: String = imprint.orEmpty()
    }
}

/** The drawer's data under the short name its implementation uses. */
typealias InitialData = LoadNavigationDrawerInitialDataAction.InitialData
