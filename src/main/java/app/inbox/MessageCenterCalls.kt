package app.inbox

import app.demonstrate.DemonstrateSlideAction
import app.time.TimeFormatter
import app.util.result.Result
import connectivity.ConnectivityState
import de.halfbit.knot3.EventsBuilder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxjava3.disposables.Disposable
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxMaybe
import marketing2.MarketingConsentUpdater

/*
 * The message center view model's calls on the knot 3 builder and on Java interfaces, in the forms
 * it writes them (same behaviour as app.rx's knot 1 forms).
 */

/** Emits what the flow emits; collected on Dispatchers.IO. */
internal fun <T : Any> EventsBuilder<T>.bindFlowSource(flowSource: () -> Flow<T>) {
    source { flowSource().asObservable(Dispatchers.IO) }
}

/** Emits the value once per subscription; a cancelled source completes empty. */
internal fun <T : Any> EventsBuilder<T>.bindSuspendSource(suspendSource: suspend () -> T) {
    source {
        rxMaybe(Dispatchers.IO) {
            try {
                suspendSource()
            } catch (e: CancellationException) {
                null
            }
        }.toObservable()
    }
}

/** Disposes the (RxJava 3) knot with the view model's (RxJava 2) disposables. */
internal operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(Disposables.fromAction { disposable.dispose() })
}

internal fun TimeFormatter.format2(instant: Instant, zoneId: ZoneId, timeFormat: TimeFormatter.TimeFormat): CharSequence =
    format(instant, zoneId, timeFormat)

/** The Java interface's suspending setConsent under its Kotlin parameter name. */
internal suspend fun MarketingConsentUpdater.setConsent(isOptedIn: Boolean): Result<Unit, out ConnectivityState> =
    setConsent(isOptedIn)

internal suspend operator fun DemonstrateSlideAction.invoke() {
    run()
}
