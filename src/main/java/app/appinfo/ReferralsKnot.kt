/*
 * Builds the knot behind the referrals screen: the reducer moves ReferralsLoadState through
 * Initial, Loading, Ready or Failure and, inside Ready, through redeem statuses. Each accepted
 * change yields a new state and may add a RegistrationAction. LoadReferrals and RedeemCode go to
 * performers that call the repository or redeem action and turn the Result into a new
 * ReferralsAction fed back to the reducer, while Output is only watched and handed to the
 * consumer. Everything starts from the LoadInitialData that EventsBlock sends, since Initial
 * handles nothing else.
 */
package app.appinfo

import app.appinfo.RedeemResult.Error
import app.appinfo.RedeemResult.Redeemed
import app.appinfo.ReferralsAvailability.RedeemStatus.Idle
import app.appinfo.ReferralsAvailability.RedeemStatus.InvalidCode
import app.appinfo.ReferralsAvailability.RedeemStatus.Redeeming
import app.referral.InitialReferralRepository
import app.referral.RedeemReferralCodeAction
import app.referral.invoke
import app.rx.attachReducerLogging
import app.util.result.Result
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import de.halfbit.knot.Effect
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers

/**
 * productName is copied into every Ready state; output receives the redeem outcomes carried by
 * Output actions.
 */
