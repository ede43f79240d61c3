/*
 * Supplies view models by building the update Dagger component from the UpdateComponent,
 * AppDependencies and ApiServiceHolder singletons.
 */
package app.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.inject.ApiServiceHolder
import app.startup.AppDependencies

internal data object AppVersionOutdatedViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; the result of getComponent() is cast to whatever T was requested.
        @Suppress("UNCHECKED_CAST")
        return DaggerUpdateComponent.builder()
            .setComponent(UpdateComponent.get())
            .setDependencies(AppDependencies.get())
            .setApiServiceHolder(ApiServiceHolder.get())
            .build()
            .getComponent() as T
    }
}
