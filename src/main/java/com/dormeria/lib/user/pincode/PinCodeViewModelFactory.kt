/*
 * Builds the pin-code view model through a new Dagger component that combines the shared base and
 * marketing components with a module holding this phone number and usage.
 */
package com.dormeria.lib.user.pincode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dormeria.BaseComponent
import com.dormeria.marketing.MarketingComponent

class PinCodeViewModelFactory(private val phoneNumber: String, private val usage: PinCodeFragment.Usage) :
    ViewModelProvider.Factory {
    /**
     * The requested class is never checked, and each call builds a fresh component, so the cast
     * only holds for the pin-code view model type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        DaggerPinCodeComponent
            .builder()
            .baseComponent(BaseComponent.getInstance())
            .marketingComponent(MarketingComponent.getInstance())
            .pinCodeModule(PinCodeModule(phoneNumber, usage))
            .build()
            .pinCodeViewModel() as T
}
