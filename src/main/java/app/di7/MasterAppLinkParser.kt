/*
 * Resolves an incoming intent to a navigation destination by asking each handler in a set in turn
 * and returning the first non-null answer. When a destination is found, it marks the intent with
 * an extra and starts a background tracking event. That event logs the provider name, taken from
 * the bootstrap data.
 */
package app.di7

import android.content.Intent
import analytics.logEvent
import app.bootstrap.BootstrapSource
import app.bootstrap.bootstrapOrNull
import app.di7.DeepLinkUtils.getSanitizerPattern
import app.di7.DeepLinkUtils.isDeepLinkProcessed
import app.di7.DeepLinkUtils.isLaunchedFromHistory
import app.analytics.events.AppLinkProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.LogLevel
import app.logging.Logger
import app.navigation2.Destination

class MasterAppLinkParser(
    private val parsers: Set<IntentHandler>,
    private val bootstrapRepository: BootstrapSource,
    private val trackingDispatcher: CoroutineDispatcher
) : IntentHandler {
    constructor(parsers: Set<IntentHandler>, bootstrapRepository: BootstrapSource) :
        this(parsers, bootstrapRepository, Dispatchers.Default)

    override suspend fun handleIntent(intent: Intent): Destination? {
        // Intents that are already marked, or that were relaunched from history, yield null, so
        // the same link is not resolved again.
        if (isDeepLinkProcessed(intent) || isLaunchedFromHistory(intent)) return null
        val destination = getDestination(intent) ?: return null
        trackApplink()
        // The mark is set only when a destination was found, so an intent that no handler resolved
        // stays unmarked.
        intent.putExtra("deep-link-processed", true)
        return destination
    }

    private suspend fun getDestination(intent: Intent): Destination? {
        // Handlers are asked in the set's iteration order, and the first non-null destination
        // returns at once, so later handlers are not called.
        parsers.forEach { parser ->
            val destination = parser.handleIntent(intent)
            if (destination != null) return destination
        }

        return null
    }

    /**
     * This starts in a fresh scope on the given dispatcher without waiting, so handleIntent
     * returns before tracking finishes, and the Job is discarded.
     */
    private fun trackApplink() = CoroutineScope(trackingDispatcher).launch {
        try {
            val bootstrapData = bootstrapRepository.bootstrapOrNull()?.provider
            // Provider name without whitespace, at most 31 characters, first letter capitalized
            val sanitizedProviderName = (bootstrapData?.name ?: "No Provider")
                .replace(getSanitizerPattern(), "")
                .filterNot { it.isWhitespace() }
                .take(31)
                .replaceFirstChar { it.uppercaseChar() }
            // With no provider, the fallback "No Provider" becomes "NoProvider" once whitespace is
            // removed, unless the sanitizer pattern also strips part of it.
            logEvent(AppLinkProvider(sanitizedProviderName))
        } catch (e: Exception) {
            if (Logger.isLoggable(LogLevel.INFO)) {
                Logger.info(this, "Can't get bootstrap. Probably because user is not logged in but opened app via app link")
            }
        }
    }
}
