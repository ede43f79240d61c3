@file:JvmName("PinCodeActionCalls")

package pincode

import app.auth.RegistrationAction
import app.supportemail.SupportEmailAddressAction
import phoneverification.AccountChecker
import phoneverification.PhoneVerificationAction

// The call forms the PIN code view model uses for its actions.

suspend operator fun RegistrationAction.invoke(phoneNumber: String, pinCode: String) = register(phoneNumber, pinCode)

suspend operator fun SupportEmailAddressAction.invoke() = getSupportEmailAddress()

suspend operator fun PhoneVerificationAction.invoke(
    phoneNumber: String,
    approvalStatus: PhoneVerificationAction.ApprovalStatus,
) = verifyPhone(phoneNumber, approvalStatus)

/** Sends the solution of the captcha with the given id. */
suspend operator fun AccountChecker.invoke(id: String, solution: String): AccountChecker.AccountResult =
    verifyAccount(id, solution)
