/*
 * Builds DefaultDetectWorkflowAction instances by constructor injection from twelve collaborators,
 * each held behind its own provider; among them are user, ride and permission repositories, a
 * persisted Boolean and four action checks. The public constructor and create only capture the
 * providers. get() resolves every provider and passes the results to newInstance, which calls the
 * DefaultDetectWorkflowAction constructor. Nothing is cached, so each get() yields a new action
 * object.
 */
package com.dormeria.ui.navigation.actions;

import com.dormeria.feature.failedpayment.primer.action.ShouldShowFailedPaymentsPrimingAction;
import com.dormeria.feature.user.missing.email.UserHasMissingEmailAction;
import com.dormeria.lib.local.storage.PersistedValue;
import com.dormeria.lib.product.picker.primer.action.ShouldShowProductPickerPrimerAction;
import com.dormeria.lib.tracking.TrackingConfiguration;
import com.dormeria.marketing.primer.action.ShouldShowMarketingPrimerAction;
import com.dormeria.plugins.authorization.UserAuthRepository;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.permission.PermissionRationaleSuppression;
import com.dormeria.plugins.permission.PermissionRepository;
import com.dormeria.plugins.ride.CurrentRideRepository;
import com.dormeria.plugins.userprofile.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDetectWorkflowAction_Factory implements Factory<DefaultDetectWorkflowAction> {
  private final Provider<UserAuthRepository> userAuthRepositoryProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<CurrentRideRepository> currentRideRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<TrackingConfiguration> trackingConfigurationProvider;

  private final Provider<PermissionRationaleSuppression> permissionRationaleSuppressionProvider;

  /**
   * Supplies the stored Boolean that the action receives as didShowOnboarding. This factory only
   * hands the value over and never reads or writes it.
   */
  private final Provider<PersistedValue<Boolean>> didShowOnboardingProvider;

  /**
   * This and the next three action providers are resolved on every get(), just like the
   * repositories. Whether they return shared or new instances depends on their own bindings, not
   * on this class.
   */
  private final Provider<ShouldShowProductPickerPrimerAction> shouldShowProductPickerPrimerActionProvider;

  private final Provider<ShouldShowMarketingPrimerAction> shouldShowMarketingPrimerActionProvider;

  private final Provider<ShouldShowFailedPaymentsPrimingAction> shouldShowFailedPaymentsPrimingActionProvider;

  private final Provider<UserHasMissingEmailAction> userHasMissingEmailActionProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does no work in the
   * dependencies. A null provider surfaces later, as a NullPointerException in get().
   */
  public DefaultDetectWorkflowAction_Factory(Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<CurrentRideRepository> currentRideRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<TrackingConfiguration> trackingConfigurationProvider,
      Provider<PermissionRationaleSuppression> permissionRationaleSuppressionProvider,
      Provider<PersistedValue<Boolean>> didShowOnboardingProvider,
      Provider<ShouldShowProductPickerPrimerAction> shouldShowProductPickerPrimerActionProvider,
      Provider<ShouldShowMarketingPrimerAction> shouldShowMarketingPrimerActionProvider,
      Provider<ShouldShowFailedPaymentsPrimingAction> shouldShowFailedPaymentsPrimingActionProvider,
      Provider<UserHasMissingEmailAction> userHasMissingEmailActionProvider) {
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.currentRideRepositoryProvider = currentRideRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.trackingConfigurationProvider = trackingConfigurationProvider;
    this.permissionRationaleSuppressionProvider = permissionRationaleSuppressionProvider;
    this.didShowOnboardingProvider = didShowOnboardingProvider;
    this.shouldShowProductPickerPrimerActionProvider = shouldShowProductPickerPrimerActionProvider;
    this.shouldShowMarketingPrimerActionProvider = shouldShowMarketingPrimerActionProvider;
    this.shouldShowFailedPaymentsPrimingActionProvider = shouldShowFailedPaymentsPrimingActionProvider;
    this.userHasMissingEmailActionProvider = userHasMissingEmailActionProvider;
  }

  @Override
  public DefaultDetectWorkflowAction get() {
    // Providers are called left to right in the constructor's parameter order, from
    // userAuthRepositoryProvider to userHasMissingEmailActionProvider. If one throws, the later
    // ones are not called and no action is built.
    return newInstance(userAuthRepositoryProvider.get(), bootstrapRepositoryProvider.get(), userProfileRepositoryProvider.get(), currentRideRepositoryProvider.get(), permissionRepositoryProvider.get(), trackingConfigurationProvider.get(), permissionRationaleSuppressionProvider.get(), didShowOnboardingProvider.get(), shouldShowProductPickerPrimerActionProvider.get(), shouldShowMarketingPrimerActionProvider.get(), shouldShowFailedPaymentsPrimingActionProvider.get(), userHasMissingEmailActionProvider.get());
  }

  public static DefaultDetectWorkflowAction_Factory create(
      Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<CurrentRideRepository> currentRideRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<TrackingConfiguration> trackingConfigurationProvider,
      Provider<PermissionRationaleSuppression> permissionRationaleSuppressionProvider,
      Provider<PersistedValue<Boolean>> didShowOnboardingProvider,
      Provider<ShouldShowProductPickerPrimerAction> shouldShowProductPickerPrimerActionProvider,
      Provider<ShouldShowMarketingPrimerAction> shouldShowMarketingPrimerActionProvider,
      Provider<ShouldShowFailedPaymentsPrimingAction> shouldShowFailedPaymentsPrimingActionProvider,
      Provider<UserHasMissingEmailAction> userHasMissingEmailActionProvider) {
    // Same effect as the public constructor; the providers are stored but not resolved.
    return new DefaultDetectWorkflowAction_Factory(userAuthRepositoryProvider, bootstrapRepositoryProvider, userProfileRepositoryProvider, currentRideRepositoryProvider, permissionRepositoryProvider, trackingConfigurationProvider, permissionRationaleSuppressionProvider, didShowOnboardingProvider, shouldShowProductPickerPrimerActionProvider, shouldShowMarketingPrimerActionProvider, shouldShowFailedPaymentsPrimingActionProvider, userHasMissingEmailActionProvider);
  }

  public static DefaultDetectWorkflowAction newInstance(UserAuthRepository userAuthRepository,
      BootstrapRepository bootstrapRepository, UserProfileRepository userProfileRepository,
      CurrentRideRepository currentRideRepository, PermissionRepository permissionRepository,
      TrackingConfiguration trackingConfiguration,
      PermissionRationaleSuppression permissionRationaleSuppression,
      PersistedValue<Boolean> didShowOnboarding,
      ShouldShowProductPickerPrimerAction shouldShowProductPickerPrimerAction,
      ShouldShowMarketingPrimerAction shouldShowMarketingPrimerAction,
      ShouldShowFailedPaymentsPrimingAction shouldShowFailedPaymentsPrimingAction,
      UserHasMissingEmailAction userHasMissingEmailAction) {
    // A constructor call cannot return null, so unlike the provides-method factories no result
    // check is made here, and null arguments are passed through unchanged. Arguments are
    // positional, so their order must match the DefaultDetectWorkflowAction constructor.
    return new DefaultDetectWorkflowAction(userAuthRepository, bootstrapRepository, userProfileRepository, currentRideRepository, permissionRepository, trackingConfiguration, permissionRationaleSuppression, didShowOnboarding, shouldShowProductPickerPrimerAction, shouldShowMarketingPrimerAction, shouldShowFailedPaymentsPrimingAction, userHasMissingEmailAction);
  }
}
