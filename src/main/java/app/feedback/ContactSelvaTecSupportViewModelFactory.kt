/*
 * Supplies SupportViewModel instances by building a new Dagger support component on each request.
 * The component is wired from process-wide accessors and the app's contact module.
 */
package app.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.inject.ApiServiceHolder
import selvatec.contactSelvaTecModule
import app.session.sessionComponent
import app.startup.AppDependencies

/** Default factory for [SupportViewModel]. */
public data object ContactSelvaTecSupportViewModelFactory : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted: the component's viewModel is cast to T whatever class was
     * asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DaggerSupportComponent
            .builder()
            .setAppDependencies(AppDependencies.get())
            .setSupportComponent(SupportComponent.get())
            .setSessionComponent(sessionComponent())
            .setApiServiceHolder(ApiServiceHolder.get())
            .setContactComponent(contactSelvaTecModule())
            .build()
            .viewModel as T
    }
}
