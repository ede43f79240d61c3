package app.onboarding2.initial

import app.onboarding2.InitialData
import feature.selvatec.account.CountryInfo

/**
 * The named-argument form of the Java constructor of InitialData (which takes the phone number
 * before the e-mail), for DefaultLoadInitialDataAction.
 */
internal fun InitialData(
    firstName: String,
    lastName: String,
    email: String?,
    phoneNumber: String?,
    countries: List<CountryInfo>,
    initialCountry: CountryInfo,
): InitialData = InitialData(firstName, lastName, phoneNumber, email, countries, initialCountry)
