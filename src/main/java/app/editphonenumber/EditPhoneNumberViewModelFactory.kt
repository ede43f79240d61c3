/*
 * Builds the ViewModel by assembling a component from network, session, store and analytics
 * modules taken from global accessors.
 */
package app.editphonenumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.startup.AppDependencies
import app.di2.PhoneVerificationComponentFactory
import app.config2.AppEnvironment
import app.di.ServiceLocator

object EditPhoneNumberViewModelFactory : ViewModelProvider.Factory {
	/**
	 * modelClass is not consulted; the component's viewModel is cast unchecked to T.
	 */
	override fun <T : ViewModel> create(modelClass: Class<T>): T =
		ComponentFactory.newBuilder()
			.setNetworkModule(AppEnvironment.get())
			.setSessionModule(AppDependencies.get())
			.setStoreModule(PhoneVerificationComponentFactory.create())
			.setAnalyticsModule(ServiceLocator.get())
			.build()
			.viewModel() as T
}
