@file:JvmName("ObservableStates")

package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import io.reactivex.Observable
import kotlinx.coroutines.rx3.asFlow

/** The latest value of the stream as compose state, [initial] until the first one arrives. */
@Composable
fun <T : Any> Observable<T>.observeAsState(initial: T): State<T> = subscribeAsState(initial)

/** The same for an RxJava 3 stream (the Knot 3 view models). */
@Composable
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.observeAsState(initial: T): State<T> =
    remember(this) { asFlow() }.collectAsState(initial)
