package app.bootstrap

import com.dormeria.lib.api.models.ApiBootstrapResponse

/**
 * Loads the bootstrap and returns it, or `null` if loading it failed for any reason.
 */
suspend fun BootstrapSource.bootstrapOrNull(): ApiBootstrapResponse? =
    when (val result = fetchBootstrap()) {
        is BootstrapSource.BootstrapResult.Success -> result.bootstrap
        is BootstrapSource.BootstrapResult.Failure.ApiError,
        is BootstrapSource.BootstrapResult.Failure.ApiError.Intercepted,
        BootstrapSource.BootstrapResult.Failure.Connectivity.INSTANCE,
        BootstrapSource.BootstrapResult.Failure.Generic.INSTANCE -> null
        else -> null
    }
