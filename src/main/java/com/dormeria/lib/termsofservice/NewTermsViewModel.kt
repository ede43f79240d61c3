/*
 * Loads the client info, retrying with back-off, and caches the terms, privacy and imprint URLs in
 * replaying subjects. Link clicks read one cached URL and push it to goToUrl for the screen to
 * open. Accepting sets the terms flag and signals either dismiss or a generic error text. A click
 * made before the info arrives waits until that URL is set, then emits it.
 */
package com.dormeria.lib.termsofservice

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.domain.user.actions.UpdateUserFlagsAction
import com.dormeria.domain.user.actions.UserFlags
import com.dormeria.libraries.R
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.AutoDisposingViewModel
import com.dormeria.utils.rx.delays
import com.dormeria.utils.rx.fibonacciSequence
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxMaybe

class NewTermsViewModel @Inject constructor(
    iokiService: IokiService,
    private val updateUserFlagsAction: UpdateUserFlagsAction,
) : AutoDisposingViewModel() {
    /**
     * Behavior subjects keep the latest URL, so a click after loading gets it at once.
     */
    private val tosUrlSubject = BehaviorSubject.create<String>()
    private val privacyUrlSubject = BehaviorSubject.create<String>()
    private val imprintUrlSubject = BehaviorSubject.create<String>()
    /**
     * Starts enabled, and nothing in this class changes it.
     */
    private val acceptButtonEnabledSubject = BehaviorSubject.createDefault(true)
    /**
     * A behavior subject, so an observer of dismiss that subscribes late still sees that the terms
     * were accepted.
     */
    private val tosAcceptedSubject = BehaviorSubject.create<Unit>()
    /**
     * URLs emitted while no observer is subscribed are dropped.
     */
    private val goToUrlSubject = PublishSubject.create<String>()
    private val errorsSubject = PublishSubject.create<TextRef>()

    val acceptButtonEnabled: Observable<Boolean> = acceptButtonEnabledSubject
    val dismiss: Observable<Unit> = tosAcceptedSubject
    val goToUrl: Observable<String> = goToUrlSubject
    val errors: Observable<TextRef> = errorsSubject

    init {
        // Retry with fibonacci back-off until the client info is loaded
        disposables += iokiService.requestClientInfo()
            .repeatWhen { delays(it, fibonacciSequence(5)) }
            .filter { it is Result.Success }
            .map { (it as Result.Success).data }
            .firstOrError()
            .subscribe(
                {
                    updateTermsOfServiceUrl(it.termsOfServiceUrl)
                    updatePrivacyPolicyUrl(it.privacyPolicyUrl)
                    updateImprintUrl(it.imprintUrl)
                },
                { /* Client info unavailable after all attempts; the URLs stay unset. */ },
            )
    }

    private fun updatePrivacyPolicyUrl(privacyUrl: String) {
        privacyUrlSubject.onNext(privacyUrl)
    }

    private fun updateTermsOfServiceUrl(termsUrl: String) {
        tosUrlSubject.onNext(termsUrl)
    }

    private fun updateImprintUrl(imprintUrl: String) {
        imprintUrlSubject.onNext(imprintUrl)
    }

    fun tosClicked() {
        // firstOrError takes one value and ends, so each click opens the URL once instead of
        // following later updates.
        disposables += tosUrlSubject.firstOrError().subscribe { goToUrlSubject.onNext(it) }
    }

    fun privacyClicked() {
        disposables += privacyUrlSubject.firstOrError().subscribe { goToUrlSubject.onNext(it) }
    }

    fun imprintClicked() {
        disposables += imprintUrlSubject.firstOrError().subscribe { goToUrlSubject.onNext(it) }
    }

    fun acceptButtonClicked() {
        // A success returns Unit, so the Maybe emits a value; an error returns null, so it
        // completes empty.
        disposables += rxMaybe {
            when (updateUserFlagsAction(UserFlags(termsAccepted = true))) {
                UpdateUserFlagsAction.Result.Success -> tosAcceptedSubject.onNext(Unit)
                UpdateUserFlagsAction.Result.Error -> {
                    errorsSubject.onNext(TextRef.stringRes(R.string.common_error_generic))
                    null
                }
            }
        }.subscribe()
    }
}
