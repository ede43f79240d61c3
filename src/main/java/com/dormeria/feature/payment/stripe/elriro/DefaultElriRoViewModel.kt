/*
 * Turns view events into changes on a Knot state machine and exposes its state as streams for the
 * SEPA form. One-off effects arrive through the signal callback passed to createKnot and are split
 * by type into fragment-borrowing and error-message streams. Property initializers run in
 * declaration order, so signalSubject must come before knot, and knot before every stream derived
 * from its state.
 */
package com.dormeria.feature.payment.stripe.elriro

import android.content.Intent
import androidx.fragment.app.Fragment
import com.dormeria.textref.TextRef
import de.halfbit.knot.Knot
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

internal class DefaultElriRoViewModel @Inject constructor(
    actions: ElriRoActions
) : ElriRoViewModel() {

    /**
     * A PublishSubject keeps nothing, so signals emitted while the view is not subscribed are
     * dropped.
     */
    private val signalSubject = PublishSubject.create<Signal>()

    override val actionBorrowFragment: Observable<(Fragment) -> Unit> = signalSubject
        .ofType(Signal.BorrowFragment::class.java)
        .map { it.block }

    override val actionShowError: Observable<TextRef> = signalSubject
        .ofType(Signal.ShowError::class.java)
        .map { it.message }

    private val knot: Knot<State, Change> = createKnot(actions) { signal -> signalSubject.onNext(signal) }

    init {
        // Ties the knot's lifetime to the view model's disposables.
        disposables += knot
    }

    private val whenReady: Observable<State.Ready>
        get() = knot
            .state
            .ofType(State.Ready::class.java)

    /**
     * distinctUntilChanged makes this emit once per transition into Saved, not on every Ready
     * state that still holds Saved.
     */
    override val actionComplete: Observable<Unit> = whenReady
        .map { it.operation }
        .distinctUntilChanged()
        .filter { it == Operation.Saved }
        .map { Unit }

    /**
     * These Singles take the first Ready value only, to seed the form once; later edits are not
     * pushed back into the fields.
     */
    override val mandateText: Single<TextRef> = whenReady
        .map { it.mandateText }
        .distinctUntilChanged()
        .firstOrError()

    override val name: Single<String> = whenReady
        .map { it.name }
        .distinctUntilChanged()
        .firstOrError()

    override val email: Single<String> = whenReady
        .map { it.email }
        .distinctUntilChanged()
        .firstOrError()

    override val iban: Single<String> = whenReady
        .map { it.iban }
        .distinctUntilChanged()
        .firstOrError()

    override val inputsEnabled: Observable<Boolean> = knot
        .state
        .map { it.inputsEnabled }
        .distinctUntilChanged()

    override val saveButtonEnabled: Observable<Boolean> = knot
        .state
        .map { it.saveButtonEnabled }
        .distinctUntilChanged()

    override val loadingVisible: Observable<Boolean> = knot
        .state
        .map { it.loadingVisible }
        .distinctUntilChanged()

    override fun onSaveClicked() {
        knot.change.accept(Change.PrepareSepa)
    }

    override fun onSepaConfirmed(
        requestCode: Int,
        data: Intent?
    ) {
        knot.change.accept(Change.SaveSepa(requestCode, data))
    }

    override fun onNameChanged(name: String) {
        knot.change.accept(Change.Name(name))
    }

    override fun onEmailChanged(email: String) {
        knot.change.accept(Change.Email(email))
    }

    override fun onIbanChanged(iban: String) {
        // Drops spaces, dashes and other separators before the value reaches state, e.g. "AB12
        // 34-56" becomes "AB123456"; letters and digits outside ASCII are kept.
        val s = iban.filter { it.isLetterOrDigit() }
        knot.change.accept(Change.Iban(s))
    }
}
