/*
 * Builds two view models, one for referrals and one for the referral prompt, from a BaseComponent
 * and an optional ReferralsPromptModule. The IokiService, BootstrapRepository and
 * SharedPreferences come from the parent through bridge providers and feed action factories.
 * User-profile and bootstrap-based actions combine into DefaultGetInitialReferralDataAction, which
 * both view models take. Redeeming goes through the service, and marking the prompt shown goes
 * through a persisted Boolean built from SharedPreferences. Only the two view-model providers are
 * memoized, so each view model is built once per component while actions are created fresh for
 * each object that asks.
 */
package com.dormeria.feature.user.referrals;

import android.content.SharedPreferences;

import com.dormeria.BaseComponent;
import com.dormeria.api.service.IokiService;
import com.dormeria.feature.user.referrals.actions.DefaultCanRedeemReferralCodeAction;
import com.dormeria.feature.user.referrals.actions.DefaultCanRedeemReferralCodeAction_Factory;
import com.dormeria.feature.user.referrals.actions.DefaultGetAppUrlAction;
import com.dormeria.feature.user.referrals.actions.DefaultGetAppUrlAction_Factory;
import com.dormeria.feature.user.referrals.actions.DefaultGetInitialReferralDataAction;
import com.dormeria.feature.user.referrals.actions.DefaultGetInitialReferralDataAction_Factory;
import com.dormeria.feature.user.referrals.actions.DefaultGetProductNameAction;
import com.dormeria.feature.user.referrals.actions.DefaultGetProductNameAction_Factory;
import com.dormeria.feature.user.referrals.actions.DefaultGetReferralDataAction;
import com.dormeria.feature.user.referrals.actions.DefaultGetReferralDataAction_Factory;
import com.dormeria.feature.user.referrals.actions.DefaultRedeemReferralCodeAction;
import com.dormeria.feature.user.referrals.actions.DefaultRedeemReferralCodeAction_Factory;
import com.dormeria.feature.user.referrals.actions.DefaultReferralsEnabledAction;
import com.dormeria.feature.user.referrals.actions.DefaultReferralsEnabledAction_Factory;
import com.dormeria.feature.user.referrals.actions.DefaultSetReferralPromptShownAction;
import com.dormeria.feature.user.referrals.actions.DefaultSetReferralPromptShownAction_Factory;
import com.dormeria.feature.user.referrals.prompt.DefaultReferralsPromptViewModel;
import com.dormeria.feature.user.referrals.prompt.DefaultReferralsPromptViewModel_Factory;
import com.dormeria.feature.user.referrals.prompt.ReferralsPromptViewModel;
import com.dormeria.lib.local.storage.PersistedValue;
import com.dormeria.lib.user.actions.DefaultGetUserProfileAction;
import com.dormeria.lib.user.actions.DefaultGetUserProfileAction_Factory;
import com.dormeria.plugins.bootstrap.BootstrapRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance caches its own pair of view models; building a second component yields new ones.
 */
public final class DaggerReferralsComponent implements ReferralsComponent {
  private final DaggerReferralsComponent referralsComponent = this;

  private Provider<IokiService> iokiServiceProvider;

  private Provider<DefaultGetUserProfileAction> defaultGetUserProfileActionProvider;

  private Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private Provider<DefaultReferralsEnabledAction> defaultReferralsEnabledActionProvider;

  private Provider<DefaultCanRedeemReferralCodeAction> defaultCanRedeemReferralCodeActionProvider;

  private Provider<DefaultGetAppUrlAction> defaultGetAppUrlActionProvider;

  private Provider<DefaultGetReferralDataAction> defaultGetReferralDataActionProvider;

  private Provider<DefaultGetProductNameAction> defaultGetProductNameActionProvider;

  /**
   * Not memoized, so the referrals view model and the prompt view model each receive a separate
   * DefaultGetInitialReferralDataAction with its own sub-actions.
   */
  private Provider<DefaultGetInitialReferralDataAction> defaultGetInitialReferralDataActionProvider;

  private Provider<DefaultRedeemReferralCodeAction> defaultRedeemReferralCodeActionProvider;

  private Provider<DefaultReferralsViewModel> defaultReferralsViewModelProvider;

  private Provider<ReferralsViewModel> provideReferralsViewModelActionProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Created by ReferralsPromptModule from SharedPreferences on every get(), with no caching at
   * this level.
   */
  private Provider<PersistedValue<Boolean>> providesReferralPromptPersistedValueProvider;

  private Provider<DefaultSetReferralPromptShownAction> defaultSetReferralPromptShownActionProvider;

  private Provider<DefaultReferralsPromptViewModel> defaultReferralsPromptViewModelProvider;

  private Provider<ReferralsPromptViewModel> provideReferralsPromptViewModelProvider;

