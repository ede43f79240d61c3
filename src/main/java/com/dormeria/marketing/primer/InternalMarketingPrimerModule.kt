/*
 * Dagger module that builds the primer view model from SetMarketingForUserAction, scoped so that
 * each MarketingPrimerComponent reuses one instance.
 */
package com.dormeria.marketing.primer

import com.dormeria.marketing.action.SetMarketingForUserAction

import dagger.Module
import dagger.Provides

@Module
internal class InternalMarketingPrimerModule {

    @Provides
    @MarketingPrimerScope
    fun providesMarketingPrimerViewModel(
        setMarketingForUserAction: SetMarketingForUserAction
    ): MarketingPrimerViewModel = DefaultMarketingPrimerViewModel(
        setMarketingForUserAction = setMarketingForUserAction
    )
}
