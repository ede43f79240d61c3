@file:JvmName("AppUpdateFlows")

package app.update

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions

/**
 * AppUpdateManager.startUpdateFlowForResult for the Java dialogs, which call it where a checked
 * IntentSender.SendIntentException cannot be declared (Kotlin does not check it).
 */
fun startUpdateFlowForResult(
    manager: AppUpdateManager,
    info: AppUpdateInfo,
    activity: Activity,
    options: AppUpdateOptions,
    requestCode: Int,
): Boolean = manager.startUpdateFlowForResult(info, activity, options, requestCode)
