/*
 * Dagger module for the manage-account screen. It pulls in the binder modules for user deletion,
 * delete-and-logout, preference deletion and email loading. It also provides the screen's actions
 * object and a user-profile loader, both backed by their default implementations.
 */
package com.dormeria.ui.screens.account.manage

import com.dormeria.api.service.IokiService
import com.dormeria.lib.user.actions.DefaultGetUserProfileAction
import com.dormeria.lib.user.actions.DeletePreferencesAction
import com.dormeria.lib.user.actions.GetUserProfileAction
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.plugins.userprofile.UserProfileRepository
import com.dormeria.ui.screens.account.editemail.DefaultLoadEmailDataAction
import com.dormeria.ui.screens.account.manage.actions.DefaultManageAccountActions
import com.dormeria.ui.screens.account.manage.actions.DeleteAndLogoutUserAction
import com.dormeria.ui.screens.account.manage.actions.DeleteUserAction
import com.dormeria.ui.screens.account.manage.actions.ManageAccountActions
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [
        DeleteAndLogoutUserAction.Binder::class,
        DeleteUserAction.Binder::class,
        DeletePreferencesAction.Binder::class,
        DefaultLoadEmailDataAction.Binder::class
    ]
)
class ManageAccountModule {

    /**
     * Singleton scope means every injection point shares one DefaultManageAccountActions, built
     * from the user profile repository, bootstrap repository and personal discounts provider.
     */
    @Provides
    @Singleton
    fun providesManageAccountActions(
        userProfileRepository: UserProfileRepository,
        bootstrapRepository: BootstrapRepository,
        personalDiscountsProvider: PersonalDiscountsProvider
    ): ManageAccountActions {
        return DefaultManageAccountActions(
            userProfileRepository,
            bootstrapRepository,
            personalDiscountsProvider
        )
    }

    /**
     * Unscoped, so each injection gets a new DefaultGetUserProfileAction that calls IokiService.
     */
    @Provides
    fun provideGetUserProfileAction(iokiService: IokiService): GetUserProfileAction {
        return DefaultGetUserProfileAction(iokiService)
    }
}
