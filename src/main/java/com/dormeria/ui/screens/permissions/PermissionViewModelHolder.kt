/*
 * Holds the permission view model, created on first access from the app component's permission
 * builder configured with a new PermissionModule.
 */
package com.dormeria.ui.screens.permissions

import com.dormeria.dagger.component.AppComponent
import com.dormeria.ui.screens.ViewModelHolder
import javax.inject.Inject

class PermissionViewModelHolder @Inject constructor() : ViewModelHolder() {

    /**
     * Lazy creation builds the component once per holder, and later reads reuse that view model.
     */
    val viewModel by lazy {
        AppComponent.instance
            .createPermissionComponentBuilder()
            .with(PermissionModule())
            .build()
            .getPermissionViewModel()
    }
}
