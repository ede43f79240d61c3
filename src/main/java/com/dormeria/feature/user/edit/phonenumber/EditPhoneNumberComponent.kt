/*
 * Dagger component that, within EditPhoneNumberScope, assembles the edit view model from
 * BaseComponent's exposed bindings and the four listed modules; editPhoneNumberViewModel() is its
 * only entry point.
 */
package com.dormeria.feature.user.edit.phonenumber

import com.dormeria.BaseComponent
import com.dormeria.feature.user.edit.phonenumber.actions.GetPhoneNumberAction
import com.dormeria.ui.common.CommonActionsModule
import com.dormeria.ui.formatters.phonenumber.PhoneNumberFormattersModule
import dagger.Component

@EditPhoneNumberScope
@Component(
    dependencies = [BaseComponent::class],
    modules = [
        EditPhoneNumberModule::class,
        CommonActionsModule::class,
        PhoneNumberFormattersModule::class,
        GetPhoneNumberAction.Binder::class
    ]
)
internal interface EditPhoneNumberComponent {

    fun editPhoneNumberViewModel(): EditPhoneNumberViewModel
}
