/*
 * Implements the login phone-number screen's actions: fetching client info for the legal links,
 * and sending a number to get a verification code. Both return Singles, and their mappings turn
 * service outcomes into result values.
 */
package com.dormeria.feature.user.login.phonenumber

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.feature.user.login.R
import com.dormeria.textref.TextRef
import com.dormeria.ui.common.actions.RequestPhoneVerificationCodeAction
import io.reactivex.Single
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.toOptional

class DefaultPhoneNumberActions(
    private val iokiService: IokiService,
    private val requestPhoneVerificationCodeAction: RequestPhoneVerificationCodeAction
) : PhoneNumberActions {

    /**
     * Any non-Success service result becomes Absent, and destructuring the optional then yields
     * null, which selects Error.
     */
    override fun getInitialData(): Single<InitialDataResult> =
        iokiService.requestClientInfo()
            .map { result ->
                when (result) {
                    is Result.Success -> result.data.toOptional()
                    else -> Absent
                }
            }.map { (clientInfo) ->
                if (clientInfo != null) {
                    val privacyPolicyUrl = clientInfo.privacyPolicyUrl
                    val termsOfServiceUrl = clientInfo.termsOfServiceUrl
                    val imprintUrl = clientInfo.imprintUrl
                    // The constructor takes terms of service first, then privacy policy, then
                    // imprint, which is not the order the values are read above.
                    InitialDataResult.Success(termsOfServiceUrl, privacyPolicyUrl, imprintUrl)
                } else {
                    InitialDataResult.Error
                }
            }

    override fun sendNumber(number: String, usDataTransfer: UsDataTransfer): Single<SendNumberResult> {
        // The when is exhaustive over the login enum, so a new value must be mapped here before
        // this compiles.
        val transfer = when (usDataTransfer) {
            UsDataTransfer.APPROVED -> RequestPhoneVerificationCodeAction.UsDataTransfer.APPROVED
            UsDataTransfer.NOT_ASKED -> RequestPhoneVerificationCodeAction.UsDataTransfer.NOT_ASKED
        }
        return requestPhoneVerificationCodeAction(number, transfer)
            .map { result ->
                when (result) {
                    RequestPhoneVerificationCodeAction.Result.PhoneNumberInvalid -> SendNumberResult.Invalid
                    is RequestPhoneVerificationCodeAction.Result.Success -> SendNumberResult.Success(result.phoneNumber)
                    is RequestPhoneVerificationCodeAction.Result.Error -> SendNumberResult.Error(TextRef.stringRes(R.string.common_error_generic))
                    // Interrupted gives an Error without the generic message text.
                    RequestPhoneVerificationCodeAction.Result.Interrupted -> SendNumberResult.Error()
                }
            }
    }
}
