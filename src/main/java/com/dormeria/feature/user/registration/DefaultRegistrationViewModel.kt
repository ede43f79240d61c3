/*
 * Connects a knot state machine to the registration screen's outputs and input setters. Each
 * setter pushes one Change into knot.change. The knot's state stream is mapped into hint texts,
 * progress and visibility flags, and optional validation errors. Each of these uses
 * distinctUntilChanged, so views only receive real changes. One-off events reach signalSubject
 * through the knot's callback and are split by Signal subtype into the action streams.
 */
package com.dormeria.feature.user.registration

import com.dormeria.feature.user.registration.actions.GetInitialRegistrationDataAction
import com.dormeria.feature.user.registration.actions.SignUpAction
import com.dormeria.textref.TextRef
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.toOptional

class DefaultRegistrationViewModel @Inject constructor(
    getInitialDataAction: GetInitialRegistrationDataAction,
    signUpAction: SignUpAction
) : RegistrationViewModel() {
    /**
     * A PublishSubject does not replay, so signals emitted before an observer subscribes are not
     * delivered to it.
     */
    private val signalSubject: PublishSubject<Signal> = PublishSubject.create()
    /**
     * signalSubject is initialized on the line above, so this callback never writes into an unset
     * field.
     */
    private val knot = createKnot(getInitialDataAction, signUpAction) { signalSubject.onNext(it) }

    init {
        // The knot is registered in disposables so that it is released with them.
        disposables += knot
    }

    /**
     * All three action streams filter the same subject by subtype, so each Signal reaches exactly
     * one of them.
     */
    override val actionSignUpComplete: Observable<Unit> = signalSubject.ofType<Signal.SignUpComplete>().map { Unit }
    override val actionShowError: Observable<TextRef> = signalSubject.ofType<Signal.Error>().map { it.error }
    override val actionShowUrl: Observable<String> = signalSubject.ofType<Signal.ShowUrl>().map { it.url }

    // The email hint is marked as required once newsletters or receipts are requested
    override val emailHintText = knot.state
        .map {
            if (it.newsletters || it.receipts) {
                TextRef.string(
                    "%s %s",
                    TextRef.stringRes(R.string.profile_email),
                    TextRef.stringRes(R.string.common_star_required)
                )
            } else {
                TextRef.stringRes(R.string.profile_email)
            }
        }
        .distinctUntilChanged()

    /**
     * Progress is visible while any of the three flags is set. For example, initialLoading false
     * and signingUp true gives true.
     */
    override val isProgressVisible: Observable<Boolean> = knot.state
        .map { it.initialLoading || it.signingUp || it.openingUrl }
        .distinctUntilChanged()

    override val progressText: Observable<TextRef> = knot.state
        .map {
            // Only openingUrl has a label, so progress during loading or sign-up shows empty text.
            when {
                it.openingUrl -> TextRef.stringRes(R.string.remote_status_opening_url)
                else -> TextRef.empty()
            }
        }
        .distinctUntilChanged()

    /**
     * The receipts option is hidden whenever the state marks email as required.
     */
    override val isReceiptsVisible = knot.state
        .map { !it.emailRequired }
        .distinctUntilChanged()

    override val ageConfirming = knot.state
        .map {
            // The hint is present until the minimum age is confirmed; Absent then clears it.
            if (!it.minimumAgeConfirmed) {
                TextRef.stringRes(
                    R.string.profile_terms_hint,
                    TextRef.stringRes(R.string.common_age_six_six, TextRef.stringRes(R.string.common_star_required)),
                    TextRef.stringRes(R.string.common_star_required)
                ).toOptional()
            } else {
                Absent
            }
        }
        .distinctUntilChanged()

    override val firstNameValidationError = knot.state
        .map {
            // Errors appear only after invalidInputFields is set. An untouched blank name shows
            // nothing, but a blank name after a failed sign-up shows an error.
            if (it.invalidInputFields && it.firstName.isBlank()) TextRef.stringRes(R.string.profile_error_firstname).toOptional()
            else Absent
        }
        .distinctUntilChanged()

    override val lastNameValidationError = knot.state
        .map {
            if (it.invalidInputFields && it.lastName.isBlank()) TextRef.stringRes(R.string.profile_error_lastname).toOptional()
            else Absent
        }
        .distinctUntilChanged()

    override val emailValidationError = knot.state
        .map {
            if (it.invalidInputFields && !it.emailFieldIsValid) TextRef.stringRes(R.string.profile_email_required).toOptional()
            else Absent
        }
        .distinctUntilChanged()

    /**
     * None of the setters validate their input; they only forward it as a Change for the knot to
     * reduce.
     */
    override fun setFirstName(text: String) = knot.change.accept(Change.FirstName(text))
    override fun setLastName(text: String) = knot.change.accept(Change.LastName(text))
    override fun setEmailAddress(text: String) = knot.change.accept(Change.Email(text))
    override fun setNewsletterRequested(value: Boolean) = knot.change.accept(Change.Newsletter(value))
    override fun setReceiptsRequested(value: Boolean) = knot.change.accept(Change.Receipts(value))
    override fun setMinimumAgeConfirmation(value: Boolean) = knot.change.accept(Change.MinimumAgeConfirmation(value))
    override fun setTosAccepted(value: Boolean) = knot.change.accept(Change.Terms(value))
    override fun privacyLinkClicked() = knot.change.accept(Change.ShowUrl(UrlType.PrivacyPolicy))
    override fun termsClicked() = knot.change.accept(Change.ShowUrl(UrlType.TermsOfService))
    override fun imprintClicked() = knot.change.accept(Change.ShowUrl(UrlType.Imprint))
    /**
     * The sign-up trigger carries no data; the knot works from its current state.
     */
    override fun signUpClicked() = knot.change.accept(Change.SignUp)
}
