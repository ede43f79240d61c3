package app.editphonenumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.startup.AppDependencies
import app.di2.AppDependenciesFactory
import app.config2.AppEnvironment
import app.di.ServiceLocator

object EditPhoneNumberViewModelFactory : ViewModelProvider.Factory {
	/**
	 * A new component is built on every call, and its view model is returned whatever `modelClass`
	 * asks for.
	 */
	override fun <T : ViewModel> create(modelClass: Class<T>): T =
		ComponentFactory.newBuilder()
			.appEnvironment(AppEnvironment.instance)
			.appDependencies(AppDependencies.instance)
			.dependencies(AppDependenciesFactory.create())
			.serviceLocator(ServiceLocator.instance)
			.build()
			.viewModel() as T
}
