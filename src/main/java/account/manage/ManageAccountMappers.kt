package account.manage

import app.ride.concession.ConcessionState
import app.ride.concession.UserData
import app.userprofile.UserProfile
import text2.TextRef

private typealias ViewState = RegistrationViewState

/** RegistrationViewState under the argument names ManageAccountViewModel passes. */
internal fun RegistrationViewState(
    fullName: String,
    id: TextRef?,
    phoneNumber: String,
    email: TextRef,
    emailConfirmed: Boolean,
    permissionCenterEnabled: Boolean,
    isLoading: Boolean,
    concessionaryFare: ConcessionState?,
): RegistrationViewState = ViewState(
    fullName, id, phoneNumber, email, emailConfirmed, concessionaryFare, permissionCenterEnabled, isLoading
)

/**
 * The account state with name, customer id, phone number, e-mail and profile version taken from
 * the user; the other fields stay. A blank e-mail counts as none.
 */
internal fun State.map(userProfile: UserProfile): State = copy(
    fullName = "${userProfile.firstName ?: ""} ${userProfile.lastName ?: ""}".trim(),
    customerId = userProfile.customerId,
    phoneNumber = userProfile.phoneNumber.trim(),
    email = userProfile.email?.takeIf { it.isNotBlank() }?.let { EmailAddress(it, userProfile.isEmailVerified) },
    userProfileVersion = userProfile.version,
)

internal val UserData.permissionCenterEnabled: Boolean
    get() = isPermissionCenterEnabled

internal val EmailAddress.confirmed: Boolean
    get() = isConfirmed