  /**
   * Private so instances come only from Builder.build(), after the BaseComponent requirement has
   * been checked.
   */
  private DaggerReferralsComponent(ReferralsPromptModule referralsPromptModuleParam,
      BaseComponent baseComponentParam) {

    initialize(referralsPromptModuleParam, baseComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create(...) stores the provider it is given at call time, so every provider must be
   * assigned before a later line passes it on; reordering would hand a null field to a factory. No
   * objects are built here, only on the first get(). The unchecked warning covers the raw
   * (Provider) casts that let concrete-class providers fill parameters declared with other type
   * arguments.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ReferralsPromptModule referralsPromptModuleParam,
      final BaseComponent baseComponentParam) {
    // One bridge serves both the user-profile action and the redeem action.
    this.iokiServiceProvider = new BaseComponentIokiServiceProvider(baseComponentParam);
    this.defaultGetUserProfileActionProvider =
        DefaultGetUserProfileAction_Factory.create(iokiServiceProvider);
    this.bootstrapRepositoryProvider =
        new BaseComponentBootstrapRepositoryProvider(baseComponentParam);
    this.defaultReferralsEnabledActionProvider =
        DefaultReferralsEnabledAction_Factory.create(bootstrapRepositoryProvider);
    // Combines the user-profile action with the referrals-enabled action, which depends only on
    // the BootstrapRepository.
    this.defaultCanRedeemReferralCodeActionProvider =
        DefaultCanRedeemReferralCodeAction_Factory.create((Provider) defaultGetUserProfileActionProvider,
            (Provider) defaultReferralsEnabledActionProvider);
    this.defaultGetAppUrlActionProvider =
        DefaultGetAppUrlAction_Factory.create(bootstrapRepositoryProvider);
    this.defaultGetReferralDataActionProvider =
        DefaultGetReferralDataAction_Factory.create((Provider) defaultGetUserProfileActionProvider,
            bootstrapRepositoryProvider);
    this.defaultGetProductNameActionProvider =
        DefaultGetProductNameAction_Factory.create(bootstrapRepositoryProvider);
    // None of the four inputs is memoized. Each initial-data action therefore gets its own
    // sub-actions, and DefaultGetUserProfileAction is built twice per initial-data action: once
    // inside the can-redeem action and once inside the referral-data action.
    this.defaultGetInitialReferralDataActionProvider =
        DefaultGetInitialReferralDataAction_Factory.create((Provider) defaultCanRedeemReferralCodeActionProvider,
            (Provider) defaultGetAppUrlActionProvider, (Provider) defaultGetReferralDataActionProvider, (Provider) defaultGetProductNameActionProvider);
    this.defaultRedeemReferralCodeActionProvider =
        DefaultRedeemReferralCodeAction_Factory.create(iokiServiceProvider);
    this.defaultReferralsViewModelProvider =
        DefaultReferralsViewModel_Factory.create((Provider) defaultGetInitialReferralDataActionProvider, (Provider) defaultRedeemReferralCodeActionProvider);
    // DoubleCheck makes the first getReferralsViewModel() build the view model and later calls
    // return that same object.
    this.provideReferralsViewModelActionProvider =
        DoubleCheck.provider((Provider) defaultReferralsViewModelProvider);
    this.sharedPreferencesProvider = new BaseComponentSharedPreferencesProvider(baseComponentParam);
    // Passes the module instance held by the builder, so the persisted value comes from that
    // module's provider method.
    this.providesReferralPromptPersistedValueProvider =
        ReferralsPromptModule_ProvidesReferralPromptPersistedValueFactory.create(referralsPromptModuleParam, sharedPreferencesProvider);
    this.defaultSetReferralPromptShownActionProvider =
        DefaultSetReferralPromptShownAction_Factory.create(providesReferralPromptPersistedValueProvider);
    this.defaultReferralsPromptViewModelProvider =
        DefaultReferralsPromptViewModel_Factory.create((Provider) defaultGetInitialReferralDataActionProvider, (Provider) defaultSetReferralPromptShownActionProvider);
    // Memoized separately from the referrals view model, so the two view models never share an
    // instance even within one component.
    this.provideReferralsPromptViewModelProvider =
        DoubleCheck.provider((Provider) defaultReferralsPromptViewModelProvider);
  }

  /**
   * Same instance on every call to one component.
   */
  @Override
  public ReferralsViewModel getReferralsViewModel() {
    return provideReferralsViewModelActionProvider.get();
  }

  /**
   * Same instance on every call to one component; independent of the referrals view model.
   */
  @Override
  public ReferralsPromptViewModel getReferralsPromptViewModel() {
    return provideReferralsPromptViewModelProvider.get();
  }

  /**
   * Setters reject null with NullPointerException and return the builder for chaining.
   */
  public static final class Builder {
    private ReferralsPromptModule referralsPromptModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    public Builder referralsPromptModule(ReferralsPromptModule referralsPromptModule) {
      this.referralsPromptModule = Preconditions.checkNotNull(referralsPromptModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * ReferralsPromptModule is optional and defaults to a new instance, while BaseComponent is
     * required. If BaseComponent is missing, checkBuilderRequirement throws IllegalStateException
     * naming the class.
     */
    public ReferralsComponent build() {
      if (referralsPromptModule == null) {
        this.referralsPromptModule = new ReferralsPromptModule();
      }
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new DaggerReferralsComponent(referralsPromptModule, baseComponent);
    }
  }

  /**
   * Adapts a BaseComponent accessor to a Provider. Each get() asks the parent again without
   * caching, and checkNotNullFromComponent throws NullPointerException if the parent returns null.
   */
  private static final class BaseComponentIokiServiceProvider implements Provider<IokiService> {
    private final BaseComponent baseComponent;

    BaseComponentIokiServiceProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public IokiService get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.iokiService());
    }
  }

  /**
   * Same bridging pattern; the repository feeds the enabled, app-URL, referral-data and
   * product-name actions, each fetching it on construction.
   */
  private static final class BaseComponentBootstrapRepositoryProvider implements Provider<BootstrapRepository> {
    private final BaseComponent baseComponent;

    BaseComponentBootstrapRepositoryProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public BootstrapRepository get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.bootstrapRepository());
    }
  }

  /**
   * Same bridging pattern; read each time the module's persisted prompt value is requested.
   */
  private static final class BaseComponentSharedPreferencesProvider implements Provider<SharedPreferences> {
    private final BaseComponent baseComponent;

    BaseComponentSharedPreferencesProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferences());
    }
  }
}
