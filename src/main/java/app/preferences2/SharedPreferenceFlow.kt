/*
 * Turns one SharedPreferences key into a cold Flow of Optional values. Each collection first sends
 * the key's current value, then registers a change listener that re-reads and sends the value
 * whenever that key changes, and removes the listener when the collector stops.
 */
package app.preferences2

import android.content.SharedPreferences
import app.util.optional.toOptional
import java.util.Optional
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class SharedPreferenceFlow<T : Any>(
    private val preferences: SharedPreferences,
    private val key: String
) : OptionalValueSource<T> {
    
    @Suppress("UNCHECKED_CAST")
    override fun observe(): Flow<Optional<T>> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (key == changedKey) {
                // The listener is not a suspend callback: the value is read and sent at once, and
                // only a send into a full channel waits, suspended, without holding this thread.
                launch(start = CoroutineStart.UNDISPATCHED) { emitCurrent(channel) }
            }
        }
        
        // Sending before registering means a collector gets a value at once, even if the key never
        // changes.
        emitCurrent(channel)
        preferences.registerOnSharedPreferenceChangeListener(listener)
        
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    
    @Suppress("UNCHECKED_CAST")
    private suspend fun emitCurrent(channel: SendChannel<Optional<T>>) {
        // Reading through all returns the stored value without knowing its type; a missing key
        // gives null, which becomes an empty Optional.
        val value = preferences.all[key]
        val optionalValue: Optional<T> = if (value == null) {
            Optional.empty()
        } else {
            value.toOptional() as Optional<T>
        }
        
        channel.send(optionalValue)
    }
}
