package app.launch

import androidx.fragment.app.Fragment
import app.navigation2.Destination

/**
 * Effects for navigation.
 *
 * These side effects represent navigation operations that should be performed
 */
sealed class NavigationEffect {
    /**
     * Detects the current workflow.
     */
    data object DetectWorkflow : NavigationEffect()

    /**
     * The splash delay has passed.
     */
    data object SplashDelayPassed : NavigationEffect()

    /**
     * Returns to the previous destination in the navigation stack.
     */
    data object NavigateBack : NavigationEffect()

    /**
     * Finishes the current workflow.
     */
    data object FinishWorkflow : NavigationEffect()

    /**
     * Starts the workflow for the given destination.
     * @param destination The destination to start workflow for
     */
    data class StartWorkflow(val destination: Destination) : NavigationEffect()

    /**
     * Navigates to a specific destination in the current workflow.
     * @param destination The destination to navigate to
     */
    data class NavigateToDestination(val destination: Destination) : NavigationEffect()

    /**
     * Replaces current destination with the given destination.
     * @param destination The destination to navigate to
     */
    data class ReplaceWithDestination(val destination: Destination) : NavigationEffect()

    /**
     * Replaces current destination with the given fragment.
     * @param fragment The fragment to navigate to
     */
    data class ReplaceWithFragment(val fragment: Fragment) : NavigationEffect()

    /**
     * Replaces all workflows with the given destination.
     * @param destination The destination to start new workflow for
     */
    data class ReplaceAllWorkflows(val destination: Destination) : NavigationEffect()

    /**
     * Clears all other workflows and keep only the current workflow.
     */
    data object ClearOtherWorkflows : NavigationEffect()

    /**
     * Destination taken from an intent.
     * @param destination The destination to launch from intent data
     */
    data class IntentDestination(val destination: Destination) : NavigationEffect()

    /**
     * Navigates to the given fragment.
     * @param fragment The fragment to navigate to
     */
    data class NavigateToFragment(val fragment: Fragment) : NavigationEffect()

    /**
     * A workflow was detected.
     * @param destination The detected destination or null
     * @param isRootWorkflow true if the workflow is the root workflow
     */
    data class WorkflowDetected(val destination: Destination?, val isRootWorkflow : Boolean) :
        NavigationEffect()

    /**
     * The workflow connectivity failed.
     */
    data object WorkflowConnectivityFailed : NavigationEffect()

    /**
     * Starts the navigation flow.
     */
    data object Start : NavigationEffect()
}
