/*
 * Reads the phone number from the user profile repository, emitting Success with the number for
 * each present profile and Failure for each absent one.
 */
package com.dormeria.feature.user.edit.phonenumber.actions

import com.dormeria.plugins.userprofile.UserProfileRepository
import io.reactivex.Observable
import javax.inject.Inject

class DefaultGetPhoneNumberAction @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
) : GetPhoneNumberAction {

    override fun invoke(): Observable<GetPhoneNumberAction.Result> =
        userProfileRepository.userProfile
            .map { maybeUserProfile ->
                if (maybeUserProfile.isPresent) {
                    GetPhoneNumberAction.Result.Success(maybeUserProfile.valueUnsafe.phoneNumber)
                } else {
                    GetPhoneNumberAction.Result.Failure
                }
            }
            .onErrorReturn { GetPhoneNumberAction.Result.Failure }
}
