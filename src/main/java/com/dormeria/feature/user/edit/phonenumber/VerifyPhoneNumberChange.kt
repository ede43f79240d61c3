/*
 * Maps each Verify action to a verification-code request and turns the request outcome into a
 * Verify change, always passing the US data transfer answer as NOT_ASKED.
 */
package com.dormeria.feature.user.edit.phonenumber

import com.dormeria.textref.TextRef
import com.dormeria.ui.common.actions.RequestPhoneVerificationCodeAction
import io.reactivex.Observable

internal class VerifyPhoneNumberChange(
    private val requestPhoneVerificationCodeAction: RequestPhoneVerificationCodeAction
) : (Observable<Action.Verify>) -> Observable<Change> {

    /**
     * flatMapSingle starts one request per action and does not cancel earlier ones, so overlapping
     * actions emit their results in completion order rather than action order.
     */
    override fun invoke(perform: Observable<Action.Verify>): Observable<Change> =
        perform.flatMapSingle { execute ->
            requestPhoneVerificationCodeAction(
                execute.phoneNumber,
                RequestPhoneVerificationCodeAction.UsDataTransfer.NOT_ASKED
            )
                .map { result ->
                    when (result) {
                        RequestPhoneVerificationCodeAction.Result.PhoneNumberInvalid ->
                            Change.Verify.PhoneNumberInvalid
                        is RequestPhoneVerificationCodeAction.Result.Success ->
                            Change.Verify.Success(result.phoneNumber)
                        is RequestPhoneVerificationCodeAction.Result.Error ->
                            Change.Verify.Error(TextRef.stringRes(R.string.common_error_generic))
                        // Interrupted gives an Error with no message argument, unlike Error
                        // results, which carry the generic error text.
                        RequestPhoneVerificationCodeAction.Result.Interrupted ->
                            Change.Verify.Error()
                    }
                }
        }
}
