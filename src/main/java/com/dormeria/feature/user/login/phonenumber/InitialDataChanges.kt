/*
 * Fetches the initial data through PhoneNumberActions and turns the result into one Change:
 * success carries its three URLs into InitialLoading.Success, and an error becomes
 * InitialLoading.Failure.
 */
package com.dormeria.feature.user.login.phonenumber

import io.reactivex.Observable

internal class InitialDataChanges(
  private val phoneNumberActions: PhoneNumberActions
) : () -> Observable<Change> {
  override fun invoke(): Observable<Change> {
    return phoneNumberActions.getInitialData()
      .map<Change> {
        // The when is used as a value, so it must cover every InitialDataResult case.
        when (it) {
          is InitialDataResult.Success -> Change.InitialLoading.Success(
            privacyPolicyUrl = it.privacyPolicyUrl,
            termsOfServiceUrl = it.termsOfServiceUrl,
            imprintUrl = it.imprintUrl
          )
          InitialDataResult.Error -> Change.InitialLoading.Failure
        }
      }
      .toObservable()
  }
}
