/*
 * Models the privacy screen as three states: nothing loaded yet, a loaded form of switches where
 * marketing and tracking may be absent, and a finished state with an optional error.
 */
package com.dormeria.feature.user.privacy.model

import com.dormeria.textref.TextRef

internal sealed class State {
    object Initial : State()

    data class Ready(
        val privacyPolicyUrl: String?,
        val userVersion: Int,
        val userEmail: String?,
        val receipt: Switch,
        val newsletter: Switch,
        val marketing: Switch?,
        val marketingNotificationsDisabledInfoVisible: Boolean,
        val tracking: Switch?
    ) : State()

    data class Completed(
        val errorMessage: TextRef? = null
    ) : State()
}
