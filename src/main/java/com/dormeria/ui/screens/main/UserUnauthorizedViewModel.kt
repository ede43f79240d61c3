/*
 * Passes every login-screen trigger on as a show-login signal. Only triggers whose logout cause is
 * BACKEND also raise the error-message signal.
 */
package com.dormeria.ui.screens.main

import androidx.lifecycle.ViewModel

import com.dormeria.lifecycle.LogoutCause

import io.reactivex.Observable

import javax.inject.Inject

class UserUnauthorizedViewModel @Inject constructor(
    loginScreenTrigger: LoginScreenTrigger
) : ViewModel() {

    val actionShowLoginScreen: Observable<Unit> = loginScreenTrigger.action.map { Unit }

    val actionShowErrorMessage: Observable<Unit> = loginScreenTrigger.action
        .filter { logoutCause -> logoutCause == LogoutCause.BACKEND }
        .map { Unit }
}
