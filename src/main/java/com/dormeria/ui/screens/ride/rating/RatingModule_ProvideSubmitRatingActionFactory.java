/*
 * Builds SubmitRatingAction through RatingModule from three inputs: a service client, a check for
 * whether the referral prompt was shown, and a check for whether referrals are enabled. get()
 * resolves the three providers in that order on every call and passes them to the static helper.
 * The helper turns a null from the module into a NullPointerException. The referrals-enabled input
 * has the type produced by RatingModule_ProvideReferralsEnabledActionFactory, so when bound that
 * way this action depends on BootstrapRepository.
 */
package com.dormeria.ui.screens.ride.rating;

import com.dormeria.api.service.IokiService;
import com.dormeria.feature.user.referrals.actions.HasShownReferralPromptAction;
import com.dormeria.feature.user.referrals.actions.ReferralsEnabledAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingModule_ProvideSubmitRatingActionFactory implements Factory<SubmitRatingAction> {
  private final RatingModule module;

  private final Provider<IokiService> iokiServiceProvider;

  private final Provider<HasShownReferralPromptAction> hasShownReferralPromptActionProvider;

  /**
   * A provider of the enabled check rather than the check itself, so the check is resolved on each
   * get() and not when the factory is built.
   */
  private final Provider<ReferralsEnabledAction> referralsEnabledActionProvider;

  public RatingModule_ProvideSubmitRatingActionFactory(RatingModule module,
      Provider<IokiService> iokiServiceProvider,
      Provider<HasShownReferralPromptAction> hasShownReferralPromptActionProvider,
      Provider<ReferralsEnabledAction> referralsEnabledActionProvider) {
    this.module = module;
    this.iokiServiceProvider = iokiServiceProvider;
    this.hasShownReferralPromptActionProvider = hasShownReferralPromptActionProvider;
    this.referralsEnabledActionProvider = referralsEnabledActionProvider;
  }

  @Override
  public SubmitRatingAction get() {
    // The argument order must match the module method's parameters. The two referral actions are
    // distinct types, so swapping them would fail to compile instead of passing the wrong value.
    return provideSubmitRatingAction(module, iokiServiceProvider.get(), hasShownReferralPromptActionProvider.get(), referralsEnabledActionProvider.get());
  }

  public static RatingModule_ProvideSubmitRatingActionFactory create(RatingModule module,
      Provider<IokiService> iokiServiceProvider,
      Provider<HasShownReferralPromptAction> hasShownReferralPromptActionProvider,
      Provider<ReferralsEnabledAction> referralsEnabledActionProvider) {
    return new RatingModule_ProvideSubmitRatingActionFactory(module, iokiServiceProvider, hasShownReferralPromptActionProvider, referralsEnabledActionProvider);
  }

  public static SubmitRatingAction provideSubmitRatingAction(RatingModule module,
      IokiService iokiService, HasShownReferralPromptAction hasShownReferralPromptAction,
      ReferralsEnabledAction referralsEnabledAction) {
    return Preconditions.checkNotNullFromProvides(module.provideSubmitRatingAction(iokiService, hasShownReferralPromptAction, referralsEnabledAction));
  }
}
