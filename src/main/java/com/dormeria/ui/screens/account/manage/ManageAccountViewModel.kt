/*
 * Turns the account screen's Knot state into observables the view can show, and sends user taps
 * back into the knot as changes. createKnot gets a callback that pushes one-off signals into a
 * PublishSubject. Error and navigation streams come from that subject, and all other fields come
 * from the knot's state. Each state-derived stream uses distinctUntilChanged, so the view only
 * gets values that differ from the previous one.
 */
package com.dormeria.ui.screens.account.manage

import com.dormeria.R
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.AutoDisposingViewModel
import com.dormeria.ui.screens.account.manage.actions.DeleteAndLogoutUserAction
import com.dormeria.ui.screens.account.manage.actions.ManageAccountActions
import com.dormeria.utils.extensions.mapNotNull

import de.halfbit.knot.Knot

import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.Present
import se.gustavkarlsson.koptional.optionalOf

internal class ManageAccountViewModel @Inject constructor(
    actions: ManageAccountActions,
    deleteAndLogoutUserAction: DeleteAndLogoutUserAction
) : AutoDisposingViewModel() {

    /**
     * PublishSubject keeps no history, so a signal sent before the view subscribes to the error or
     * navigation streams is lost.
     */
    private val signalSubject = PublishSubject.create<Signal>()
    /**
     * Adding the knot to disposables ties its lifetime to AutoDisposingViewModel's disposable
     * container.
     */
    private val knot: Knot<State, Change> = createKnot(
        { signal -> signalSubject.onNext(signal) },
        actions,
        deleteAndLogoutUserAction
    ).also { disposables += it }

    /**
     * Both this field and welsaVikText read myConcessionaryFare: while it is null the info is
     * enabled and welsaVikText emits nothing; once it is set, the info is disabled and the text
     * emits.
     */
    val welsaVikInfoEnabled: Observable<Boolean> =
        knot.state.map { it.myConcessionaryFare == null }.distinctUntilChanged()
    val welsaVikText: Observable<TextRef> = knot.state.mapNotNull { it.myConcessionaryFare }.distinctUntilChanged()
    val concessionaryFaresVisible: Observable<Boolean> = knot.state.map { it.concessionaryFaresEnabled }.distinctUntilChanged()
    val name: Observable<TextRef> = knot.state
        .map {
            if (it.loading) TextRef.stringRes(R.string.common_loading)
            else TextRef.string(it.fullName)
        }
        .distinctUntilChanged()
    /**
     * While loading, the loading text is always Present; otherwise a null customerId gives an
     * empty Optional rather than a formatted string.
     */
    val customerId: Observable<Optional<TextRef>> = knot.state
        .map {
            if (it.loading) Present(TextRef.stringRes(R.string.common_loading))
            else optionalOf(it.customerId)
                .map { customerId -> TextRef.stringRes(R.string.account_customer_id, customerId) }
        }
        .distinctUntilChanged()
    val phone: Observable<TextRef> = knot.state
        .map {
            if (it.loading) TextRef.stringRes(R.string.common_loading)
            else TextRef.string(it.phoneNumber)
        }
        .distinctUntilChanged()
    val emailOrHint: Observable<TextRef> = knot.state
        .map {
            when {
                it.loading -> TextRef.stringRes(R.string.common_loading)
                // Blank addresses also get the hint, so "  " shows the no-email message.
                it.emailAddress.isNullOrBlank() -> TextRef.stringRes(R.string.account_no_email_address_provided)
                else -> TextRef.string(it.emailAddress)
            }
        }
        .distinctUntilChanged()
    /**
     * Unlike the hint check, a blank but non-null address still shows the confirmation prompt when
     * it is unconfirmed.
     */
    val emailConfirmationVisible: Observable<Boolean> = knot.state
        .map { !it.loading && it.emailAddress != null && !it.isEmailAddressConfirmed }
        .distinctUntilChanged()
    val loading: Observable<Boolean> = knot.state.map { it.loading }.distinctUntilChanged()
    /**
     * Signal streams are not deduplicated, so two identical errors in a row both reach the view.
     */
    val error: Observable<TextRef> = signalSubject.ofType<Signal.Error>().map { it.error }
    val navigateToConcessionaryFare: Observable<String> =
        signalSubject.ofType<Signal.NavigateToConcessionaryFare>().map { it.supportEmail }
    val navigateToUserPrivacy: Observable<Unit> = signalSubject.ofType<Signal.NavigateToUserPrivacy>().map { Unit }

    /**
     * Taps only pass a Change to the knot; what happens next is decided by how createKnot handles
     * that change.
     */
    fun onApplyForDiscounts() {
        knot.change.accept(Change.ApplyForDiscounts)
    }

    fun onDeleteUser() {
        knot.change.accept(Change.DeleteUser)
    }

    fun onUserPrivacy() {
        knot.change.accept(Change.UserPrivacy)
    }

}
