/*
 * Supplies the redeemer and view model for the promo scope, both created once per component and
 * bound to the promo type given at construction.
 */
package com.dormeria.feature.promo

import com.dormeria.api.models.ApiPromoCodeType
import com.dormeria.api.service.IokiService

import dagger.Module
import dagger.Provides

@Module
class PromoCodeModule(private val type: ApiPromoCodeType) {

    @PromoCodesScope
    @Provides
    fun provideRedeemer(iokiService: IokiService): PromoCodeRedeemer =
        DefaultPromoCodeRedeemer(iokiService)

    @PromoCodesScope
    @Provides
    fun provideDelegate(
        redeemer: PromoCodeRedeemer
    ): PromoCodeViewModel = DefaultPromoCodeViewModel(type, redeemer)
}
