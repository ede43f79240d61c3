/*
 * Ties a FragmentActivity's lifecycle to a navigation view model. It hosts the workflow container
 * fragment and forwards intents to the model. The activity must call onCreate, onStart,
 * onNewIntent and onStop from its matching callbacks. Between onStart and onStop, the model relays
 * navigation commands to a processor built around this activity. A retry dialog is shown or
 * dismissed as the model's connectivity-error stream changes.
 */
package com.dormeria.ui.navigation

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.dormeria.R
import com.dormeria.lib.navigator.Navigator
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.ui.navigation.dagger.NavigationViewModelFactory
import com.dormeria.ui.navigation.workflow.WorkflowContainerFragment
import com.dormeria.utils.binding.bind
import com.dormeria.utils.extensions.showNoConnectionRetryDialog

class ActivityNavigationDelegate(
    private val activity: FragmentActivity
) {

    /**
     * Scoped to the activity through ViewModelProvider, so a recreated activity gets the same
     * model back instead of a new one.
     */
    private val navigationViewModel: NavigationViewModel by lazy {
        ViewModelProvider(
            activity,
            NavigationViewModelFactory(activity)
        ).get(NavigationViewModel::class.java)
    }
    /**
     * Non-null exactly while a retry dialog is on screen. showConnectivityDialog and
     * hideConnectivityDialog use it to avoid stacking duplicates.
     */
    private var connectivityDialog: AlertDialog? = null

    fun getTopWorkflowFragment(): WorkflowContainerFragment? =
        activity.supportFragmentManager
            .findFragmentById(R.id.workflow) as? WorkflowContainerFragment

    fun getTopHeadedFragment(): Fragment? = getTopWorkflowFragment()?.getTopHeadedFragment()

    fun getNavigator(): Navigator = navigationViewModel

    fun onCreate(savedInstanceState: Bundle?) {
        // Only a fresh start installs the splash workflow. After recreation the fragment manager
        // restores the existing container.
        if (savedInstanceState == null) {
            startSplashWorkflow()
        }
        activity.intent?.let { navigationViewModel.onIntent(it) }
        activity.bind(navigationViewModel.workflowConnectivityError) { error ->
            if (error) showConnectivityDialog() else hideConnectivityDialog()
        }
    }

    private fun showConnectivityDialog() {
        if (connectivityDialog == null) {
            connectivityDialog = activity.showNoConnectionRetryDialog(navigationViewModel::retryDetectWorkflow)
        }
    }

    private fun hideConnectivityDialog() {
        connectivityDialog?.let {
            it.dismiss()
            // Cleared so that a later error can open a new dialog.
            connectivityDialog = null
        }
    }

    fun onStart() {
        // A new processor wrapping the activity is handed over on each start.
        navigationViewModel.start(ActivityNavigationProcessor(activity))
    }

    fun onNewIntent(intent: Intent) {
        navigationViewModel.onIntent(intent)
    }

    fun onStop() {
        navigationViewModel.stop()
    }

    private fun startSplashWorkflow() {
        activity.supportFragmentManager.beginTransaction().run {
            replace(
                R.id.workflow,
                WorkflowContainerFragment.create(Destination.Generic.Splash)
            )
            // commitNow attaches the container synchronously, so the fragment is in place before
            // the intent below is handled.
            commitNow()
        }
    }
}
