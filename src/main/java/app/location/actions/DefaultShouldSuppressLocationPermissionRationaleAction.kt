/*
 * Reads a stored boolean under the given key on the supplied dispatcher, giving false when the key
 * has never been written.
 */
package app.location.actions

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DefaultShouldSuppressLocationPermissionRationaleAction(
    private val dispatcher: CoroutineDispatcher,
    private val sharedPreferences: SharedPreferences,
    private val key: String
) : PermissionCheck {

    override suspend fun isGranted() = withContext(dispatcher) {
        sharedPreferences.getBoolean(key, false)
    }
}
