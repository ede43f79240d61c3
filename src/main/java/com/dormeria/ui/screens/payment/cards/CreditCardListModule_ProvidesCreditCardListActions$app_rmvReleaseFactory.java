/*
 * Supplies CreditCardListActions to Dagger by calling CreditCardListModule's
 * providesCreditCardListActions$app_rmvRelease with a payment-method stream action and a remove
 * action. On each call, get() draws one instance from each provider and passes them, with the
 * stored module, to the static helper, which rejects a null result.
 */
package com.dormeria.ui.screens.payment.cards;

import com.dormeria.domain.payment.actions.RemovePaymentMethodAction;
import com.dormeria.domain.payment.actions.StreamPaymentMethodsAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardListModule_ProvidesCreditCardListActions$app_rmvReleaseFactory implements Factory<CreditCardListActions> {
  /**
   * This is the module instance whose provides method builds the actions, and it is held directly
   * rather than through a provider.
   */
  private final CreditCardListModule module;

  private final Provider<StreamPaymentMethodsAction> streamPaymentMethodsActionProvider;

  private final Provider<RemovePaymentMethodAction> removePaymentMethodActionProvider;

  public CreditCardListModule_ProvidesCreditCardListActions$app_rmvReleaseFactory(
      CreditCardListModule module,
      Provider<StreamPaymentMethodsAction> streamPaymentMethodsActionProvider,
      Provider<RemovePaymentMethodAction> removePaymentMethodActionProvider) {
    this.module = module;
    this.streamPaymentMethodsActionProvider = streamPaymentMethodsActionProvider;
    this.removePaymentMethodActionProvider = removePaymentMethodActionProvider;
  }

  @Override
  public CreditCardListActions get() {
    // The stream action is fetched before the remove action, which matches the parameter order of
    // the module method.
    return providesCreditCardListActions$app_rmvRelease(module, streamPaymentMethodsActionProvider.get(), removePaymentMethodActionProvider.get());
  }

  public static CreditCardListModule_ProvidesCreditCardListActions$app_rmvReleaseFactory create(
      CreditCardListModule module,
      Provider<StreamPaymentMethodsAction> streamPaymentMethodsActionProvider,
      Provider<RemovePaymentMethodAction> removePaymentMethodActionProvider) {
    return new CreditCardListModule_ProvidesCreditCardListActions$app_rmvReleaseFactory(module, streamPaymentMethodsActionProvider, removePaymentMethodActionProvider);
  }

  public static CreditCardListActions providesCreditCardListActions$app_rmvRelease(
      CreditCardListModule module, StreamPaymentMethodsAction streamPaymentMethodsAction,
      RemovePaymentMethodAction removePaymentMethodAction) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so callers never receive a null CreditCardListActions.
    return Preconditions.checkNotNullFromProvides(module.providesCreditCardListActions$app_rmvRelease(streamPaymentMethodsAction, removePaymentMethodAction));
  }
}
