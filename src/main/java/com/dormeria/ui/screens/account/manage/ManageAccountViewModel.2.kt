/*
 * Drives the manage-account screen as a Knot state machine. Profile data arrives from a flow as
 * changes, and the reducer folds each one into State, clearing the loading flag. User commands
 * become either a DeleteUser action or signals turned into actions. The DeleteUser action runs the
 * delete-and-logout call and feeds its result back as a change, and DispatchSignal actions hand
 * their signal to the consumer.
 */
package com.dormeria.ui.screens.account.manage

import com.dormeria.R
import com.dormeria.lib.knot.enableLogging
import com.dormeria.lib.knot.flowSource
import com.dormeria.plugins.userprofile.UserProfile
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.account.manage.actions.DeleteAndLogoutUserAction
import com.dormeria.ui.screens.account.manage.actions.ManageAccountActions
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.functions.Consumer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

private const val TAG = "ManageAccount"

/**
 * First and last names are joined with missing parts as empty and then trimmed, so a last name of
 * "Lee" alone gives "Lee" rather than " Lee". A blank email becomes null, and fields not set here
 * keep their current values.
 */
internal fun State.copyFromUserProfile(userProfile: UserProfile) =
    copy(
        fullName = "${userProfile.firstName ?: ""} ${userProfile.lastName ?: ""}".trim(),
        customerId = userProfile.customerId,
        phoneNumber = userProfile.phoneNumber.trim(),
        emailAddress = userProfile.emailAddress.takeIf { it.isNotBlank() },
        isEmailAddressConfirmed = userProfile.isEmailAddressConfirmed,
        userProfileVersion = userProfile.version
    )

internal fun createKnot(
    signalConsumer: Consumer<Signal>,
    actions: ManageAccountActions,
    deleteAndLogoutUserAction: DeleteAndLogoutUserAction
): Knot<State, Change> = knot<State, Change, Action> {
    enableLogging(tag = TAG)

    // The screen starts in loading and stays there until the first data update or a failure with
    // an error.
    state {
        setInitial(
            State(loading = true)
        )
    }
    events {
        flowSource {
            // If the flow fails, catch emits one Failure with the generic message, and the flow
            // then completes, so no later updates arrive.
            actions.userData
                .map { Change.UserDataUpdated(it) }
                .catch { emit(Change.Failure(TextRef.stringRes(R.string.common_error_generic))) }
        }
    }
    changes {
        reduce { change ->
            when (change) {
                is Change.UserDataUpdated -> {
                    val userData = change.userData
                    copyFromUserProfile(userData.userProfile).copy(
                        concessionaryFaresEnabled = userData.concessionaryFaresEnabled,
                        myConcessionaryFare = userData.concessionaryFare,
                        supportEmail = userData.supportEmail,
                        loading = false
                    ).only
                }
                is Change.UpdateUserProfile ->
                    copyFromUserProfile(change.userProfile).copy(loading = false).only
                Change.ApplyForDiscounts -> {
                    // Navigation needs a support email; without one the user gets the support
                    // error instead.
                    if (supportEmail != null) {
                        this + Signal.NavigateToConcessionaryFare(supportEmail).toAction()
                    } else {
                        this + Signal.Error(TextRef.stringRes(R.string.common_error_generic_support)).toAction()
                    }
                }
                Change.DeleteUser -> this + Action.DeleteUser
                // A successful deletion leaves the state as it is.
                Change.DeleteUser.Success -> only
                is Change.Failure -> if (change.error != null) {
                    copy(loading = false) + Signal.Error(change.error).toAction()
                } else {
                    // A failure without an error, such as a failed deletion, leaves loading
                    // unchanged and shows the generic message.
                    this + Signal.Error(TextRef.stringRes(R.string.common_error_generic)).toAction()
                }
                Change.UserPrivacy -> this + Signal.NavigateToUserPrivacy.toAction()
            }
        }
    }
    actions {
        perform<Action.DeleteUser> {
            // Each DeleteUser action starts its own delete-and-logout call, and a Failure result
            // comes back as a Failure with no error.
            flatMapSingle {
                deleteAndLogoutUserAction()
                    .map {
                        when (it) {
                            DeleteAndLogoutUserAction.Result.Success -> Change.DeleteUser.Success
                            DeleteAndLogoutUserAction.Result.Failure -> Change.Failure()
                        }
                    }
            }
        }
        watch<Action.DispatchSignal> {
            // Signals are passed to the consumer as a side effect and never change the state.
            signalConsumer.accept(it.signal)
        }
    }
}
