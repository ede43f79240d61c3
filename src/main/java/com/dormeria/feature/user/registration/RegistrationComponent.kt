/*
 * Dagger component that builds the registration view model from RegistrationModule and
 * BaseComponent dependencies.
 */
package com.dormeria.feature.user.registration

import com.dormeria.BaseComponent
import dagger.Component

@Component(dependencies = [BaseComponent::class], modules = [RegistrationModule::class])
interface RegistrationComponent {
    fun registrationViewModel(): RegistrationViewModel
}
