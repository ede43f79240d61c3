package privacy

import app.privacy.ReceiptData
import app.privacy.ReceiptRepository
import app.settings.model.ScreenState
import app.settings.switches.DialogData
import de.halfbit.knot.ActionsBuilder
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import privacymodel.PrivacyEffect
import privacymodel.PrivacySignal
import privacymodel.SwitchConfig
import kotlin.reflect.KClass

// Kotlin forms of the privacy package's Java helpers and the reducer helpers its delegates call.

/** The effect that sends [signal] to the screen (StationActionsKt.create). */
fun create(signal: PrivacySignal): PrivacyEffect.SendSignal = StationActionsKt.create(signal)

fun dispatch(signal: PrivacySignal): PrivacyEffect.SendSignal = create(signal)

fun asAction(signal: PrivacySignal): PrivacyEffect.SendSignal = create(signal)

/** The newsletter dialog, shown when there is no e-mail address to send the newsletter to. */
fun defaultConfig(): DialogData = StationConfigsKt.getConfig()

/** The receipt dialog, shown when there is no e-mail address to send receipts to. */
val config: DialogData get() = SecondaryConfigsKt.getConfig()

/** A setting freshly loaded merged into the switch shown (StationMergeKt.merge). */
fun SwitchConfig?.merge(value: Boolean?): SwitchConfig? = StationMergeKt.merge(this, value)

/**
 * Copy of a switch under any of the delegates' names: on/enabled for the value,
 * transition/request/pending/effect for the request in flight.
 */
fun SwitchConfig.copy(
    on: Boolean = value,
    transition: SwitchConfig.Detail? = detail,
    enabled: Boolean = on,
    request: SwitchConfig.Detail? = transition,
    pending: SwitchConfig.Detail? = request,
    effect: SwitchConfig.Detail? = pending
): SwitchConfig = SwitchConfig(enabled, effect)

/** Copy of the loaded state under the newsletter and receipt delegates' names. */
fun ScreenState.Loaded.copy(
    version: Int = userVersion,
    receipt: SwitchConfig? = this.receipt,
    toggle: SwitchConfig? = newsletter
): ScreenState.Loaded = copy(userVersion = version, receipt = receipt, newsletter = toggle)

// Reducer helpers.

/** Registers [reducer] for the changes of type [T]; it gets the state and the change. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> PrimeBuilder.ChangesBuilder<*, *, *>.on(noinline reducer: (Any, T) -> Effect<*, *>) {
    (this as PrimeBuilder.ChangesBuilder<Any, Any, Any>).reduce(T::class) { change ->
        reducer(this, change as T) as Effect<Any, Any>
    }
}

@Suppress("UNCHECKED_CAST")
fun <S : Any, C : Any, A : Any, T : C> PrimeBuilder.ChangesBuilder<S, C, A>.reducer(type: KClass<T>, reducer: (S, T) -> Effect<S, A>) {
    reduce(type) { change -> reducer(this, change as T) }
}

fun <S : Any, C : Any, A : Any> PrimeBuilder.ChangesBuilder<S, C, A>.unchanged(state: S): Effect<S, A> = Effect.WithAction(state, null)

fun <S : Any, C : Any, A : Any> PrimeBuilder.ChangesBuilder<S, C, A>.keep(state: S): Effect<S, A> = Effect.WithAction(state, null)

fun <S : Any, C : Any, A : Any> PrimeBuilder.ChangesBuilder<S, C, A>.changed(state: S, effect: A?): Effect<S, A> =
    Effect.WithAction(state, effect)

fun <S : Any, C : Any, A : Any> PrimeBuilder.ChangesBuilder<S, C, A>.withAction(state: S, action: A?): Effect<S, A> =
    Effect.WithAction(state, action)

fun <S : Any, C : Any, A : Any> PrimeBuilder.ChangesBuilder<S, C, A>.fail(state: S, change: C): Nothing = state.unexpected(change)

fun <S : Any, A : Any> S.next(): Effect<S, A> = Effect.WithAction(this, null)

fun <S : Any, A : Any> S.withAction(action: A?): Effect<S, A> = Effect.WithAction(this, action)

/** Performs the actions of type [T] as a flow that maps each to the change it leads to. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> ActionsBuilder<*, *>.flowPerform(noinline block: Flow<T>.() -> Flow<Any>) {
    (this as ActionsBuilder<Any, Any>).perform<T> { block(asFlow()).asObservable(Dispatchers.Unconfined) }
}

/** The newsletter delegate's call form of the Java ReceiptRepository. */
/** The receipt delegate reads the result's value as `on`. */
val ReceiptData.on: Boolean get() = isOn

suspend fun ReceiptRepository.sendReceipt(version: Int, receiptId: String, enabled: Boolean) =
    sendReceipt(version, receiptId, enabled)
