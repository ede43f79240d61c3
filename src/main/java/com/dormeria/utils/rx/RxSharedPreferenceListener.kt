/*
 * Exposes one shared-preference key as an Observable of Optional values. Each subscription first
 * emits the current value. It then emits again whenever the preference change listener reports
 * that key, until the subscription is disposed and the listener is unregistered.
 */
package com.dormeria.utils.rx

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.optionalOf

class RxSharedPreferenceListener<T : Any>(
    private val sharedPreferences: SharedPreferences,
    private val key: String
) : SharedPreferenceListener<T> {

    override fun listen(): Observable<Optional<T>> =
        Observable.create<Optional<T>> { emitter ->
            val sharedPreferencesListener =
                SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                    if (key == changedKey) {
                        emitter.emit()
                    }
                }

            // The cleanup is set before registering, so disposing the subscription always removes
            // this subscription's listener.
            emitter.setCancellable {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(sharedPreferencesListener)
            }

            // Emitting before registering gives the subscriber the current value first, even if
            // the key never changes.
            emitter.emit()
            sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferencesListener)
        }

    @Suppress("UNCHECKED_CAST")
    private fun ObservableEmitter<Optional<T>>.emit() {
        // Reading through the map of all entries works for any stored type. A missing or removed
        // key gives null, which becomes Absent.
        val value = sharedPreferences.all[key]
        if (value == null) {
            onNext(Absent)
        } else {
            // The cast is unchecked under erasure, so the value is passed on as T without a type
            // check here.
            onNext(optionalOf(value as T))
        }
    }
}
