/*
 * Builds a fresh component on every create call and returns its view model, cast to whatever class
 * was requested without checking modelClass.
 */
package com.dormeria.feature.promo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dormeria.BaseComponent
import com.dormeria.api.models.ApiPromoCodeType

class PromoCodeViewModelFactory(private val type: ApiPromoCodeType) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        DaggerPromoCodeComponent
            .builder()
            .baseComponent(BaseComponent.instance)
            .promoCodeModule(PromoCodeModule(type))
            .build().getViewModel() as T
}
