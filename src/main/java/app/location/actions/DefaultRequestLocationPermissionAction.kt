/*
 * Asks the user for coarse and fine location permissions through a coroutine permission library,
 * maps the outcome to a RationaleResult, and publishes whether access was granted into the shared
 * MutableStateFlow. requestPermission runs makeRequest first and writes the flag afterwards, so
 * the flow only changes once the request has finished.
 */
package app.location.actions

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableStateFlow
import app.location.actions.PermissionRequester.RationaleResult
import com.github.florent37.runtimepermission.kotlin.PermissionException
import com.github.florent37.runtimepermission.kotlin.coroutines.experimental.askPermission

class DefaultRequestLocationPermissionAction(
    private val flow: MutableStateFlow<Boolean>
) : PermissionRequester {

    override suspend fun requestPermission(activity: FragmentActivity) =
        makeRequest(activity).apply {
            // GrantedResult sets true and both denied kinds set false; apply hands the same result
            // back to the caller unchanged.
            flow.value = when (this) {
                is RationaleResult.GrantedResult -> true
                else -> false
            }
        }

    private suspend fun makeRequest(activity: FragmentActivity): RationaleResult {
        val permissions = arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        return try {
            activity.askPermission(*permissions)
            RationaleResult.GrantedResult.INSTANCE
        } catch (e: PermissionException) {
            // Only the coarse location permission decides the outcome of a refused request
            when {
                // Forever-denied is checked first, so it wins if coarse appears in both lists; if
                // coarse is in neither list, the request counts as granted.
                ACCESS_COARSE_LOCATION in e.foreverDenied -> RationaleResult.DeniedResult.ForeverDenied.INSTANCE
                ACCESS_COARSE_LOCATION in e.denied -> RationaleResult.DeniedResult.ShowRationaleDenied.INSTANCE
                else -> RationaleResult.GrantedResult.INSTANCE
            }
        }
    }
}
