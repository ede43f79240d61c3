/*
 * Drives a missing-email screen through a Knot store. UI calls feed changes, and the reducer moves
 * the state among Ready, Saving and Done and emits actions. Action handlers either call the edit
 * endpoint or push one-off effects into a relay. A profile fetch runs as an event source and
 * reports whether terms were accepted. The public getters are views over either the store state or
 * the relay, and relay-backed streams only see effects emitted after they subscribe, because a
 * PublishSubject does not replay.
 */
package missingemail

import kotlinx.coroutines.flow.map
import app.resources3.ResourceIds
import app.rx.attachReducerLogging
import app.rx.bindSuspendSource
import app.session2.ApiCaller
import app.session2.ProviderNotificationsEvents
import app.util.result.Result
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import text2.TextRef
import kotlinx.coroutines.Dispatchers

internal class MissingEmailViewModel(
    getUserProfileAction: ProviderNotificationsEvents,
    editUserProfileAction: ApiCaller,
    emailValidator: EmailValidator
) : MissingEmailViewModel2() {

    /**
     * Carries the one-off effects posted by the action watchers and holds no current value.
     */
    private val actionRelay: PublishSubject<MissingEmailEffect> = PublishSubject.create()

    private val store: Knot<MissingEmailState, MissingEmailChange> =
        knot<MissingEmailState, MissingEmailChange, MissingEmailAction> {
            attachReducerLogging("MissingEmailViewModel")

            // The screen starts editable with an empty email, so the first Ready emission carries
            // "".
            state { initial = MissingEmailState.Ready("") }

            changes {
                reduce { change ->
                    when (this) {
                        is MissingEmailState.Ready -> {
                            when (change) {
                                is MissingEmailChange.EmailChanged -> copy(email = change.email).only
                                MissingEmailChange.Submit -> MissingEmailState.Saving(email) +
                                    MissingEmailAction.EditEmail(email)
                                is MissingEmailChange.ProfileLoaded -> if (change.value == false) {
                                    this + MissingEmailAction.EditFailed
                                } else {
                                    only
                                }
                                else -> {
                                    unexpected(change)
                                }
                            }
                        }
                        is MissingEmailState.Saving -> {
                            // In Saving, a ProfileLoaded or EmailChanged change is handed to
                            // unexpected, and so is every change once the state is Done.
                            when (change) {
                                MissingEmailChange.Submit.Succeeded -> MissingEmailState.Done.only
                                is MissingEmailChange.Submit.Failed -> MissingEmailState.Ready(email) +
                                    MissingEmailAction.EditSucceeded
                                else -> unexpected(change)
                            }
                        }
                        MissingEmailState.Done -> {
                            unexpected(change)
                        }
                    }
                }
            }

            actions {
                // The edit call is suspending, so the action stream is bridged through a Flow and back.
                perform<MissingEmailAction.EditEmail> {
                    // Each EditEmail becomes exactly one Submit.Succeeded or Submit.Failed change.
                    // Unconfined emits that change on whichever thread the suspending call resumes
                    // on.
                    asFlow().map {
                        when (editUserProfileAction.editEmail(email = it.email)) {
                            is Result.Success -> MissingEmailChange.Submit.Succeeded
                            is Result.Failure -> MissingEmailChange.Submit.Failed
                        }
                    }.asObservable(Dispatchers.Unconfined)
                }
                // Runs on EditSucceeded, which the reducer emits after a failed save.
                watch<MissingEmailAction.EditSucceeded> {
                    actionRelay.onNext(MissingEmailEffect.Error(TextRef.fromResource(ResourceIds.genericError)))
                }
                // Runs on EditFailed, which is emitted when the profile reports terms as not
                // accepted.
                watch<MissingEmailAction.EditFailed> {
                    actionRelay.onNext(MissingEmailEffect.ShowTosDialog)
                }
            }

            events {
                // The fetch runs once, and a failure maps to ProfileLoaded(null).
                bindSuspendSource {
                    when (val result = getUserProfileAction.fetchNotificationsState()) {
                        is Result.Success -> MissingEmailChange.ProfileLoaded(result.value.isTermsAccepted)
                        is Result.Failure -> MissingEmailChange.ProfileLoaded(null)
                    }
                }
            }
        }

    init {
        // Ties the store's subscription to the view model's disposables, so it is released along
        // with them.
        disposables += store
    }

    /**
     * Completes when the store first reaches Done, which happens only after a successful edit.
     */
    override fun getDismissEvents(): Single<Unit> {
        return errorSingle
    }

    /**
     * Emits the message of every Error effect posted after subscription.
     */
    override fun getErrorEvents(): Observable<TextRef> {
        return profileObservable
    }

    /**
     * Fires on the first ShowTosDialog effect only.
     */
    override fun getTosEvents(): Single<Unit> {
        return saveSuccessSingle
    }

    override fun getEmail(): Single<String> {
        return emailSingle
    }

    override fun getButtonEnabled(): Observable<Boolean> {
        return emailValidObservable
    }

    override fun getEmailFieldEnabled(): Observable<Boolean> {
        return loadingObservable
    }

    override fun onEmailChanged(email: String) {
        store.change.accept(MissingEmailChange.EmailChanged(email))
    }

    override fun onSubmitClicked() {
        store.change.accept(MissingEmailChange.Submit)
    }

    /**
     * Yields the email of the first EmailState the subscriber sees.
     */
    private val emailSingle = store.state
        .ofType<MissingEmailState.EmailState>()
        .map { it.email }
        .firstOrError()

    private val errorSingle = store.state.ofType<MissingEmailState.Done>()
        .map { }
        .firstOrError()

    private val profileObservable = actionRelay
        .ofType<MissingEmailEffect.Error>()
        .map { it.message }

    private val emailValidObservable = store.state
        .ofType<MissingEmailState.EmailState>()
        .map { it is MissingEmailState.Ready && emailValidator.isValid(it.email) }
        .distinctUntilChanged()

    /**
     * The field is enabled only in Ready. Saving and Done both map to false, and
     * distinctUntilChanged drops the repeat when Saving moves to Done.
     */
    private val loadingObservable = store.state
        .map { state -> state is MissingEmailState.Ready }
        .distinctUntilChanged()

    private val saveSuccessSingle = actionRelay
        .ofType<MissingEmailEffect.ShowTosDialog>()
        .map { }
        .firstOrError()
}
