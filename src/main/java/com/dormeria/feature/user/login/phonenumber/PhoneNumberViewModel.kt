/*
 * Exposes the phone-number screen to the view. The input methods push Change values into a knot
 * built by createKnot. Its state stream feeds three Boolean flags. Signals go through a
 * PublishSubject and are split by type into the action streams.
 */
package com.dormeria.feature.user.login.phonenumber

import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.AutoDisposingViewModel
import de.halfbit.knot.Knot
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import se.gustavkarlsson.koptional.Optional

class PhoneNumberViewModel(
  environmentText: Optional<String>,
  actions: PhoneNumberActions
) : AutoDisposingViewModel() {

  val environmentText: Optional<String> = environmentText

  /**
   * A PublishSubject keeps no history, so a signal sent before the view subscribes is lost.
   */
  private val signaler = PublishSubject.create<Signal>()
  /**
   * Added to disposables so the knot is disposed with the view model.
   */
  private val knot: Knot<State, Change> = createKnot(actions) { signaler.onNext(it) }.also { disposables += it }

  /**
   * Emits only when the flag actually flips, not on every state update.
   */
  val isProgressBarVisible: Observable<Boolean> = knot.state
    .map { it.isProgressBarVisible }
    .distinctUntilChanged()
  val isNumberInputEnabled: Observable<Boolean> = knot.state
    .map { it.isNumberInputEnabled }
    .distinctUntilChanged()
  val isSendNumberButtonEnabled: Observable<Boolean> = knot.state
    .map { it.isSendNumberButtonEnabled }
    .distinctUntilChanged()

  /**
   * Two identical numbers in a row are delivered once. actionInvalidNumber and actionShowUrl below
   * have no such filter, so they pass every repeat.
   */
  val actionNavigateForward: Observable<String> = signaler
    .ofType(Signal.NavigateForward::class.java)
    .map { it.number }
    .distinctUntilChanged()
  val actionError: Observable<TextRef> = signaler
    .ofType(Signal.Error::class.java)
    .map { it.message }
    .distinctUntilChanged()
  val actionInvalidNumber: Observable<Unit> = signaler
    .ofType(Signal.InvalidNumber::class.java)
    .map { Unit }
  val actionShowUrl: Observable<String> = signaler
    .ofType(Signal.ShowUrl::class.java)
    .map { it.url }

  fun onNumberChanged(number: String) {
    knot.change.accept(Change.UpdateNumber(number))
  }

  fun onSendNumberClicked(usDataTransfer: UsDataTransfer) {
    knot.change.accept(Change.SendNumber(usDataTransfer))
  }

  fun onPrivacyPolicyClicked() {
    knot.change.accept(Change.ShowPrivacyPolicy)
  }

  fun onTermsOfServiceClicked() {
    knot.change.accept(Change.ShowTermsOfService)
  }

  fun onImprintClicked() {
    knot.change.accept(Change.ShowImprint)
  }
}
