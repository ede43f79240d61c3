/*
 * Binds each referrals interface to its Default implementation, so callers inject the interface
 * and Dagger supplies the concrete class. Every binding is a @Binds method, so the module holds no
 * construction code, and each implementation must itself be obtainable from the graph. It also
 * includes ReferralsPromptModule, whose bindings join the same component.
 */
package com.dormeria.feature.user.referrals

import com.dormeria.feature.user.referrals.actions.CanRedeemReferralCodeAction
import com.dormeria.feature.user.referrals.actions.DefaultCanRedeemReferralCodeAction
import com.dormeria.feature.user.referrals.actions.DefaultGetAppUrlAction
import com.dormeria.feature.user.referrals.actions.DefaultGetInitialReferralDataAction
import com.dormeria.feature.user.referrals.actions.DefaultGetProductNameAction
import com.dormeria.feature.user.referrals.actions.DefaultGetReferralDataAction
import com.dormeria.feature.user.referrals.actions.DefaultRedeemReferralCodeAction
import com.dormeria.feature.user.referrals.actions.DefaultReferralsEnabledAction
import com.dormeria.feature.user.referrals.actions.DefaultSetReferralPromptShownAction
import com.dormeria.feature.user.referrals.actions.GetAppUrlAction
import com.dormeria.feature.user.referrals.actions.GetInitialReferralDataAction
import com.dormeria.feature.user.referrals.actions.GetProductNameAction
import com.dormeria.feature.user.referrals.actions.GetReferralDataAction
import com.dormeria.feature.user.referrals.actions.RedeemReferralCodeAction
import com.dormeria.feature.user.referrals.actions.ReferralsEnabledAction
import com.dormeria.feature.user.referrals.actions.SetReferralPromptShownAction
import com.dormeria.feature.user.referrals.prompt.DefaultReferralsPromptViewModel
import com.dormeria.feature.user.referrals.prompt.ReferralsPromptViewModel
import com.dormeria.lib.user.actions.DefaultGetUserProfileAction
import com.dormeria.lib.user.actions.GetUserProfileAction

import dagger.Binds
import dagger.Module

@Module(includes = [ReferralsPromptModule::class])
interface ReferralsModule {
    /**
     * Within this component, any request for GetUserProfileAction resolves to
     * DefaultGetUserProfileAction.
     */
    @Binds
    fun provideDefaultGetUserProfileAction(impl: DefaultGetUserProfileAction): GetUserProfileAction

    /**
     * Scoped with ReferralsScope, so one ReferralsComponent hands out the same
     * DefaultReferralsViewModel on every request. That view model owns a single knot and its
     * subscriptions.
     */
    @ReferralsScope
    @Binds
    fun provideReferralsViewModelAction(impl: DefaultReferralsViewModel): ReferralsViewModel

    @Binds
    fun provideGetProductNameAction(impl: DefaultGetProductNameAction): GetProductNameAction

    @Binds
    fun provideGetAppUrlAction(impl: DefaultGetAppUrlAction): GetAppUrlAction

    @Binds
    fun provideGetInitialReferralDataAction(impl: DefaultGetInitialReferralDataAction): GetInitialReferralDataAction

    @Binds
    fun provideGetReferralDataAction(impl: DefaultGetReferralDataAction): GetReferralDataAction

    @Binds
    fun provideRedeemReferralCodeAction(impl: DefaultRedeemReferralCodeAction): RedeemReferralCodeAction

    /**
     * Also scoped, so the prompt view model is shared within one component instance, the same way
     * the referrals view model is.
     */
    @ReferralsScope
    @Binds
    fun provideReferralsPromptViewModel(impl: DefaultReferralsPromptViewModel): ReferralsPromptViewModel

    @Binds
    fun provideReferralsEnabledAction(impl: DefaultReferralsEnabledAction): ReferralsEnabledAction

    @Binds
    fun provideSetReferralPrompAction(impl: DefaultSetReferralPromptShownAction): SetReferralPromptShownAction

    @Binds
    fun provideCanRedeemReferralCodeAction(impl: DefaultCanRedeemReferralCodeAction): CanRedeemReferralCodeAction
}
