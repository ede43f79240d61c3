/*
 * Turns each registration Change into a new State plus optional Actions, using the knot changes
 * builder's `only` and `+` operators. Initial-load results fill in the links, the email
 * requirement and the minimum age. Field edits copy one value each. SignUp runs validation in a
 * fixed order before it emits Action.SignUp and sets signingUp, and the three sign-up results
 * clear that flag again. Errors and link requests are not kept in State; they leave as
 * Action.DispatchSignal.
 */
package com.dormeria.feature.user.registration

import com.dormeria.textref.TextRef
import de.halfbit.knot.Effect
import de.halfbit.knot.KnotBuilder

/**
 * The builder is held so that its `only` and `plus` extensions are in scope inside invoke through
 * with().
 */
internal class ChangeReducer(private val changesBuilder: KnotBuilder.ChangesBuilder<State, Change, Action>) :
    (State, Change) -> Effect<State, Action> {
    override fun invoke(
        reduce: State,
        change: Change
    ): Effect<State, Action> = with(changesBuilder) {
        when (change) {
            is Change.InitialLoadingFinished.Success -> {
                // receipts starts out equal to emailRequired, so a required email also pre-selects
                // receipts, which keeps emailFieldIsValid demanding a non-blank email.
                reduce.copy(
                    isLoading = false,
                    emailRequired = change.emailRequired,
                    termsOfServiceUrl = change.termsOfServiceUrl,
                    privacyPolicyUrl = change.privacyPolicyUrl,
                    imprintUrl = change.imprintUrl,
                    minimumAge = change.minimumAge,
                    receipts = change.emailRequired
                ).only
            }
            // A failed load leaves isLoading untouched and only emits a generic error signal.
            Change.InitialLoadingFinished.Failure -> reduce +
                Signal.Error(TextRef.stringRes(R.string.common_error_generic)).toAction()
            is Change.FirstName -> {
                reduce.copy(firstName = change.firstName).only
            }
            is Change.LastName -> {
                reduce.copy(lastName = change.lastName).only
            }
            is Change.Email -> {
                reduce.copy(email = change.email).only
            }
            is Change.Newsletter -> {
                reduce.copy(newsletters = change.value).only
            }
            is Change.Receipts -> {
                reduce.copy(receipts = change.value).only
            }
            is Change.Terms -> {
                reduce.copy(terms = change.value).only
            }
            is Change.MinimumAgeConfirmation -> {
                reduce.copy(minimumAgeConfirmed = change.value).only
            }
            is Change.SignUp -> {
                when {
                    // The first failing check decides the outcome. For example, a blank first name
                    // together with unchecked terms only shows inline validation, and no terms
                    // error is emitted.
                    !reduce.nameFieldsAreValid || !reduce.emailFieldIsValid ->
                        reduce.copy(showValidation = true).only
                    // This branch is reached only after the fields are valid. minimumAge!! cannot
                    // throw here, because minimumAgeConfirmationValid is true whenever minimumAge
                    // is null.
                    !reduce.minimumAgeConfirmationValid -> reduce
                        .copy(showValidation = false) +
                        Signal.Error(
                            TextRef.stringRes(
                                R.string.profile_registration_age_confirmation_error,
                                reduce.minimumAge!!
                            )
                        ).toAction()
                    !reduce.terms -> reduce
                        .copy(showValidation = false) +
                        Signal.Error(TextRef.stringRes(R.string.profile_registration_tos_error)).toAction()
                    // A repeated SignUp while a request is in flight leaves state unchanged and
                    // emits no second Action.SignUp.
                    reduce.signingUp -> reduce.only
                    else -> reduce
                        .copy(
                            showValidation = false,
                            signingUp = true
                        ) +
                        reduce
                            .createSignUp()
                            .let { Action.SignUp(it) }
                }
            }
            // All three sign-up outcomes reset signingUp so the user can submit again. Interrupted
            // does this without emitting any signal.
            Change.SignUp.Success -> {
                reduce.copy(signingUp = false) + Signal.SignUpComplete.toAction()
            }
            is Change.SignUp.Failure -> {
                reduce.copy(signingUp = false) + Signal.Error(change.error).toAction()
            }
            Change.SignUp.Interrupted -> {
                reduce.copy(signingUp = false).only
            }
            is Change.ShowUrl -> {
                val url = when (change.selection) {
                    UrlType.TermsOfService -> reduce.termsOfServiceUrl
                    UrlType.PrivacyPolicy -> reduce.privacyPolicyUrl
                    UrlType.Imprint -> reduce.imprintUrl
                }
                // A null or blank URL for the chosen type becomes a generic error instead of
                // ShowUrl; for example, an imprintUrl of "  " produces the error.
                val signal = url.orEmpty().let {
                    if (it.isBlank()) {
                        Signal.Error(TextRef.stringRes(R.string.common_error_generic)).toAction()
                    } else {
                        Signal.ShowUrl(it).toAction()
                    }
                }
                reduce.only.plus(
                    signal
                )
            }
        }
    }
}
