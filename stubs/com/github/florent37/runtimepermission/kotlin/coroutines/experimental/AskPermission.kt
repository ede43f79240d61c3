// Stand-in for runtime-permission-kotlin (com.github.florent37:runtime-permission-kotlin, not served
// on Maven Central): asks for runtime permissions from a coroutine, through a headless fragment.
package com.github.florent37.runtimepermission.kotlin.coroutines.experimental

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.florent37.runtimepermission.kotlin.PermissionException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

private const val FRAGMENT_TAG = "runtime-permission-request"
private const val REQUEST_CODE = 0x5a1

/**
 * Returns the accepted permissions when all are granted (at once if they already are); otherwise
 * throws [PermissionException].
 */
suspend fun FragmentActivity.askPermission(vararg permissions: String): List<String> {
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) return permissions.toList()
    val granted = suspendCancellableCoroutine { continuation ->
        val fragment = PermissionRequestFragment()
        fragment.request(missing.toTypedArray()) { continuation.resume(it) }
        // Fragments are committed on the main thread, whichever thread asks (MyLocationButtonDelegate asks from IO).
        runOnUiThread { supportFragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss() }
        continuation.invokeOnCancellation { runOnUiThread { fragment.cancel() } }
    }
    val accepted = permissions.filter { it !in missing || it in granted }
    val refused = missing.filter { it !in granted }
    if (refused.isEmpty()) return accepted
    // A refused permission without rationale was refused for good ("don't ask again").
    val (forever, denied) = refused.partition { !ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
    throw PermissionException(accepted, forever, denied)
}

/** Asks for the permissions once it is attached and hands the granted ones back, then removes itself. */
class PermissionRequestFragment : Fragment() {
    private var permissions: Array<String> = emptyArray()
    private var callback: ((Set<String>) -> Unit)? = null

    internal fun request(permissions: Array<String>, callback: (Set<String>) -> Unit) {
        this.permissions = permissions
        this.callback = callback
    }

    internal fun cancel() {
        callback = null
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated without a waiting caller (e.g. after process death): nothing to ask for.
        if (callback == null) cancel() else @Suppress("DEPRECATION") requestPermissions(permissions, REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }.toSet()
        val result = callback
        cancel()
        result?.invoke(granted)
    }
}
