/*
 * Builds DefaultLoadNavigationDrawerInitialDataAction for Dagger from six providers: products, the
 * selected product, the bootstrap and user profile repositories, the payment menu items action and
 * a Scheduler named for retry delays. create() wraps the providers in a factory, and get() pulls
 * one value from each and hands them to newInstance(), which calls the action's constructor. The
 * factory holds no state besides the providers, so each get() call queries every provider again.
 */
package com.dormeria.ui.screens.main.actions;

import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.lib.product.picker.action.GetSelectedProductAction;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.userprofile.UserProfileRepository;
import com.dormeria.ui.screens.payment.main.GetPaymentMenuItemsAction;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DefaultLoadNavigationDrawerInitialDataAction_Factory implements Factory<DefaultLoadNavigationDrawerInitialDataAction> {
  private final Provider<GetAllProductsAction> getAllProductsActionProvider;

  private final Provider<GetSelectedProductAction> getSelectedProductActionProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<GetPaymentMenuItemsAction> getPaymentMenuItemsActionProvider;

  /**
   * This is the only dependency that is not an action or repository, and it goes through unchanged
   * as the constructor's last argument.
   */
  private final Provider<Scheduler> retryDelaySchedulerProvider;

  public DefaultLoadNavigationDrawerInitialDataAction_Factory(
      Provider<GetAllProductsAction> getAllProductsActionProvider,
      Provider<GetSelectedProductAction> getSelectedProductActionProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<GetPaymentMenuItemsAction> getPaymentMenuItemsActionProvider,
      Provider<Scheduler> retryDelaySchedulerProvider) {
    // The constructor only stores the providers and queries none of them, so creating the factory
    // builds no dependency.
    this.getAllProductsActionProvider = getAllProductsActionProvider;
    this.getSelectedProductActionProvider = getSelectedProductActionProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.getPaymentMenuItemsActionProvider = getPaymentMenuItemsActionProvider;
    this.retryDelaySchedulerProvider = retryDelaySchedulerProvider;
  }

  @Override
  public DefaultLoadNavigationDrawerInitialDataAction get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order,
    // products first and the scheduler last, and earlier values are never reused.
    return newInstance(getAllProductsActionProvider.get(), getSelectedProductActionProvider.get(), bootstrapRepositoryProvider.get(), userProfileRepositoryProvider.get(), getPaymentMenuItemsActionProvider.get(), retryDelaySchedulerProvider.get());
  }

  public static DefaultLoadNavigationDrawerInitialDataAction_Factory create(
      Provider<GetAllProductsAction> getAllProductsActionProvider,
      Provider<GetSelectedProductAction> getSelectedProductActionProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<GetPaymentMenuItemsAction> getPaymentMenuItemsActionProvider,
      Provider<Scheduler> retryDelaySchedulerProvider) {
    return new DefaultLoadNavigationDrawerInitialDataAction_Factory(getAllProductsActionProvider, getSelectedProductActionProvider, bootstrapRepositoryProvider, userProfileRepositoryProvider, getPaymentMenuItemsActionProvider, retryDelaySchedulerProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build the action directly, without
   * providers; the argument order mirrors the action's constructor.
   */
  public static DefaultLoadNavigationDrawerInitialDataAction newInstance(
      GetAllProductsAction getAllProductsAction,
      GetSelectedProductAction getSelectedProductAction,
      BootstrapRepository bootstrapRepository, UserProfileRepository userProfileRepository,
      GetPaymentMenuItemsAction getPaymentMenuItemsAction, Scheduler retryDelayScheduler) {
    return new DefaultLoadNavigationDrawerInitialDataAction(getAllProductsAction, getSelectedProductAction, bootstrapRepository, userProfileRepository, getPaymentMenuItemsAction, retryDelayScheduler);
  }
}
