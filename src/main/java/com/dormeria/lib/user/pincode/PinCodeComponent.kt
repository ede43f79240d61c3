/*
 * Dagger component that supplies the PIN code view model, built by PinCodeModule from bindings in
 * the base and marketing components.
 */
package com.dormeria.lib.user.pincode

import com.dormeria.BaseComponent
import com.dormeria.marketing.MarketingComponent
import dagger.Component

@PinCodeScope
@Component(
    dependencies = [BaseComponent::class, MarketingComponent::class],
    modules = [PinCodeModule::class]
)
interface PinCodeComponent {
    fun pinCodeViewModel(): PinCodeViewModel
}
