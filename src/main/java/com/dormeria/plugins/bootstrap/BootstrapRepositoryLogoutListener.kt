package com.dormeria.plugins.bootstrap

import com.dormeria.lifecycle.LogoutCause
import com.dormeria.lifecycle.LogoutListener

/**
 * An object that wraps a function that clears the [ApiBootstrap] cache in
 * [BootstrapRepository.getBootstrap].
 */
class BootstrapRepositoryLogoutListener : LogoutListener {

    private lateinit var action: () -> Unit

    fun setLogoutAction(block: () -> Unit) {
        action = block
    }

    override fun onLogout(logoutCause: LogoutCause) {
        // Throws if setLogoutAction was never called, because action is lateinit.
        action()
    }
}
