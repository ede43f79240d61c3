package phoneverification

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Tries to find a country code based on the user's sim-card. If it fails to find a country code for the sim-card
 * it falls back to [isoCode].
 */
class CountryResolver(private val context: Context, private val isoCode: String) {

    /**
     * The country code is resolved lazily on first access.
     */
    private val countryCode: String by lazy {
        // Runs once per instance because of lazy, so a SIM change after first access is not picked
        // up.
        val systemService = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        val simCountryIso = systemService.simCountryIso // this gives us the iso code

        // if that worked
        if (simCountryIso.isBlank().not()) {
            // then return it in uppercase
            simCountryIso
        } else {
            // otherwise we have to fallback to the default
            isoCode
        }.uppercase()
    }

    private fun resolveCountryCode(): String = countryCode

    /**
     * Get the country code based on the user's sim-card
     * or fall back to the [isoCode].
     */
    val code: String
        get() = resolveCountryCode()
}
