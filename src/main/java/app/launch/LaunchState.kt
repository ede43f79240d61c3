/*
 * Models app launch as one of two parcelable states. Splashing starts with every flag false and
 * both destinations null, and Ready holds the workflows and a pending destination. Both carry a
 * connectivity-error flag behind one abstract method, so callers can read it without checking
 * which state they hold.
 */
package app.launch

import android.os.Parcelable
import app.navigation2.Destination
import workflow2.Workflow
import kotlinx.parcelize.Parcelize

sealed class LaunchState {
    abstract fun hasWorkflowConnectivityError(): Boolean

    @Parcelize
    data class Splashing(
        val splashDelayPassed: Boolean = false,
        val startDestination: Destination? = null,
        val intentDestination: Destination? = null,
        val workflowConnectivityError: Boolean = false,
        val started: Boolean = false
    ) : LaunchState(), Parcelable {
        override fun hasWorkflowConnectivityError(): Boolean {
            return workflowConnectivityError
        }
    }

    @Parcelize
    data class Ready(
        val workflows: List<Workflow>,
        val pendingDestination: Destination?,
        val workflowConnectivityError: Boolean = false
    ) : LaunchState(), Parcelable {
        override fun hasWorkflowConnectivityError(): Boolean {
            return workflowConnectivityError
        }
    }
}
