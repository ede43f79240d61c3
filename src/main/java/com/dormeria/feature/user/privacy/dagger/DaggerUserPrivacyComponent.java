/*
 * Builds the UserPrivacyViewModel and everything it needs from a CommonsModule, a BaseComponent
 * and a MarketingComponent. The builder checks its inputs and constructs the component. Bridge
 * providers fetch repositories, the service and the context from the parent components. These feed
 * the action factories, the actions feed seven delegates, and the delegates are gathered into one
 * set that builds the view model together with the signal subject. The signal subject, the
 * UserUpdater and the view model are wrapped in DoubleCheck, so each is created once per component
 * instance and then reused; every other provider builds a fresh object on each get().
 */
package com.dormeria.feature.user.privacy.dagger;

import android.content.Context;

import com.dormeria.BaseComponent;
import com.dormeria.api.service.IokiService;
import com.dormeria.feature.user.privacy.DefaultUserPrivacyViewModel;
import com.dormeria.feature.user.privacy.DefaultUserPrivacyViewModel_Factory;
import com.dormeria.feature.user.privacy.UserPrivacyViewModel;
import com.dormeria.feature.user.privacy.actions.AndroidIokiNotificationManager;
import com.dormeria.feature.user.privacy.actions.AndroidIokiNotificationManager_Factory;
import com.dormeria.feature.user.privacy.actions.AndroidNotificationEnabledAction;
import com.dormeria.feature.user.privacy.actions.AndroidNotificationEnabledAction_Factory;
import com.dormeria.feature.user.privacy.actions.DefaultGetPrivacyDataAction;
import com.dormeria.feature.user.privacy.actions.DefaultGetPrivacyDataAction_Factory;
import com.dormeria.feature.user.privacy.actions.DefaultSetUserNewsletterAction;
import com.dormeria.feature.user.privacy.actions.DefaultSetUserNewsletterAction_Factory;
import com.dormeria.feature.user.privacy.actions.DefaultSetUserReceiptAction;
import com.dormeria.feature.user.privacy.actions.DefaultSetUserReceiptAction_Factory;
import com.dormeria.feature.user.privacy.actions.DefaultSetUserTrackingAction;
import com.dormeria.feature.user.privacy.actions.DefaultSetUserTrackingAction_Factory;
import com.dormeria.feature.user.privacy.actions.common.UserUpdater;
import com.dormeria.feature.user.privacy.delegates.MarketingDelegate;
import com.dormeria.feature.user.privacy.delegates.MarketingDelegate_Factory;
import com.dormeria.feature.user.privacy.delegates.NavigationDelegate_Factory;
import com.dormeria.feature.user.privacy.delegates.NewsletterDelegate;
import com.dormeria.feature.user.privacy.delegates.NewsletterDelegate_Factory;
import com.dormeria.feature.user.privacy.delegates.ObservePrivacyDataDelegate;
import com.dormeria.feature.user.privacy.delegates.ObservePrivacyDataDelegate_Factory;
import com.dormeria.feature.user.privacy.delegates.ReceiptDelegate;
import com.dormeria.feature.user.privacy.delegates.ReceiptDelegate_Factory;
import com.dormeria.feature.user.privacy.delegates.SendSignalDelegate;
import com.dormeria.feature.user.privacy.delegates.SendSignalDelegate_Factory;
import com.dormeria.feature.user.privacy.delegates.TrackingDelegate;
import com.dormeria.feature.user.privacy.delegates.TrackingDelegate_Factory;
import com.dormeria.feature.user.privacy.model.Signal;
import com.dormeria.feature.user.privacy.model.State;
import com.dormeria.lib.knot.PrimeRegistrar;
import com.dormeria.marketing.MarketingComponent;
import com.dormeria.marketing.action.SetMarketingForUserAction;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.userprofile.UserProfileRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import io.reactivex.subjects.PublishSubject;

import java.util.Set;

import javax.inject.Provider;

/**
 * Each instance keeps its own cached objects, so two built components never share the signal
 * subject, the UserUpdater or the view model.
 */
public final class DaggerUserPrivacyComponent implements UserPrivacyComponent {
  private final DaggerUserPrivacyComponent userPrivacyComponent = this;

  private Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private Provider<UserProfileRepository> userProfileRepositoryProvider;

  private Provider<AndroidIokiNotificationManager> androidIokiNotificationManagerProvider;

  private Provider<AndroidNotificationEnabledAction> androidNotificationEnabledActionProvider;

  private Provider<DefaultGetPrivacyDataAction> defaultGetPrivacyDataActionProvider;

  private Provider<ObservePrivacyDataDelegate> observePrivacyDataDelegateProvider;

  private Provider<SetMarketingForUserAction> setMarketingForUserActionProvider;

  private Provider<MarketingDelegate> marketingDelegateProvider;

