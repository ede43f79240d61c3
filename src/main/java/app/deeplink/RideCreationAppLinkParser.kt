/*
 * Turns an intent carrying a create-ride link for the configured host into a ride creation
 * destination, and returns null when the intent carries no such link. A link without query
 * parameters opens an empty creation screen. Otherwise product, origin, destination and booking
 * time are read from the URI, with products taken from bootstrap data. The two caught parameter
 * exceptions are logged at warn level and also yield null. Factory builds the handler with the
 * environment's app link host.
 */
package app.deeplink

import android.content.Intent
import app.bootstrap.BootstrapSource
import app.bootstrap.bootstrapOrNull
import app.booking2.Confirmation
import app.clicks.Environment
import app.di7.IntentHandler
import app.logging.LogLevel
import app.logging.Logger
import app.navigation2.Creation
import app.navigation2.Destination
import app.ride3.BookingTime
import app.time.TimeProvider
import com.dormeria.lib.api.models.preBookingThreshold
import geometry.GeoPoint

/**
 * A parser for external app links that open the ride creation with the given product,
 * origin, destination and booking time.
 */
internal class RideCreationAppLinkParser(
    private val host: String,
    private val bootstrapRepository: BootstrapSource,
    private val timeProvider: TimeProvider,
) : IntentHandler {
    override suspend fun handleIntent(intent: Intent): Destination? {
        val uri = intent.getCreateRideUri(host) ?: return null

        // Returns before bootstrap data is read, so a bare link never depends on it.
        if (uri.queryParameterNames.isEmpty()) return Creation()

        // With no bootstrap data the product list is empty, so product below is null and no
        // minimum advance applies.
        val products = bootstrapRepository.bootstrapOrNull()?.products.orEmpty()
        return try {
            val productId = uri.getProductId()
            // Fall back to the first product when the requested one is unknown
            val product = products.firstOrNull { it.id == productId } ?: products.firstOrNull()
            val origin = GeoPoint(uri.parseDoubleParam("origin_lat"), uri.parseDoubleParam("origin_lng"))
            val destination =
                GeoPoint(uri.parseDoubleParam("destination_lat"), uri.parseDoubleParam("destination_lng"))
            // The earliest allowed time is now plus the product's minimum threshold in seconds;
            // for example, a minimum of 900 gives now plus 15 minutes.
            val minAdvance = product?.rideOptions?.preBookingThreshold?.let { minAdvance ->
                timeProvider.now.plusSeconds(minAdvance.minimum.toLong())
            }
            val time = uri.parseTimeParam(minAdvance ?: timeProvider.now) ?: BookingTime.Now

            // The requested productId is passed on even when the fallback product was used for the
            // time bound.
            Creation(
                productId = productId,
                origin = Confirmation.Confirmed(origin),
                destination = Confirmation.Confirmed(destination),
                bookingTime = Confirmation.Confirmed(time),
            )
        } catch (e: MissingParameterException) {
            if (Logger.isLoggable(LogLevel.WARN)) {
                Logger.warn(this, "DeepLink parsing failed. Missing query parameter '${e.parameterName}', URI: $uri", null)
            }
            null
        } catch (e: InvalidDeepLinkParamException) {
            if (Logger.isLoggable(LogLevel.WARN)) {
                Logger.warn(this, "DeepLink parsing failed. Invalid parameter '${e.paramName}', URI: $uri", e)
            }
            null
        }
    }

    class Factory {
        fun create(
            environment: Environment,
            bootstrapRepository: BootstrapSource,
            timeProvider: TimeProvider,
        ): IntentHandler {
            return RideCreationAppLinkParser(environment.appLinkHost, bootstrapRepository, timeProvider)
        }
    }
}
