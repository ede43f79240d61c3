/*
 * Dagger component for the referrals feature. It takes shared bindings from BaseComponent, uses
 * ReferralsModule, and exposes the prompt and referrals view models under ReferralsScope.
 */
package com.dormeria.feature.user.referrals

import com.dormeria.BaseComponent
import com.dormeria.feature.user.referrals.prompt.ReferralsPromptViewModel

import dagger.Component

private const val REFERRAL_PROMPT_KEY = "didShowReferralPrompt"

@ReferralsScope
@Component(
    dependencies = [BaseComponent::class],
    modules = [ReferralsModule::class]
)
interface ReferralsComponent {
    val referralsPromptViewModel: ReferralsPromptViewModel
    val referralsViewModel: ReferralsViewModel
}
