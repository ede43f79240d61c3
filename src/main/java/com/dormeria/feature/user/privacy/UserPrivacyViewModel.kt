/*
 * Declares the contract between the privacy settings screen and its logic: state streams for each
 * consent switch and the privacy policy link, one-off action streams for dialogs, errors and back
 * navigation, and input methods the view calls on switch changes or events. Subclasses supply
 * every stream, and disposal of subscriptions is inherited from AutoDisposingViewModel.
 */
package com.dormeria.feature.user.privacy

import com.dormeria.feature.user.privacy.model.Event
import com.dormeria.feature.user.privacy.model.types.DialogData
import com.dormeria.feature.user.privacy.model.types.SwitchData
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.AutoDisposingViewModel
import io.reactivex.Observable
import io.reactivex.Single
import se.gustavkarlsson.koptional.Optional

abstract class UserPrivacyViewModel : AutoDisposingViewModel() {

    abstract val receipt: Observable<SwitchData>
    abstract val newsletter: Observable<SwitchData>
    /**
     * Marketing and tracking are wrapped in Optional, so an implementation can emit an empty value
     * where no switch data exists.
     */
    abstract val marketing: Observable<Optional<SwitchData>>
    abstract val tracking: Observable<Optional<SwitchData>>
    abstract val privacyPolicyUrl: Single<Optional<String>>

    abstract val marketingNotificationsDisabledInfoVisible: Observable<Boolean>
    abstract val actionShowDialog: Observable<DialogData>
    abstract val actionShowError: Observable<TextRef>
    abstract val actionNavigateBack: Observable<Unit>

    abstract fun onEvent(event: Event)

    abstract fun onReceiptChecked(on: Boolean)
    abstract fun onNewsletterChecked(on: Boolean)
    abstract fun onMarketingChecked(on: Boolean)
    abstract fun onTrackingChecked(on: Boolean)
}