  private Provider<DefaultSetUserNewsletterAction> defaultSetUserNewsletterActionProvider;

  /**
   * Memoized, so the newsletter, receipt and tracking actions all write through one UserUpdater
   * per component.
   */
  private Provider<UserUpdater> userUpdaterProvider;

  private Provider<IokiService> iokiServiceProvider;

  private Provider<NewsletterDelegate> newsletterDelegateProvider;

  private Provider<DefaultSetUserReceiptAction> defaultSetUserReceiptActionProvider;

  private Provider<ReceiptDelegate> receiptDelegateProvider;

  /**
   * Memoized by DoubleCheck, so SendSignalDelegate and DefaultUserPrivacyViewModel are handed the
   * same PublishSubject instance rather than two unrelated ones.
   */
  private Provider<PublishSubject<Signal>> signalerProvider;

  private Provider<SendSignalDelegate> sendSignalDelegateProvider;

  private Provider<DefaultSetUserTrackingAction> defaultSetUserTrackingActionProvider;

  private Provider<TrackingDelegate> trackingDelegateProvider;

  private Provider<Context> contextProvider;

  /**
   * Not memoized: each get() calls all seven delegate providers and collects new delegate objects
   * into a fresh set.
   */
  private Provider<Set<PrimeRegistrar<State>>> setOfPrimeRegistrarOfStateProvider;

  private Provider<DefaultUserPrivacyViewModel> defaultUserPrivacyViewModelProvider;

  /**
   * The view model typed by its interface; cached so that getViewModel() hands out one instance
   * per component.
   */
  private Provider<UserPrivacyViewModel> bindProvider;

