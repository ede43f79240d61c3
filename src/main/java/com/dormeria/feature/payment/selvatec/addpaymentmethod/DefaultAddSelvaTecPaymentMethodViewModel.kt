/*
 * Bridges the web-based add-payment-method screen to a knot state machine: UI callbacks become
 * Change values, loading and progress are read from knot state, and one-off navigation and error
 * signals are read from signaler. signaler and urlQueue are handed to createKnot, so they are the
 * channels through which it reports back to this view model.
 */
package com.dormeria.feature.payment.selvatec.addpaymentmethod

import com.dormeria.domain.payment.actions.RefreshPaymentMethodsAction
import com.dormeria.feature.payment.selvatec.actions.GetSelvaTecUrlAction
import com.dormeria.lib.event.Consumable
import com.dormeria.lib.event.EventQueue
import com.dormeria.textref.TextRef
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class DefaultAddSelvaTecPaymentMethodViewModel @Inject constructor(
    getSelvaTecUrlAction: GetSelvaTecUrlAction,
    refreshPaymentMethodsAction: RefreshPaymentMethodsAction
) : AddSelvaTecPaymentMethodViewModel() {

    /**
     * A PublishSubject replays nothing, so a Signal emitted before the screen subscribes is lost.
     */
    private val signaler = PublishSubject.create<Signal>()
    private val urlQueue = EventQueue.create<String>()

    /**
     * Registered in disposables so it is disposed together with the other subscriptions.
     */
    private val knot = createKnot(
        signaler = signaler,
        urlQueue = urlQueue,
        getSelvaTecUrlAction = getSelvaTecUrlAction,
        refreshPaymentMethodsAction = refreshPaymentMethodsAction
    ).also { disposables.add(it) }

    /**
     * Only the first URL event is taken; the Single errors if the queue's stream completes without
     * one.
     */
    override val selvaTecUrl: Single<Consumable<String>>
        get() = urlQueue.events.firstOrError()

    override val isLoading: Observable<Boolean>
        get() = knot.state
            .map { it.isLoading }
            .distinctUntilChanged()

    /**
     * Zeros are dropped after de-duplication, so 0, 40, 40, 100 emits 40 then 100.
     */
    override val loadingProgress: Observable<Int>
        get() = knot.state
            .map { it.progressPercent }
            .distinctUntilChanged()
            .filter { it > 0 }

    override val actionComplete: Single<Unit>
        get() = signaler
            .ofType<Signal.Complete>()
            .map { Unit }
            .firstOrError()

    override val actionNavigateBack: Single<Unit>
        get() = signaler
            .ofType<Signal.NavigateBack>()
            .map { Unit }
            .firstOrError()

    override val actionContentBack: Observable<Unit>
        get() = signaler
            .ofType<Signal.ContentGoBack>()
            .map { Unit }

    override val actionShowErrorMessage: Observable<TextRef>
        get() = signaler
            .ofType<Signal.Error>()
            .map { it.message }

    override fun onSelvaTecComplete() {
        knot.change.accept(Change.Complete)
    }

    /**
     * A type with a url opens it directly; a null url is converted to a GetSelvaTecUrlAction type
     * and loaded first.
     */
    override fun onStart(type: AddSelvaTecPaymentMethodType) {
        knot.change.accept(
            type.url
                ?.let(Change::OpenSelvaTecUrl)
                ?: type
                    .toGetSelvaTecUrlActionType()
                    .let(Change::LoadSelvaTecUrl)
        )
    }

    override fun onBackPressed(webViewCanGoBack: Boolean) {
        knot.change.accept(Change.BackPressed(webViewCanGoBack))
    }

    override fun onProgress(progressPercent: Int) {
        knot.change.accept(Change.LoadingProgress(progressPercent))
    }
}
