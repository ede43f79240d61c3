/*
 * Dagger module that supplies DefaultGetUserProfileAction wherever a GetUserProfileAction is
 * injected.
 */
package com.dormeria.feature.payment.selvatec

import com.dormeria.lib.user.actions.DefaultGetUserProfileAction
import com.dormeria.lib.user.actions.GetUserProfileAction
import dagger.Binds
import dagger.Module

@Module
abstract class GetUserProfileActionModule {

    @Binds
    internal abstract fun bindGetUserProfileAction(action: DefaultGetUserProfileAction): GetUserProfileAction
}
