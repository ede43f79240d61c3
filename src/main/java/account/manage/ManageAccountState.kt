/*
 * Holds the account screen's raw data with defaults: empty text, no email, flags off, and loading
 * cleared.
 */
package account.manage

import app.ride.concession.ConcessionState

internal data class State(
    val fullName: String = "",
    val customerId: String? = "",
    val phoneNumber: String = "",
    val email: EmailAddress? = null,
    val permissionCenterEnabled: Boolean = false,
    val concessionaryFare: ConcessionState? = null,
    val loading: Boolean = false,
    val userProfileVersion: Int = 0,
)
