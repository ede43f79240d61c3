package com.dormeria.ui.utils

import com.dormeria.utils.extensions.mapNotNull
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Emits [Loading] first, followed by the value of this [Single] wrapped in [Loaded].
 */
fun <T> Single<T>.toLoadable(): Observable<Loadable<T>> = toObservable()
    .map<Loadable<T>> { Loaded(it) }
    .startWith(Loading)

/**
 * Maps every emission to an R, calling onLoading for Loading and onLoaded with the unwrapped value
 * for Loaded.
 */
inline fun <T, R> Observable<Loadable<T>>.mapLoadable(
    crossinline onLoading: () -> R,
    crossinline onLoaded: (T) -> R
) = map {
    when (it) {
        Loading -> onLoading()
        is Loaded -> onLoaded(it.value)
    }
}

/**
 * Loading passes through unchanged and only a Loaded value is transformed, so the result is still
 * a Loadable stream.
 */
inline fun <T, R> Observable<Loadable<T>>.mapLoaded(
    crossinline onLoaded: (T) -> R
) = map {
    when (it) {
        is Loading -> Loading
        is Loaded -> Loaded(onLoaded(it.value))
    }
}

/**
 * Drops [Loading] emissions and unwraps the values of [Loaded] emissions.
 */
fun <T : Any> Observable<Loadable<T>>.filterLoaded(): Observable<T> {
    // Returning null drops Loading, and T : Any means a Loaded value is never null, so it is never
    // dropped.
    return mapNotNull {
        when (it) {
            Loading -> null
            is Loaded -> it.value
        }
    }
}
