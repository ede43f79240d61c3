package com.dormeria.marketing

import com.dormeria.lifecycle.LogoutCause
import com.dormeria.lifecycle.LogoutListener

/**
 * Runs a block supplied later through setLogoutAction. A logout before the block is set throws,
 * because the lateinit field is still uninitialized.
 */
class MarketingManagerLogoutListener : LogoutListener {

    private lateinit var action: () -> Unit

    fun setLogoutAction(block: () -> Unit) {
        action = block
    }

    override fun onLogout(logoutCause: LogoutCause) = action()

}
