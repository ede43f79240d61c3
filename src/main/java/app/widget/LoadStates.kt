@file:JvmName("LoadStates")

package app.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest as transformLatestFlow

/** The same load state under the names its users give it. */
typealias FlagValue<T> = AppInfoSource<T>

typealias LoadState<T> = AppInfoSource<T>

/**
 * For each signal emits Loading, then Loaded with what [load] returns; a new signal cancels a
 * load still running.
 */
fun <S, T> Flow<S>.transformLatest(load: suspend (S) -> T): Flow<AppInfoSource<T>> =
    transformLatestFlow { signal ->
        @Suppress("UNCHECKED_CAST")
        emit(Loading.INSTANCE as AppInfoSource<T>)
        emit(Loaded(load(signal)))
    }

/** Drops Loading states and unwraps the loaded values. */
fun <T> Flow<AppInfoSource<T>>.filterLoaded(): Flow<T> =
    filterIsInstance<Loaded<T>>().map { it.value }

/** The loaded values of a load-state stream (the form the payment actions import). */
fun <T> Flow<AppInfoSource<T>>.asFlow(): Flow<T> = filterLoaded()
