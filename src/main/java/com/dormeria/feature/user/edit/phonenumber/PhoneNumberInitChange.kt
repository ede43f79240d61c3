/*
 * Turns the phone number lookup into view model changes: each success emits Init carrying the
 * number, and each failure emits InitFailure.
 */
package com.dormeria.feature.user.edit.phonenumber

import com.dormeria.feature.user.edit.phonenumber.actions.GetPhoneNumberAction
import io.reactivex.Observable

internal class PhoneNumberInitChange(
    private val getPhoneNumberAction: GetPhoneNumberAction
) : () -> Observable<Change> {

    override fun invoke(): Observable<Change> =
        getPhoneNumberAction()
            .map { result ->
                when (result) {
                    is GetPhoneNumberAction.Result.Success -> Change.Init(result.phoneNumber)
                    // Failure is an object, so it is matched by equality, without is.
                    GetPhoneNumberAction.Result.Failure -> Change.InitFailure
                }
            }
}
