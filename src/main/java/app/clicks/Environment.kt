package app.clicks

import android.content.Context
import java.util.Optional

/**
 * The environment the app runs against: the API it talks to, the client credentials it sends,
 * the host of its app links and the keys of the outside services.
 */
class Environment(
    val name: String,
    val appName: String,
    val appVersion: String,
    val baseUrl: String,
    val clientIdentifier: String,
    val clientSecret: String,
    val firebaseRealtimeDatabaseUrl: String,
    val optionalLabel: Optional<String>,
    val appLinkHost: String,
    val publishableKey: String,
)

/**
 * Builds the [Environment] from the configuration values. The API host may carry its scheme
 * (for example a plain http server on this machine); without one, https is used.
 */
@Suppress("UNUSED_PARAMETER")
fun createEnvironment(
    context: Context,
    appName: String,
    appVersion: String,
    appBuild: String,
    firebaseRealtimeDatabaseUrl: String,
    clientSecret: String,
    clientIdentifier: String,
    optionalLabel: String?,
    appLinkHost: String,
    paymentPublishableKey: String,
    apiHost: String,
): Environment = Environment(
    name = appBuild,
    appName = appName,
    appVersion = appVersion,
    baseUrl = if ("://" in apiHost) apiHost else "https://$apiHost",
    clientIdentifier = clientIdentifier,
    clientSecret = clientSecret,
    firebaseRealtimeDatabaseUrl = firebaseRealtimeDatabaseUrl,
    optionalLabel = Optional.ofNullable(optionalLabel),
    appLinkHost = appLinkHost,
    publishableKey = paymentPublishableKey,
)
