@file:JvmName("StoreFactory")

package feature.selvatec.account

import app.onboarding2.InitialDataRepository
import app.onboarding2.SubmitFormAction
import app.time.TimeFormatter
import com.jakewharton.rxrelay2.Relay
import de.halfbit.knot.Effect
import de.halfbit.knot.Knot
import java.util.Locale

/** The account form's store, under the name the view model calls. */
internal fun create(
    type: PaymentMethodType,
    repository: InitialDataRepository,
    action: SubmitFormAction,
    timeFormatter: TimeFormatter,
    relay: Relay<ErrorEvent>,
    locale: Locale,
): Knot<ProfileState, FormEvent> = createKnot(type, repository, action, timeFormatter, relay, locale)

/** The empty editable form. */
val ProfileState.Ready.Companion.DEFAULT: ProfileState.Ready get() = ProfileState.Ready.empty()

/** The empty form while data loads. */
val ProfileState.Loading.Companion.DEFAULT: ProfileState.Loading get() = ProfileState.Loading.empty()

/** The reducer's `state and action`: the new state together with the one action to run. */
internal infix fun <State : Any, Action : Any> State.and(action: Action): Effect<State, Action> =
    Effect.WithAction(this, action)
