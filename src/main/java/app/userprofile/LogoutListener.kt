package app.userprofile

import app.session.LogoutHandler
import auth.session.LogoutCause
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs the handlers added with [addLogoutHandler] on every logout, in the order they were added.
 */
class LogoutListener : LogoutHandler {
    private val handlers = CopyOnWriteArrayList<() -> Unit>()

    fun addLogoutHandler(handler: () -> Unit) {
        handlers.add(handler)
    }

    override fun onLogout(logoutCause: LogoutCause) {
        handlers.forEach { it() }
    }
}
