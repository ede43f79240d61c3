package app.appinfo

import app.appinfo.RedeemResult.Error
import app.appinfo.RedeemResult.Redeemed
import app.appinfo.ReferralsAvailability.RedeemStatus.Idle
import app.appinfo.ReferralsAvailability.RedeemStatus.InvalidCode
import app.appinfo.ReferralsAvailability.RedeemStatus.Redeeming
import app.referral.InitialReferralRepository
import app.referral.RedeemReferralCodeAction
import app.rx.attachReducerLogging
import app.util.result.Result
import f00.f_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mx.i_2
import mx.k_2
import mx.n_2
import mx.v_2
import mx.w_2
import nx.o_2
import sx.e_2
import xz.d1_2

/**
 * Builds the referrals knot. Redeem outcomes that reach the caller are sent to output, and only
 * Redeemed or Error ever are.
 */
@Suppress("FunctionName")
internal fun createKnot(
    productName: String,
    data: InitialReferralRepository,
    redeem: RedeemReferralCodeAction,
    output: e_2<RedeemResult>
): k_2<ReferralsLoadState, ReferralsAction> =
    n_2.a {
        attachReducerLogging("Referrals")

        // The starting state is Initial. The first change supplied by EventsBlock is
        // LoadInitialData, which is what begins loading.
        e(InitialStateBlock::configureState)
        d(EventsBlock::configureEvents)

        c {
            val builder = this
            e { change: ReferralsAction ->
                val state: ReferralsLoadState = this

                // An invitesLeft of zero or below gives NoInvites. When canRedeem is true, redeem
                // starts as Available with no entered code and status Idle.
                fun changeToReferralsState(change: ReferralsAction.LoadInitialData.LoadSuccess) = builder.a(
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
                )

                when (state) {
                    // A failed load can be retried by sending LoadInitialData again, because
                    // Failure accepts it just like Initial does.
                    ReferralsLoadState.Initial, ReferralsLoadState.Failure -> when (change) {
                        ReferralsAction.LoadInitialData -> builder.d(
                            ReferralsLoadState.Loading,
                            RegistrationAction.LoadReferrals
                        )
                        else -> state.f(change)
                    }

                    is ReferralsLoadState.Ready -> when (change) {
                        is ReferralsAction.EnteredCode ->
                            state.whenInState(Idle, InvalidCode) {
                                // Edits are accepted only in Idle or InvalidCode. Typing after a
                                // rejected code resets the status to Idle so Redeem is allowed
                                // again. Edits sent while Redeeming are not applied.
                                builder.a(
                                    state.copy(
                                        redeem = it.copy(
                                            enteredCode = change.code,
                                            status = Idle
                                        )
                                    )
                                )
                            }

                        // Redeem is allowed only from Idle, so repeated taps while Redeeming never
                        // send a second RedeemCode. enteredCode may still be null here.
                        ReferralsAction.Redeem ->
                            state.whenInState(Idle) {
                                builder.d(
                                    state.copy(redeem = it.copy(status = Redeeming)),
                                    RegistrationAction.RedeemCode(it.enteredCode)
                                )
                            }

                        // After a success, redeem becomes Unavailable, so later EnteredCode and
                        // Redeem changes no longer match.
                        ReferralsAction.Redeem.RedeemSuccess ->
                            state.whenInState(Redeeming) {
                                builder.d(
                                    state.copy(redeem = ReferralsAvailability.Unavailable),
                                    RegistrationAction.Output(Redeemed)
                                )
                            }

                        // The entered code is kept so the user can correct it. Redeem stays
                        // blocked until EnteredCode returns the status to Idle.
                        ReferralsAction.Redeem.RedeemInvalidCode ->
                            state.whenInState(Redeeming) {
                                builder.a(state.copy(redeem = it.copy(status = InvalidCode)))
                            }

                        // The status returns to Idle so the same code can be retried, and Error is
                        // reported to output.
                        ReferralsAction.Redeem.RedeemError ->
                            state.whenInState(Redeeming) {
                                builder.d(
                                    state.copy(redeem = it.copy(status = Idle)),
                                    RegistrationAction.Output(Error)
                                )
                            }

                        // An interruption only returns the status to Idle. Nothing is reported to
                        // output.
                        ReferralsAction.Redeem.RedeemInterrupted ->
                            state.whenInState(Redeeming) {
                                builder.a(state.copy(redeem = it.copy(status = Idle)))
                            }

                        else -> state.f(change)
                    } ?: state.f(change)

                    // A result is expected only while Loading. Results that arrive in any other
                    // state do not reach changeToReferralsState.
                    ReferralsLoadState.Loading -> when (change) {
                        is ReferralsAction.LoadInitialData.LoadSuccess ->
                            changeToReferralsState(change)

                        ReferralsAction.LoadInitialData.LoadError ->
                            builder.a(ReferralsLoadState.Failure)

                        else -> state.f(change)
                    }
                }
            }
        }

        a {
            val actions = this
            val redeemPerform: (Flow<RegistrationAction.RedeemCode>) -> Flow<ReferralsAction> =
                { performs ->
                    performs
                        .map {
                            // Each RedeemCode triggers one redeem call. Every failure kind maps to
                            // its own ReferralsAction.
                            when (val redeemResult = redeem.redeem(it.code)) {
                                is Result.Success ->
                                    ReferralsAction.Redeem.RedeemSuccess

                                is Result.Failure -> when (redeemResult.error) {
                                    RedeemReferralCodeAction.RedeemResult.InvalidCodeFailure ->
                                        ReferralsAction.Redeem.RedeemInvalidCode
                                    RedeemReferralCodeAction.RedeemResult.InterruptedFailure ->
                                        ReferralsAction.Redeem.RedeemInterrupted
                                    RedeemReferralCodeAction.RedeemResult.GeneralFailure ->
                                        ReferralsAction.Redeem.RedeemError
                                }
                            }
                        }
                }

            val loadPerform: (Flow<RegistrationAction.LoadReferrals>) -> Flow<ReferralsAction> =
                { performs ->
                    performs
                        .map {
                            // A Failure carries no data forward; it collapses to LoadError.
                            when (val loadInitialDataResult = data.load()) {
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
            actions.a(v_2(RegistrationAction.RedeemCode::class.java) { perform: o_2<RegistrationAction.RedeemCode> ->
                f_2.d(redeemPerform(f_2.b(perform)), d1_2.d())
            })
            actions.a(v_2(RegistrationAction.LoadReferrals::class.java) { perform: o_2<RegistrationAction.LoadReferrals> ->
                f_2.d(loadPerform(f_2.b(perform)), d1_2.d())
            })
            // This is the only place redeem outcomes leave the knot.
            actions.b(w_2(RegistrationAction.Output::class.java) {
                output.accept(it.result)
            })
        }
    }

/**
 * Returns null when redeem is Unavailable or its status is not in expectedState. The caller then
 * falls back to f.
 */
private fun ReferralsLoadState.Ready.whenInState(
    vararg expectedState: ReferralsAvailability.RedeemStatus,
    block: (ReferralsAvailability.Available) -> i_2<ReferralsLoadState, RegistrationAction>
): i_2<ReferralsLoadState, RegistrationAction>? =
    if (redeem is ReferralsAvailability.Available && redeem.status in expectedState) {
        block(redeem)
    } else {
        null
    }
