/*
 * Loads the user's profile and the list of countries and combines them into InitialData, or fails
 * with ConnectivityState.Unknown. The profile is fetched first, and the countries are only awaited
 * after the profile succeeded, so a failed profile never triggers the country load. Names default
 * to empty strings, while email and phone number keep their nulls. The initial country is derived
 * from the activeProvider string.
 */
package app.onboarding2

import app.logging.LogLevel
import app.logging.Logger
import app.onboarding2.initial.InitialData
import app.session2.ProviderNotificationsEvents
import app.session2.ProviderNotificationsEvents.ProviderNotificationsEvent
import app.util.result.Result
import connectivity.ConnectivityState
import feature.selvatec.account.CountryInfo
import kotlinx.coroutines.rx2.await

class DefaultLoadInitialDataAction(
    private val getCountriesAction: CountrySource,
    private val getUserProfileAction: ProviderNotificationsEvents
) : InitialDataRepository {

    override suspend fun fetchInitialData(activeProvider: String?): Result<InitialData, ConnectivityState> {
        val userProfile = getUserProfileAction.fetchNotificationsState()

        // run makes the Result the receiver, so error and data resolve against it. The logger
        // calls therefore need the labelled this to pass the action rather than the Result.
        userProfile.run {
            when (this) {
                is Result.Failure -> {
                    // Only Generic and Interrupted are logged, but every failure kind returns
                    // ConnectivityState.Unknown.
                    when (error) {
                        ProviderNotificationsEvent.Generic -> {
                            if (Logger.isLoggable(LogLevel.ERROR)) {
                                Logger.logError(this@DefaultLoadInitialDataAction, "Failed to load data", null)
                            }
                        }

                        ProviderNotificationsEvent.Interrupted -> {
                            if (Logger.isLoggable(LogLevel.WARN)) {
                                Logger.logWarning(this@DefaultLoadInitialDataAction, "Failed to load data: Interrupted", null)
                            }
                        }

                        else -> {
                            // no-op in this step
                        }
                    }
                    // The failure kind is dropped here, so callers cannot tell a generic failure
                    // from an interrupted one.
                    return Result.Failure(ConnectivityState.Unknown)
                }

                is Result.Success -> return Result.Success(data.run {
                    // Each country becomes a CountryInfo of code and display name. For example, a
                    // profile with a null firstName and a source emitting two countries yields
                    // firstName "" and two CountryInfo items. If the countries source errors,
                    // await throws instead of producing a Failure.
                    InitialData(
                        firstName = firstName.orEmpty(),
                        lastName = lastName.orEmpty(),
                        email = email,
                        phoneNumber = phoneNumber,
                        countries = getCountriesAction.countries.await().map { country ->
                            CountryInfo(
                                country.countryCode,
                                country.displayCountry
                            )
                        },
                        initialCountry = activeProvider.toCountry()
                    )
                })
            }
        }
    }
}
