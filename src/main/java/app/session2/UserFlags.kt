/*
 * Holds three optional user flags, each null unless a caller sets it.
 */
package app.session2

data class UserFlags(
    val termsAccepted: Boolean? = null,
    val minimumAgeConfirmed: Boolean? = null,
    val analyticsTracking: Boolean? = null,
)
