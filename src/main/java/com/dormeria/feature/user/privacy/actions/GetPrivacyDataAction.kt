/*
 * Declares an action that streams the privacy screen's state wrapped in ActionResult.
 */
package com.dormeria.feature.user.privacy.actions

import com.dormeria.feature.user.privacy.actions.common.ActionResult
import io.reactivex.Observable

interface GetPrivacyDataAction {

    operator fun invoke(): Observable<ActionResult<Data>>

    /**
     * Receipt and newsletter are non-null, while the link, email, marketing and tracking may be
     * null.
     */
    data class Data(
        val privacyPolicyUrl: String?,
        val userVersion: Int,
        val userEmail: String?,
        val receipt: Boolean,
        val newsletter: Boolean,
        val marketing: Boolean?,
        val marketingNotificationsEnabled: Boolean,
        val tracking: Boolean?
    )
}
