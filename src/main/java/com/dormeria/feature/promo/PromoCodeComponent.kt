/*
 * Builds the promo code view model, getting the service from BaseComponent.
 */
package com.dormeria.feature.promo

import com.dormeria.BaseComponent

import dagger.Component

@PromoCodesScope
@Component(modules = [PromoCodeModule::class], dependencies = [BaseComponent::class])
interface PromoCodeComponent {

    fun getViewModel(): PromoCodeViewModel
}
