package app.update

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger
import app.ui.base.ScopedViewModel
import coroutine.utils.delayedRetry
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

internal class AppVersionOutdatedViewModel(
    potentialAppUpdateProvider: PotentialAppUpdateProvider,
    iokiService: PassengerApiService,
) : ScopedViewModel() {

    private val potentialAppUpdates =
        potentialAppUpdateProvider
            .updates

    /**
     * Pairs each potential update with the support e-mail address from client info. retryWhen resubscribes to
     * the whole chain, so after a failure potentialAppUpdates is requested again too.
     */
    val updateState: Single<Pair<PotentialAppUpdate, String?>> = potentialAppUpdates
        .flatMap {
            rxSingle(Dispatchers.Default) {
                // Every failure branch throws instead of returning a value, so the Single errors
                // and the retry below takes over. No pair is ever emitted without client info.
                iokiService.getClientInfo().foldResult(
                    onSuccess = { it.supportEmail },
                    onApiError = {
                        logApiError(it) { "Failed to handle app version outdated info" }
                        throw Exception("Client info request failed, doing nothing")
                    },
                    onConnectivityError = {
                        if (Logger.isLoggable(LogLevel.WARN)) {
                            Logger.warn(this, "Failed to handle app version outdated info", it.error)
                        }
                        throw Exception("Client info request failed, doing nothing")
                    },
                    onGenericError = {
                        if (Logger.isLoggable(LogLevel.ERROR)) {
                            Logger.error(this, "Failed to handle app version outdated info", it.error)
                        }
                        throw Exception("Client info request failed, doing nothing")
                    },
                ).let { clientInfoStoreDTO -> Pair(it, clientInfoStoreDTO) }
            }
        }
        .retryWhen { upstreamErrors -> upstreamErrors.delayedRetry() }
}
