package app.booking

import kotlinx.coroutines.flow.map
import app.booking.state.ProductHolder
import app.booking.state.RideState2
import app.core.LockControl
import kotlinx.coroutines.rx2.asObservable
import marketing2.MarketingMessagesAction
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable

class DrawerLockController(knot: CompositeKnot<RideState2>, private val drawerRepository: LockControl, streamMarketingMessagesAction: MarketingMessagesAction) : ConnectionController {

    // True while the user has opted in and at least one marketing message is unread
    private val hasMarketingMessages = streamMarketingMessagesAction.state
        .map { (it as? MarketingMessagesAction.State.Enabled.OptedIn)?.messages?.any { it.isRead.not() } == true }
        .asObservable()

    // The drawer is only unlocked while a product step is shown
    private val lockState = knot.state
        .map { (it as? RideState2.ReadyState)?.step is ProductHolder }
        .distinctUntilChanged()
        .doOnNext {
            // Any state that is not a ReadyState, or whose step is not a ProductHolder, yields
            // false and locks the drawer.
            if (it) {
                drawerRepository.unlock()
            } else {
                drawerRepository.lock()
            }
        }

    override fun disconnect() {
        drawerRepository.open()
    }

    /**
     * isConnected carries the product-step flag; isReconnecting carries the
     * unread-marketing-messages flag.
     */
    override fun isConnected(): Observable<Boolean> = lockState
    override fun isReconnecting(): Observable<Boolean> = hasMarketingMessages

}
