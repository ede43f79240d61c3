package app.primer

// The names TrackingPrimerViewModelFactory uses for the tracking primer component.

/** The generated component of the tracking primer. */
object DaggerPrimerComponent {
    fun builder(): PrimerComponent.Builder = PrimerComponent.builder()
}

fun PrimerComponent.Builder.appDependencies(appDependencies: app.startup.AppDependencies): PrimerComponent.Builder =
    appModule(appDependencies)

fun PrimerComponent.Builder.serviceLocator(serviceLocator: app.di.ServiceLocator): PrimerComponent.Builder =
    dependencies(serviceLocator)

fun PrimerComponent.Builder.apiService(apiService: app.inject.ApiServiceHolder): PrimerComponent.Builder =
    tracking(apiService)

/** A new view model on every call. */
fun PrimerViewModelProvider.viewModel(): PrimerViewModel = get()
