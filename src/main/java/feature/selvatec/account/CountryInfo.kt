/*
 * Pairs a country code with its display name; empty() gives a blank value.
 */
package feature.selvatec.account

data class CountryInfo(
    val countryCode: String,
    val displayCountry: String,
) {
    companion object {
        fun empty() = CountryInfo(
            countryCode = "",
            displayCountry = ""
        )
    }
}
