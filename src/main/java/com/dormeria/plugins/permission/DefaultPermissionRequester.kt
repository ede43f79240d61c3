/*
 * Requests one manifest permission through RxPermissions and reports the user's answer both to the
 * permission repository and as a result value. The repository is notified before the result is
 * emitted.
 */
package com.dormeria.plugins.permission

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single

/**
 * Default implementation of [PermissionRequester] that requests a single manifest permission
 * and records the outcome in the [PermissionRepository].
 */
class DefaultPermissionRequester(
    private val permissionRepository: PermissionRepository,
    private val manifestPermission: String
) : PermissionRequester {

    override fun requestPermission(activity: FragmentActivity): Single<PermissionResult> {
        val rxPermissions = RxPermissions(activity)
        // The combined request emits one entry for the permission; singleOrError turns it into a
        // Single, failing on any other count.
        return rxPermissions.requestEachCombined(manifestPermission)
            .singleOrError()
            .map { permission ->
                when {
                    permission.granted -> {
                        permissionRepository.onPermissionGranted()
                        PermissionResult.GRANTED
                    }
                    // Denied but rationale still allowed counts as a one-time denial.
                    permission.shouldShowRequestPermissionRationale -> {
                        permissionRepository.onPermissionDeniedOnce()
                        PermissionResult.DENIED
                    }
                    else -> {
                        permissionRepository.onPermissionDeniedForever()
                        PermissionResult.DENIED_FOREVER
                    }
                }
            }
    }
}