  /**
   * Private so instances come only from Builder.build(), which has already checked the required
   * inputs.
   */
  private DaggerUserPrivacyComponent(CommonsModule commonsModuleParam,
      BaseComponent baseComponentParam, MarketingComponent marketingComponentParam) {

    initialize(commonsModuleParam, baseComponentParam, marketingComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each create(...) call stores the provider it is
   * given at that moment; moving a line above the one that assigns its input would pass a
   * still-null field to the factory. Nothing is instantiated here; objects are built only when a
   * provider's get() runs, first reached from getViewModel(). The unchecked warning covers the raw
   * (Provider) casts, which let a provider of a concrete class fill a parameter declared with a
   * different type argument.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CommonsModule commonsModuleParam,
      final BaseComponent baseComponentParam, final MarketingComponent marketingComponentParam) {
    this.signalerProvider =
        DoubleCheck.provider(CommonsModule_SignalerFactory.create(commonsModuleParam));
    this.userProfileRepositoryProvider =
        new BaseComponentUserProfileRepositoryProvider(baseComponentParam);
    this.bootstrapRepositoryProvider =
        new BaseComponentBootstrapRepositoryProvider(baseComponentParam);
    this.contextProvider = new BaseComponentContextProvider(baseComponentParam);
    this.androidIokiNotificationManagerProvider =
        AndroidIokiNotificationManager_Factory.create(contextProvider);
    this.androidNotificationEnabledActionProvider =
        AndroidNotificationEnabledAction_Factory.create(androidIokiNotificationManagerProvider);
    // The notification-enabled provider is unscoped and is also passed to MarketingDelegate below,
    // so each consumer gets its own AndroidNotificationEnabledAction, each backed by its own
    // AndroidIokiNotificationManager.
    this.defaultGetPrivacyDataActionProvider =
        DefaultGetPrivacyDataAction_Factory.create(userProfileRepositoryProvider,
            bootstrapRepositoryProvider, (Provider) androidNotificationEnabledActionProvider);
    this.observePrivacyDataDelegateProvider =
        ObservePrivacyDataDelegate_Factory.create(defaultGetPrivacyDataActionProvider);
    this.setMarketingForUserActionProvider =
        new MarketingComponentSetMarketingForUserActionProvider(marketingComponentParam);
    this.marketingDelegateProvider =
        MarketingDelegate_Factory.create(setMarketingForUserActionProvider,
            (Provider) androidNotificationEnabledActionProvider);
    this.iokiServiceProvider = new BaseComponentIokiServiceProvider(baseComponentParam);
    // The IokiService bridge is read only here; because this provider is memoized, the parent's
    // service is fetched once per component when the first setter action is built.
    this.userUpdaterProvider = DoubleCheck.provider(
        CommonsModule_UserUpdaterFactory.create(commonsModuleParam, iokiServiceProvider));
    this.defaultSetUserNewsletterActionProvider =
        DefaultSetUserNewsletterAction_Factory.create(userUpdaterProvider);
    this.newsletterDelegateProvider =
        NewsletterDelegate_Factory.create(defaultSetUserNewsletterActionProvider);
    this.defaultSetUserReceiptActionProvider =
        DefaultSetUserReceiptAction_Factory.create(userUpdaterProvider);
    this.receiptDelegateProvider = ReceiptDelegate_Factory.create(defaultSetUserReceiptActionProvider);
    this.sendSignalDelegateProvider = SendSignalDelegate_Factory.create(signalerProvider);
    this.defaultSetUserTrackingActionProvider =
        DefaultSetUserTrackingAction_Factory.create(userUpdaterProvider);
    this.trackingDelegateProvider =
        TrackingDelegate_Factory.create(defaultSetUserTrackingActionProvider);
    // builder(7, 0) sizes the set for seven individual providers and zero collection providers,
    // matching the addProvider calls below. NavigationDelegate is the one delegate whose factory
    // takes no dependencies.
    this.setOfPrimeRegistrarOfStateProvider =
        SetFactory.<PrimeRegistrar<State>>builder(7, 0)
            .addProvider(observePrivacyDataDelegateProvider)
            .addProvider(marketingDelegateProvider)
            .addProvider(newsletterDelegateProvider)
            .addProvider(receiptDelegateProvider)
            .addProvider(sendSignalDelegateProvider)
            .addProvider(trackingDelegateProvider)
            .addProvider(NavigationDelegate_Factory.create())
            .build();
    // Receives the same memoized signaler provider as SendSignalDelegate, which is how both end up
    // with one subject.
    this.defaultUserPrivacyViewModelProvider =
        DefaultUserPrivacyViewModel_Factory.create(signalerProvider, setOfPrimeRegistrarOfStateProvider);
    // The raw cast widens the concrete view-model provider to the interface type; the first get()
    // builds the whole graph and later calls return that object.
    this.bindProvider =
        DoubleCheck.provider((Provider) defaultUserPrivacyViewModelProvider);
  }

  /**
   * Every call on one component returns the same instance; the first call triggers creation of the
   * delegates, the actions, the UserUpdater and the subject.
   */
  @Override
  public UserPrivacyViewModel getViewModel() {
    return bindProvider.get();
  }

  /**
   * Setters reject null with NullPointerException and return the builder for chaining.
   */
  public static final class Builder {
    private CommonsModule commonsModule;

    private BaseComponent baseComponent;

    private MarketingComponent marketingComponent;

    private Builder() {
    }

    public Builder commonsModule(CommonsModule commonsModule) {
      this.commonsModule = Preconditions.checkNotNull(commonsModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder marketingComponent(MarketingComponent marketingComponent) {
      this.marketingComponent = Preconditions.checkNotNull(marketingComponent);
      return this;
    }

    /**
     * CommonsModule is optional and defaults to a new instance, but BaseComponent and
     * MarketingComponent are required. checkBuilderRequirement throws IllegalStateException naming
     * the missing class. Calling build() twice yields two independent components that share the
     * same module and parent objects.
     */
    public UserPrivacyComponent build() {
      if (commonsModule == null) {
        this.commonsModule = new CommonsModule();
      }
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      Preconditions.checkBuilderRequirement(marketingComponent, MarketingComponent.class);
      return new DaggerUserPrivacyComponent(commonsModule, baseComponent, marketingComponent);
    }
  }

  /**
   * Adapts a BaseComponent accessor to a Provider. Each get() asks the parent again without
   * caching, and checkNotNullFromComponent throws NullPointerException if the parent returns null.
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
   * Same bridging pattern; its only consumer is the privacy-data action, built afresh on each
   * request.
   */
  private static final class BaseComponentUserProfileRepositoryProvider implements Provider<UserProfileRepository> {
    private final BaseComponent baseComponent;

    BaseComponentUserProfileRepositoryProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public UserProfileRepository get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.userProfileRepository());
    }
  }

  /**
   * Same bridging pattern; the Context is read each time an AndroidIokiNotificationManager is
   * built.
   */
  private static final class BaseComponentContextProvider implements Provider<Context> {
    private final BaseComponent baseComponent;

    BaseComponentContextProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.context());
    }
  }

  /**
   * Same bridging pattern but reading from the MarketingComponent; only MarketingDelegate consumes
   * the returned action.
   */
  private static final class MarketingComponentSetMarketingForUserActionProvider implements Provider<SetMarketingForUserAction> {
    private final MarketingComponent marketingComponent;

    MarketingComponentSetMarketingForUserActionProvider(MarketingComponent marketingComponent) {
      this.marketingComponent = marketingComponent;
    }

    @Override
    public SetMarketingForUserAction get() {
      return Preconditions.checkNotNullFromComponent(marketingComponent.setMarketingForUserAction());
    }
  }

  /**
   * Same bridging pattern; in practice it is read once per component because its only consumer,
   * the UserUpdater provider, is memoized.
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
}
