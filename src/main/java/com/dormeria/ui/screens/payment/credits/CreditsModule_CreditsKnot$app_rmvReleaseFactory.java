/*
 * Supplies the credits screen's Knot<State, Change> by calling CreditsModule's
 * creditsKnot$app_rmvRelease with a purchase action, an initial-data loader, an add-payment-method
 * screen action and a Subject<SideEffect>. On each call, get() takes one value from each of the
 * four providers and passes them, with the stored module, through the static helper, which turns a
 * null knot into a NullPointerException. The subject is the only dependency typed as a reactive
 * stream rather than an action. The side-effect observable factory in this package takes the same
 * provider type, Provider<Subject<SideEffect>>.
 */
package com.dormeria.ui.screens.payment.credits;

import com.dormeria.domain.payment.actions.PurchaseServiceCreditsAction;
import com.dormeria.ui.screens.payment.actions.GetAddPaymentMethodScreenAction;
import com.dormeria.ui.screens.payment.credits.actions.LoadInitialCreditDataAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.halfbit.knot.Knot;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class CreditsModule_CreditsKnot$app_rmvReleaseFactory implements Factory<Knot<State, Change>> {
  private final CreditsModule module;

  private final Provider<PurchaseServiceCreditsAction> purchaseServiceCreditsActionProvider;

  private final Provider<LoadInitialCreditDataAction> loadInitialCreditDataActionProvider;

  private final Provider<GetAddPaymentMethodScreenAction> getAddPaymentMethodScreenActionProvider;

  /**
   * Unlike the other providers, this one yields a Subject, which can both emit values and be
   * subscribed to; whether the knot and other consumers share one instance depends on what this
   * provider returns.
   */
  private final Provider<Subject<SideEffect>> sideEffectSubjectProvider;

  public CreditsModule_CreditsKnot$app_rmvReleaseFactory(CreditsModule module,
      Provider<PurchaseServiceCreditsAction> purchaseServiceCreditsActionProvider,
      Provider<LoadInitialCreditDataAction> loadInitialCreditDataActionProvider,
      Provider<GetAddPaymentMethodScreenAction> getAddPaymentMethodScreenActionProvider,
      Provider<Subject<SideEffect>> sideEffectSubjectProvider) {
    this.module = module;
    this.purchaseServiceCreditsActionProvider = purchaseServiceCreditsActionProvider;
    this.loadInitialCreditDataActionProvider = loadInitialCreditDataActionProvider;
    this.getAddPaymentMethodScreenActionProvider = getAddPaymentMethodScreenActionProvider;
    this.sideEffectSubjectProvider = sideEffectSubjectProvider;
  }

  @Override
  public Knot<State, Change> get() {
    // The providers are queried left to right: purchase, initial data, add-payment screen, then
    // the subject; a second get() queries all four again.
    return creditsKnot$app_rmvRelease(module, purchaseServiceCreditsActionProvider.get(), loadInitialCreditDataActionProvider.get(), getAddPaymentMethodScreenActionProvider.get(), sideEffectSubjectProvider.get());
  }

  public static CreditsModule_CreditsKnot$app_rmvReleaseFactory create(CreditsModule module,
      Provider<PurchaseServiceCreditsAction> purchaseServiceCreditsActionProvider,
      Provider<LoadInitialCreditDataAction> loadInitialCreditDataActionProvider,
      Provider<GetAddPaymentMethodScreenAction> getAddPaymentMethodScreenActionProvider,
      Provider<Subject<SideEffect>> sideEffectSubjectProvider) {
    return new CreditsModule_CreditsKnot$app_rmvReleaseFactory(module, purchaseServiceCreditsActionProvider, loadInitialCreditDataActionProvider, getAddPaymentMethodScreenActionProvider, sideEffectSubjectProvider);
  }

  public static Knot<State, Change> creditsKnot$app_rmvRelease(CreditsModule module,
      PurchaseServiceCreditsAction purchaseServiceCreditsAction,
      LoadInitialCreditDataAction loadInitialCreditDataAction,
      GetAddPaymentMethodScreenAction getAddPaymentMethodScreenAction,
      Subject<SideEffect> sideEffectSubject) {
    // A null from the module fails here at once rather than surfacing later inside the screen.
    return Preconditions.checkNotNullFromProvides(module.creditsKnot$app_rmvRelease(purchaseServiceCreditsAction, loadInitialCreditDataAction, getAddPaymentMethodScreenAction, sideEffectSubject));
  }
}
