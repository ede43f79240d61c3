package app.startup

import app.config2.AirshipSettings
import app.config2.ApiEndpoint
import app.config2.AppConfiguration
import app.config2.EnvironmentConfig
import java.util.Locale

/**
 * The configuration of this build. The API host is a setting, the system property
 * [API_HOST_PROPERTY], read once; it may carry its scheme (for example `http://localhost:8080`).
 */
class PassengerAppConfiguration : AppConfiguration {

    private val endpoint = object : ApiEndpoint {
        private val hostSetting: String = checkNotNull(System.getProperty(API_HOST_PROPERTY)) {
            "The system property $API_HOST_PROPERTY (the API host) is not set"
        }

        override fun getHost(): String = hostSetting

        override fun getBaseUrl(): String =
            if ("://" in hostSetting) hostSetting else ApiEndpoint.ApiEndpointDefaults.buildBaseUrl(this)
    }

    private val environmentConfig by lazy {
        object : EnvironmentConfig {
            private val databaseUrl = endpoint.baseUrl
            private val appLinkHost = endpoint.host.substringAfter("://").substringBefore('/')

            override fun getEnvironmentConfig() =
                EnvironmentConfig.DemoEnvironment(CLIENT_SECRET, CLIENT_IDENTIFIER, databaseUrl, appLinkHost)

            override fun getSettings() =
                EnvironmentConfig.StagingEnvironment(CLIENT_SECRET, CLIENT_IDENTIFIER, databaseUrl, null)

            override fun getEnvironment() =
                EnvironmentConfig.ProductionEnvironment(CLIENT_SECRET, CLIENT_IDENTIFIER, databaseUrl, PUBLISHABLE_KEY)

            override fun getLocale(): Locale = Locale.getDefault()
        }
    }

    override fun getConfig(): EnvironmentConfig = environmentConfig

    /** Marketing (Airship) is configured; the provider's bootstrap decides whether it is on. Airship itself is a no-op here (NoOpPushHandlerFactory). */
    override fun getAirshipConfigs(): Set<AirshipSettings> = setOf(AirshipSettings.AirshipConfig())

    override fun getApiEndpoint(): ApiEndpoint = endpoint

    companion object {
        const val API_HOST_PROPERTY = "api.host"
        const val CLIENT_IDENTIFIER = "passenger-app"
        const val CLIENT_SECRET = "passenger-app-secret"
        const val PUBLISHABLE_KEY = "pk_passenger_app"
    }
}
