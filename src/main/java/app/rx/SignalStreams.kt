@file:JvmName("SignalStreams")

package app.rx

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import kotlin.coroutines.CoroutineContext

/** The hot signal stream (emit, nothing replayed) under the name the booking delegates use. */
typealias SignalSubject<T> = subjects.SignalSubject<T>

/** The values of this stream as a flow. */
fun <T : Any> Observable<T>.toFlow(): Flow<T> = asFlow()

/** The values of this flow as a stream, collected in [context]. */
fun <T : Any> Flow<T>.toObservable(context: CoroutineContext): Observable<T> = asObservable(context)
