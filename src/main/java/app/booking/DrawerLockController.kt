package app.booking

import a00.map
import app.booking.state.ProductHolder
import app.booking.state.RideState2
import app.core.LockControl
import f00.asObservable
import marketing2.MarketingMessagesAction
import mx.b_2
import nx.o_2

class DrawerLockController(knot: b_2<RideState2>, private val drawerRepository: LockControl, streamMarketingMessagesAction: MarketingMessagesAction) : ConnectionController {

    // True while the user has opted in and at least one marketing message is unread
    private val hasMarketingMessages = streamMarketingMessagesAction.state
        .map { (it as? MarketingMessagesAction.State.Enabled.OptedIn)?.messages?.any { it.isRead.not() } == true }
        .asObservable()

    // The drawer is only unlocked while a product step is shown
    private val lockState = knot.state
        .U { (it as? RideState2.ReadyState)?.step is ProductHolder }
        .u()
        .C {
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
    override val isConnected: o_2<Boolean> = lockState
    override val isReconnecting: o_2<Boolean> = hasMarketingMessages

}
