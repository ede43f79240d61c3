/*
 * Dagger module that supplies the edit-phone-number view model, built from the injected
 * verification-code and get-phone-number actions.
 */
package com.dormeria.feature.user.edit.phonenumber

import com.dormeria.feature.user.edit.phonenumber.actions.GetPhoneNumberAction
import com.dormeria.ui.common.actions.RequestPhoneVerificationCodeAction
import dagger.Module
import dagger.Provides

@Module
class EditPhoneNumberModule {

    /**
     * Scoped, so one instance exists per scope component.
     */
    @EditPhoneNumberScope
    @Provides
    fun provideEditPhoneNumberModule(
        requestPhoneVerificationCodeAction: RequestPhoneVerificationCodeAction,
        getPhoneNumberAction: GetPhoneNumberAction
    ): EditPhoneNumberViewModel = DefaultEditPhoneNumberViewModel(requestPhoneVerificationCodeAction, getPhoneNumberAction)
}
