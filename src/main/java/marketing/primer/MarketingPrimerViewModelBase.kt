package marketing.primer

import io.reactivex.Observable
import kotlin.Unit

/**
 * [RideViewModel] under the names the marketing primer view model implements: close requests,
 * user decisions, loading states and events.
 */
abstract class MarketingPrimerViewModelBase : RideViewModel() {
    abstract fun observeRides(): Observable<Unit>

    abstract fun observeDeepLinks(): Observable<PrimerEvent.UserDecision>

    abstract fun observeLoading(): Observable<Boolean>

    abstract fun handleDeepLink(event: PrimerEvent)

    override fun closeRequests(): Observable<Unit> = observeRides()

    override fun userDecisions(): Observable<PrimerEvent.UserDecision> = observeDeepLinks()

    override fun loadingStates(): Observable<Boolean> = observeLoading()

    override fun onEvent(event: PrimerEvent) = handleDeepLink(event)
}

/** Close requests of the primer screen: any emission closes it. */
fun RideViewModel.observeRides(): Observable<Unit> = closeRequests()

/** Decisions whose sending failed, to offer a retry for. */
fun RideViewModel.observeDeepLinks(): Observable<PrimerEvent.UserDecision> = userDecisions()

/** False while a decision is being sent. */
fun RideViewModel.observeLoading(): Observable<Boolean> = loadingStates()

fun RideViewModel.handleDeepLink(event: PrimerEvent) = onEvent(event)

/** The view model the component builds (a new one on each call). */
fun ViewModelComponent.viewModel(): RideViewModel = getViewModel()
