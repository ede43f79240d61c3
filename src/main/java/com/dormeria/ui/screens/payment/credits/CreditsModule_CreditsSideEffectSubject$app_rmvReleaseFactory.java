/*
 * Supplies a Subject<SideEffect> from CreditsModule's creditsSideEffectSubject$app_rmvRelease; it
 * needs no other dependency, so it stores only the module.
 */
package com.dormeria.ui.screens.payment.credits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class CreditsModule_CreditsSideEffectSubject$app_rmvReleaseFactory implements Factory<Subject<SideEffect>> {
  private final CreditsModule module;

  public CreditsModule_CreditsSideEffectSubject$app_rmvReleaseFactory(CreditsModule module) {
    this.module = module;
  }

  @Override
  public Subject<SideEffect> get() {
    return creditsSideEffectSubject$app_rmvRelease(module);
  }

  public static CreditsModule_CreditsSideEffectSubject$app_rmvReleaseFactory create(
      CreditsModule module) {
    return new CreditsModule_CreditsSideEffectSubject$app_rmvReleaseFactory(module);
  }

  public static Subject<SideEffect> creditsSideEffectSubject$app_rmvRelease(CreditsModule module) {
    // This method adds no caching, so whether consumers share one subject depends on the module
    // method.
    return Preconditions.checkNotNullFromProvides(module.creditsSideEffectSubject$app_rmvRelease());
  }
}
