/*
 * Dagger subcomponent under PermissionScope that exposes PermissionRationaleViewModel. Its builder
 * takes a PermissionModule through with before build.
 */
package com.dormeria.ui.screens.permissions

import dagger.Subcomponent

@PermissionScope
@Subcomponent(modules = [PermissionModule::class])
interface PermissionComponent {
    val permissionViewModel: PermissionRationaleViewModel

    @Subcomponent.Builder
    interface Builder {
        fun with(module: PermissionModule): Builder
        fun build(): PermissionComponent
    }
}
