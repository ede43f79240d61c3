/*
 * Exposes a promo code screen's state as separate streams, each projected from one shared knot
 * state, and forwards text edits and redeem clicks into the knot as changes. One-off signals from
 * the knot go through a PublishSubject, from which the redeemed-success event is read.
 */
package com.dormeria.feature.promo

import com.dormeria.api.models.ApiPromoCodeType
import com.dormeria.api.models.ApiRedeemedPromoCode
import com.dormeria.textref.TextRef

import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import se.gustavkarlsson.koptional.Optional

internal class DefaultPromoCodeViewModel(
    promoType: ApiPromoCodeType,
    redeemer: PromoCodeRedeemer
) : PromoCodeViewModel() {

    /**
     * Each getter builds a new chain on every access; distinctUntilChanged keeps a field from
     * re-emitting when some other part of the state changes.
     */
    override val promoCodeText: Observable<String>
        get() = knot
            .state
            .map { it.promoCodeText }
            .distinctUntilChanged()

    override val redeemButtonEnabled: Observable<Boolean>
        get() = knot
            .state
            .map { it.redeemButtonEnabled }
            .distinctUntilChanged()

    override val redeemButtonText: Observable<TextRef>
        get() = knot
            .state
            .map { it.redeemButtonText }
            .distinctUntilChanged()

    override val error: Observable<Optional<TextRef>>
        get() = knot
            .state
            .map { it.error }
            .distinctUntilChanged()

    override val redeemedPromos: Observable<Set<ApiRedeemedPromoCode>>
        get() = knot
            .state
            .map { it.redeemedPromos }
            .distinctUntilChanged()

    override val loading: Observable<Boolean>
        get() = knot
            .state
            .map { it.loading }
            .distinctUntilChanged()
    /**
     * A PublishSubject does not replay, so a success signalled before anyone subscribes is lost.
     */
    override val redeemedSuccessfully: Observable<Unit>
        get() = signalSubject
            .ofType(Signal.RedeemedSuccess::class.java)
            .map {}

    private val signalSubject = PublishSubject.create<Signal>()
    /**
     * The knot is added to the inherited disposables so its subscriptions can be disposed together
     * with the view model's others.
     */
    private val knot = createKnot(
        onSignal = { signal -> signalSubject.onNext(signal) },
        promoType = promoType,
        promoCodeRedeemer = redeemer
    ).also { disposables += it }

    override fun onRedeemButtonClicked() {
        knot.change.accept(Change.Redeem)
    }

    override fun onTextChanged(text: String) {
        knot.change.accept(Change.TextChanged(text))
    }
}
