/*
 * Supplies an Observable<SideEffect> by passing a Subject<SideEffect> from its provider to
 * CreditsModule's creditsSideEffectObservable$app_rmvRelease and rejecting a null return.
 */
package com.dormeria.ui.screens.payment.credits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class CreditsModule_CreditsSideEffectObservable$app_rmvReleaseFactory implements Factory<Observable<SideEffect>> {
  private final CreditsModule module;

  private final Provider<Subject<SideEffect>> subjectProvider;

  public CreditsModule_CreditsSideEffectObservable$app_rmvReleaseFactory(CreditsModule module,
      Provider<Subject<SideEffect>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public Observable<SideEffect> get() {
    // A Subject is itself an Observable, but the module method decides what is returned, and each
    // get() asks the subject provider again.
    return creditsSideEffectObservable$app_rmvRelease(module, subjectProvider.get());
  }

  public static CreditsModule_CreditsSideEffectObservable$app_rmvReleaseFactory create(
      CreditsModule module, Provider<Subject<SideEffect>> subjectProvider) {
    return new CreditsModule_CreditsSideEffectObservable$app_rmvReleaseFactory(module, subjectProvider);
  }

  public static Observable<SideEffect> creditsSideEffectObservable$app_rmvRelease(
      CreditsModule module, Subject<SideEffect> subject) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.creditsSideEffectObservable$app_rmvRelease(subject));
  }
}
