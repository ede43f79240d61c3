// Stand-in for Compose's runtime-rxjava2 (androidx.compose.runtime:runtime-rxjava2, not served on
// Maven Central at any version that fits Compose 1.7): an Observable read as Compose State.
@file:JvmName("RxJava2AdapterKt")

package androidx.compose.runtime.rxjava2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.reactivex.Observable

/** Holds [initial] until the Observable emits, then each value it emits, while in the composition. */
@Composable
fun <R, T : R> Observable<T>.subscribeAsState(initial: R): State<R> {
    val state = remember { mutableStateOf(initial) }
    DisposableEffect(this) {
        val disposable = subscribe { state.value = it }
        onDispose { disposable.dispose() }
    }
    return state
}