@Suppress("FunctionName")
internal fun createKnot(
    productName: String,
    data: InitialReferralRepository,
    redeem: RedeemReferralCodeAction,
    output: Consumer<RedeemResult>
): Knot<ReferralsLoadState, ReferralsAction> =
    knot {
        attachReducerLogging("Referrals")

        // Initial becomes the starting state and one LoadInitialData the first change.
        state(InitialStateBlock::configureState)
        events(EventsBlock::configureEvents)

        changes {
            val builder = this
            // Inside reduce, this is the current state and the lambda returns an Effect: `.only`
            // carries no action, while `state + action` also schedules that action.
            reduce { change: ReferralsAction ->
                val state: ReferralsLoadState = this

                // Maps a successful load to Ready: invitesLeft 3 gives HasInvites with the code, 0
                // or below gives NoInvites; canRedeem false makes redeeming Unavailable, true
                // starts Available with no code and Idle status.
                fun changeToReferralsState(change: ReferralsAction.LoadInitialData.LoadSuccess) = (
                    ReferralsLoadState.Ready(
                        productName = productName,
                        refer = if (change.invitesLeft > 0) {
                            InviteState.HasInvites(
                                description = change.description,
                                invitesLeft = change.invitesLeft,
                                code = change.code,
                            )
                        } else {
                            InviteState.NoInvites
                        },
                        redeem = if (change.canRedeem) ReferralsAvailability.Available() else ReferralsAvailability.Unavailable,
                    )
                ).only

                // Dispatch is on state first, then on the change; any pair not listed falls to
                // unexpected.
                when (state) {
                    // Initial and Failure react only to LoadInitialData, so a failed load can
                    // start again from Failure if that action is sent once more.
                    ReferralsLoadState.Initial, ReferralsLoadState.Failure -> when (change) {
                        ReferralsAction.LoadInitialData -> (
                            ReferralsLoadState.Loading +
                            RegistrationAction.LoadReferrals
                        )
                        else -> state.unexpected(change)
                    }

                    is ReferralsLoadState.Ready -> when (change) {
                        is ReferralsAction.EnteredCode ->
                            state.whenInState(Idle, InvalidCode) {
                                (
                                    state.copy(
                                        redeem = it.copy(
                                            enteredCode = change.code,
                                            status = Idle
                                        )
                                    )
                                ).only
                            }

                        // Redeem is accepted only from Idle; code entry is allowed in Idle or
                        // InvalidCode and resets to Idle, so after an invalid code the user must
                        // edit before retrying. The entered code, possibly null, goes into
                        // RedeemCode.
                        ReferralsAction.Redeem ->
                            state.whenInState(Idle) {
                                (
                                    state.copy(redeem = it.copy(status = Redeeming)) +
                                    RegistrationAction.RedeemCode(it.enteredCode)
                                )
                            }

                        // On success the redeem part becomes Unavailable, so any later redeem
                        // change in this state goes to unexpected, and Redeemed is sent out.
                        ReferralsAction.Redeem.RedeemSuccess ->
                            state.whenInState(Redeeming) {
                                (
                                    state.copy(redeem = ReferralsAvailability.Unavailable) +
                                    RegistrationAction.Output(Redeemed)
                                )
                            }

                        // An invalid code keeps the entered text and shows InvalidCode until the
                        // code is edited.
                        ReferralsAction.Redeem.RedeemInvalidCode ->
                            state.whenInState(Redeeming) {
                                state.copy(redeem = it.copy(status = InvalidCode)).only
                            }

                        // A general error returns to Idle so redeeming can be retried, and reports
                        // Error to the output.
                        ReferralsAction.Redeem.RedeemError ->
                            state.whenInState(Redeeming) {
                                (
                                    state.copy(redeem = it.copy(status = Idle)) +
                                    RegistrationAction.Output(Error)
                                )
                            }

                        // Interrupted also returns to Idle but reports nothing to the output.
                        ReferralsAction.Redeem.RedeemInterrupted ->
                            state.whenInState(Redeeming) {
                                state.copy(redeem = it.copy(status = Idle)).only
                            }

                        else -> state.unexpected(change)
                    } ?: state.unexpected(change)

                    // Loading accepts only the two load results produced by loadPerform.
                    ReferralsLoadState.Loading -> when (change) {
                        is ReferralsAction.LoadInitialData.LoadSuccess ->
                            changeToReferralsState(change)

                        ReferralsAction.LoadInitialData.LoadError ->
                            ReferralsLoadState.Failure.only

                        else -> state.unexpected(change)
                    }
                }
            }
        }

        // Two performers turn actions into new changes, and a watcher forwards Output without
        // producing a change.
        actions {
            val actions = this
            val redeemPerform: (Flow<RegistrationAction.RedeemCode>) -> Flow<ReferralsAction> =
                { performs ->
                    performs
                        .map {
                            // A null entered code is sent as an empty string; success maps to
                            // RedeemSuccess and each failure kind to its own change.
                            when (val redeemResult = redeem.redeem(it.code.orEmpty())) {
                                is Result.Success ->
                                    ReferralsAction.Redeem.RedeemSuccess

                                is Result.Failure -> when (redeemResult.error) {
                                    RedeemReferralCodeAction.RedeemResult.InvalidCode ->
                                        ReferralsAction.Redeem.RedeemInvalidCode
                                    RedeemReferralCodeAction.RedeemResult.Interrupted ->
                                        ReferralsAction.Redeem.RedeemInterrupted
                                    RedeemReferralCodeAction.RedeemResult.General ->
                                        ReferralsAction.Redeem.RedeemError
                                }
                            }
                        }
                }

            val loadPerform: (Flow<RegistrationAction.LoadReferrals>) -> Flow<ReferralsAction> =
                { performs ->
                    performs
                        .map {
                            // data() goes through the imported invoke operator; the loaded fields
                            // are copied one to one into LoadSuccess, and any failure becomes
                            // LoadError.
                            when (val loadInitialDataResult = data()) {
                                is Result.Success -> with(loadInitialDataResult.data) {
                                    ReferralsAction.LoadInitialData.LoadSuccess(
                                        description = description,
                                        invitesLeft = invitesLeft,
                                        code = code,
                                        canRedeem = canRedeem
                                    )
                                }

                                is Result.Failure -> ReferralsAction.LoadInitialData.LoadError
                            }
                        }
                }

            // Each perform turns the action stream into a flow, maps it and turns the result back into an observable.
            actions.perform<RegistrationAction.RedeemCode>(fun(perform: Observable<RegistrationAction.RedeemCode>) =
                redeemPerform(perform.asFlow()).asObservable(Dispatchers.Unconfined)
            )
            // With Dispatchers.Unconfined no thread switch is made here, so work runs on whichever
            // thread resumes the flow.
            actions.perform<RegistrationAction.LoadReferrals>(fun(perform: Observable<RegistrationAction.LoadReferrals>) =
                loadPerform(perform.asFlow()).asObservable(Dispatchers.Unconfined)
            )
            // Output results go straight to the consumer; the watcher adds no change, so state is
            // untouched.
            actions.watch<RegistrationAction.Output> {
                output.accept(it.result)
            }
        }
    }

/**
 * Guard for Ready redeem changes: runs block with the Available part only when its status is one
 * of expectedState, otherwise returns null. Example: Redeem while Redeeming finds Redeeming not in
 * Idle, returns null, and the caller's ?: hands the change to unexpected.
 */
private fun ReferralsLoadState.Ready.whenInState(
    vararg expectedState: ReferralsAvailability.RedeemStatus,
    block: (ReferralsAvailability.Available) -> Effect<ReferralsLoadState, RegistrationAction>
): Effect<ReferralsLoadState, RegistrationAction>? =
    if (redeem is ReferralsAvailability.Available && redeem.status in expectedState) {
        block(redeem)
    } else {
        null
    }
