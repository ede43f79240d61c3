/*
 * Emits an update prompt once the outdated-version provider reports a version. That version is
 * then paired with the distribution URL from the client-info request. A failed client-info request
 * is logged by error kind and turned into an error. retryWhen with delays then decides when to
 * resubscribe the whole chain. Subscribers see at most one pair, because the result is a Single.
 */
package com.dormeria.ui.screens.main

import android.net.Uri

import com.dormeria.api.models.ApiClientInfo
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.logApiError
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedProvider
import com.dormeria.ui.screens.AutoDisposingViewModel
import com.dormeria.utils.rx.delays

import io.reactivex.Single

import javax.inject.Inject

class OutdatedVersionViewModel @Inject constructor(
    appVersionOutdatedProvider: AppVersionOutdatedProvider,
    iokiService: IokiService
) : AutoDisposingViewModel() {

    /**
     * Both sources are built once in the constructor and are only subscribed when
     * actionShowVersionUpdate is subscribed.
     */
    private val appVersionOutdatedUpdates: Single<String> = appVersionOutdatedProvider.updates
    private val clientInfoUpdates: Single<Result<ApiClientInfo>> = iokiService.requestClientInfo()

    /**
     * Client info is requested only after the provider emits, inside flatMap. An error from either
     * source ends up at the retryWhen at the end of the chain.
     */
    val actionShowVersionUpdate: Single<Pair<String, Uri>> =
        appVersionOutdatedUpdates
            .flatMap { outdatedVersion ->
                clientInfoUpdates
                    .flatMap { clientInfoResult ->
                        when (clientInfoResult) {
                            is Result.Success ->
                                Single.just(
                                    outdatedVersion to
                                        Uri.parse(clientInfoResult.data.distributionUrl)
                                )
                            is Result.Error.Api -> {
                                logApiError(clientInfoResult) {
                                    "Failed to handle app version outdated info"
                                }
                                // Each error branch returns Single.error rather than a value so
                                // retryWhen can resubscribe and ask for client info again.
                                Single.error(Exception("Client info request failed, doing nothing"))
                            }
                            is Result.Error.Connectivity -> {
                                // Connectivity failures log as warnings and generic ones as
                                // errors. Each isLoggable check skips the logging call when that
                                // severity is off.
                                if (Logger.isLoggable(Severity.WARN)) {
                                    Logger.logWarn(
                                        this@OutdatedVersionViewModel,
                                        "Failed to handle app version outdated info",
                                        clientInfoResult.error
                                    )
                                }
                                Single.error(Exception("Client info request failed, doing nothing"))
                            }
                            is Result.Error.Generic -> {
                                if (Logger.isLoggable(Severity.ERROR)) {
                                    Logger.logError(
                                        this@OutdatedVersionViewModel,
                                        "Failed to handle app version outdated info",
                                        clientInfoResult.error
                                    )
                                }
                                Single.error(Exception("Client info request failed, doing nothing"))
                            }
                        }
                    }
            }
            .retryWhen { delays(it) }
}
