/*
 * Reduces a successful privacy-data load into screen state. From Initial it builds Ready with a
 * fresh switch per setting. From Ready it merges the new data, while switches with a pending
 * operation keep their values. Completed is returned unchanged.
 */
package com.dormeria.feature.user.privacy.delegates

import com.dormeria.feature.user.privacy.model.Action
import com.dormeria.feature.user.privacy.model.State
import com.dormeria.feature.user.privacy.model.Switch
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

internal class PrivacyDataSuccessReducer(
    private val changes: PrimeBuilder.ChangesBuilder<State, ObservePrivacyDataDelegate.Change, Action>
) : (State, ObservePrivacyDataDelegate.Change.PrivacyDataSuccess) -> Effect<State, Action> {
    override fun invoke(
        reduce: State,
        change: ObservePrivacyDataDelegate.Change.PrivacyDataSuccess
    ): Effect<State, Action> =
        when (reduce) {
            is State.Initial -> {
                with(changes) {
                    // Marketing and tracking stay null when the data lacks them. The settings link
                    // shows only for marketing == true with notifications disabled, e.g.
                    // marketing=true, marketingNotificationsEnabled=false gives true;
                    // marketing=null gives false.
                    State.Ready(
                        privacyPolicyUrl = change.data.privacyPolicyUrl,
                        userVersion = change.data.userVersion,
                        userEmail = change.data.userEmail,
                        receipt = Switch(change.data.receipt),
                        newsletter = Switch(change.data.newsletter),
                        marketing = change.data.marketing?.let { Switch(it) },
                        showMarketingSettingLink = change.data.marketing == true && !change.data.marketingNotificationsEnabled,
                        tracking = change.data.tracking?.let { Switch(it) }
                    ).only
                }
            }

            is State.Ready -> {
                // Receipt and newsletter keep their value while an operation is in flight, so a
                // load arriving mid-toggle does not overwrite it; a null value for marketing or
                // tracking removes that switch.
                val newState = reduce.copy(
                    privacyPolicyUrl = change.data.privacyPolicyUrl,
                    userVersion = change.data.userVersion,
                    userEmail = change.data.userEmail,
                    receipt = reduce.receipt.copySwitch(change.data.receipt),
                    newsletter = reduce.newsletter.copySwitch(change.data.newsletter),
                    marketing = reduce.marketing.copyNullableSwitch(change.data.marketing),
                    showMarketingSettingLink = change.data.marketing == true && !change.data.marketingNotificationsEnabled,
                    tracking = reduce.tracking.copyNullableSwitch(change.data.tracking)
                )
                // When the merged state equals the current one, the current instance is kept
                // instead of the equal copy.
                with(changes) { if (reduce == newState) reduce.only else newState.only }
            }

            is State.Completed -> with(changes) { reduce.only }
        }
}
