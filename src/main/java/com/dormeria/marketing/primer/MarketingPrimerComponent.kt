/*
 * Dagger component exposing the scoped primer view model. MarketingComponent must expose
 * SetMarketingForUserAction.
 */
package com.dormeria.marketing.primer

import com.dormeria.marketing.MarketingComponent

import dagger.Component

@MarketingPrimerScope
@Component(
    modules = [InternalMarketingPrimerModule::class],
    dependencies = [MarketingComponent::class]
)
interface MarketingPrimerComponent {
    fun marketingPrimerViewModel(): MarketingPrimerViewModel
}
