/*
 * Drives the add-card screen through a Knot state machine. The two user callbacks push Create and
 * Save changes, and every UI stream is derived from knot.state. The confirm callback surfaces
 * through stripeConfirmSetup when the state becomes Creating.Success, and its result must be fed
 * back through onStripeResult.
 */
package com.dormeria.feature.payment.stripe.addcard

import android.content.Intent

import androidx.fragment.app.Fragment

import com.dormeria.lib.event.Consumable
import com.dormeria.lib.event.EventQueue
import com.dormeria.lib.stripe.StripeInitAction
import com.dormeria.textref.TextRef
import com.stripe.android.model.CardParams

import de.halfbit.knot.Knot

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

internal class DefaultAddCreditCardViewModel @Inject constructor(
    actions: AddCreditCardActions,
    stripeInitAction: StripeInitAction
) : AddCreditCardViewModel() {

    override val error = PublishSubject.create<TextRef>()

    private val stripeInitialisation = EventQueue.create<Unit>()
    /**
     * Adding the knot to the inherited disposables ties its subscriptions to the ViewModel's
     * lifetime.
     */
    private val knot: Knot<State, Change> =
        createKnot(actions, stripeInitAction, error, stripeInitialisation).also {
            disposables += it
        }

    /**
     * Only the first queued initialisation event reaches this Single; later events are not
     * delivered through it.
     */
    override val stripeInit: Single<Consumable<Unit>> =
        stripeInitialisation.events.firstOrError()

    override val stripeConfirmSetup: Observable<(Fragment) -> Unit> =
        knot.state.ofType(State.Creating.Success::class.java).map { it.confirmSetup }

    /**
     * Creating.Success is a separate State, not Creating itself, so inputs are re-enabled and
     * loading is hidden once the confirm callback is emitted.
     */
    override val inputsEnabled: Observable<Boolean> =
        knot.state.map { state -> state != State.Creating && state != State.Saving }.distinctUntilChanged()

    override val processFinished: Observable<Unit> =
        knot.state.ofType(State.Complete::class.java).map { Unit }

    override val loadingVisible: Observable<Boolean> =
        knot.state.map { state -> state == State.Creating || state == State.Saving }.distinctUntilChanged()

    override fun onSaveClicked(cardParams: CardParams) {
        knot.change.accept(Change.Create(cardParams))
    }

    override fun onStripeResult(requestCode: Int, data: Intent?) {
        knot.change.accept(Change.Save(requestCode, data))
    }
}
