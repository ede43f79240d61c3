/*
 * Dagger module that binds DefaultLogoutNotifier as the one LogoutNotifier instance shared within
 * the Singleton scope.
 */
package com.dormeria.lifecycle.dagger

import com.dormeria.lifecycle.DefaultLogoutNotifier
import com.dormeria.lifecycle.LogoutNotifier
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class LifecycleModule {

    @Binds
    @Singleton
    internal abstract fun bindLogoutNotifier(logoutNotifier: DefaultLogoutNotifier): LogoutNotifier
}
