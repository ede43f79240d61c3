/*
 * View model for the privacy settings screen, built on a composite Knot state machine whose
 * behaviour comes from the injected prime registrars. User actions become Change values accepted
 * by the knot, and every screen output is derived by mapping knot.state, with Initial and
 * Completed mapped to neutral values. Dialogs and some errors come instead from the injected
 * Signal subject, which this class only reads.
 */
package com.dormeria.feature.user.privacy

import com.dormeria.feature.user.privacy.delegates.MarketingDelegate
import com.dormeria.feature.user.privacy.delegates.NewsletterDelegate
import com.dormeria.feature.user.privacy.delegates.ReceiptDelegate
import com.dormeria.feature.user.privacy.delegates.TrackingDelegate
import com.dormeria.feature.user.privacy.model.Change
import com.dormeria.feature.user.privacy.model.Event
import com.dormeria.feature.user.privacy.model.Signal
import com.dormeria.feature.user.privacy.model.State
import com.dormeria.feature.user.privacy.model.types.DialogData
import com.dormeria.feature.user.privacy.model.types.SWITCH_OFF
import com.dormeria.feature.user.privacy.model.types.SwitchData
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.textref.TextRef
import com.dormeria.utils.extensions.mapNotNull
import de.halfbit.knot.compositeKnot
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

/**
 * Every registrar in the injected set adds its prime to the knot; an empty set leaves a knot that
 * only holds State.Initial.
 */
internal class DefaultUserPrivacyViewModel @Inject constructor(
    private val signaler: PublishSubject<Signal>,
    primesRegistrars: Set<@JvmSuppressWildcards PrimeRegistrar<State>>
) : UserPrivacyViewModel() {

    /**
     * The knot starts in State.Initial. All primes are registered before compose(), which
     * assembles the knot, and the knot is added to disposables so it is disposed together with the
     * view model.
     */
    private val knot = compositeKnot<State> {
        state {
            initial = State.Initial
        }
    }.apply {
        primesRegistrars.forEach { it.registerPrime(this) }
        compose()
    }.also { disposables += it }

    /**
     * Implemented as a getter, so every access builds a new chain on the subject.
     */
    override val actionShowDialog: Observable<DialogData>
        get() = signaler.ofType(Signal.ShowDialog::class.java)
            .map { it.dialogData }

    /**
     * Errors arrive from two sources: ShowError signals, and Completed states that carry an
     * errorMessage; a Completed state without a message adds nothing here.
     */
    override val actionShowError: Observable<TextRef>
        get() = Observable.merge(
            signaler.ofType(Signal.ShowError::class.java)
                .map { it.message },
            knot.state
                .ofType(State.Completed::class.java)
                .mapNotNull { it.errorMessage }
        )

    /**
     * Any Completed state triggers navigation back, including one that also produced an error
     * above.
     */
    override val actionNavigateBack: Observable<Unit>
        get() = knot.state
            .ofType(State.Completed::class.java)
            .map { Unit }

    /**
     * Resolves with the URL of the first Ready state, wrapped as an Optional. It fails if the
     * state stream completes before any Ready state.
     */
    override val privacyPolicyUrl: Single<Optional<String>>
        get() = knot.state.ofType(State.Ready::class.java)
            .map { it.privacyPolicyUrl.toOptional() }
            .distinctUntilChanged()
            .firstOrError()

    /**
     * Outside Ready the switch is reported as SWITCH_OFF; in Ready the receipt value is converted
     * with toSwitchWithProgress.
     */
    override val receipt: Observable<SwitchData>
        get() = knot.state.map {
            when (it) {
                State.Initial,
                is State.Completed -> SWITCH_OFF

                is State.Ready -> it.receipt.toSwitchWithProgress()
            }
        }

    override val newsletter: Observable<SwitchData>
        get() = knot.state.map {
            when (it) {
                State.Initial,
                is State.Completed -> SWITCH_OFF

                is State.Ready -> it.newsletter.toSwitchWithProgress()
            }
        }

    /**
     * Absent both outside Ready and when a Ready state has no marketing value, so the Optional
     * separates "no switch" from "switch off".
     */
    override val marketing: Observable<Optional<SwitchData>>
        get() = knot.state.map {
            when (it) {
                State.Initial,
                is State.Completed -> Absent

                is State.Ready -> it.marketing?.toSwitchWithProgress().toOptional()
            }
        }

    /**
     * distinctUntilChanged drops repeats, so state changes that leave this flag unchanged do not
     * re-emit.
     */
    override val marketingNotificationsDisabledInfoVisible: Observable<Boolean>
        get() = knot.state.map {
            when (it) {
                State.Initial,
                is State.Completed -> false

                is State.Ready -> it.marketingNotificationsDisabledInfoVisible
            }
        }
            .distinctUntilChanged()

    override val tracking: Observable<Optional<SwitchData>>
        get() = knot.state.map {
            when (it) {
                State.Initial,
                is State.Completed -> Absent

                is State.Ready -> it.tracking?.toSwitchWithProgress().toOptional()
            }
        }

    /**
     * Each Event maps one-to-one to a Change, which the knot's primes then handle.
     */
    override fun onEvent(event: Event) = knot.change.accept(
        when (event) {
            Event.GotoAccount -> Change.GotoAccount
            Event.GotoSettings -> Change.GotoSettings
        }
    )

    /**
     * Each toggle is sent as its own delegate's Checked change carrying the new value.
     */
    override fun onReceiptChecked(on: Boolean) = knot.change.accept(ReceiptDelegate.Change.Checked(on))

    override fun onNewsletterChecked(on: Boolean) = knot.change.accept(NewsletterDelegate.Change.Checked(on))

    override fun onMarketingChecked(on: Boolean) = knot.change.accept(MarketingDelegate.Change.Checked(on))

    override fun onTrackingChecked(on: Boolean) = knot.change.accept(TrackingDelegate.Change.Checked(on))

}
