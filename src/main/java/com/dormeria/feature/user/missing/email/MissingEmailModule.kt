/*
 * Dagger module that serves requests for MissingEmailViewModel and GetUserProfileAction with their
 * default implementations, DefaultMissingEmailViewModel and DefaultGetUserProfileAction.
 */
package com.dormeria.feature.user.missing.email

import com.dormeria.lib.user.actions.DefaultGetUserProfileAction
import com.dormeria.lib.user.actions.GetUserProfileAction
import dagger.Binds
import dagger.Module

@Module
internal abstract class MissingEmailModule {
    @Binds
    abstract fun bindsMissingEmailViewModel(viewModel: DefaultMissingEmailViewModel): MissingEmailViewModel

    @Binds
    abstract fun provideGetUserProfileAction(action: DefaultGetUserProfileAction): GetUserProfileAction
}
