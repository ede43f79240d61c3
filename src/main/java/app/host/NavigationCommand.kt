/*
 * Defines one entry point, handle, which receives a NavigationAction describing a single operation
 * on fragments, workflows, destinations or the activity. The actions form a sealed hierarchy, so a
 * when over them can be exhaustive without an else branch.
 */
package app.host

import androidx.fragment.app.Fragment
import app.navigation2.Destination

interface NavigationCommand {

	fun handle(action: NavigationAction)

	/**
	 * Actions without data are data objects with one shared instance each, and the others are data
	 * classes carrying a Fragment or a Destination.
	 */
	sealed class NavigationAction {
		data object PopFragment : NavigationAction()

		data class PushFragment(
			val fragment: Fragment,
		) : NavigationAction()

		data object PopWorkflow : NavigationAction()

		data class PushWorkflow(val destination: Destination) : NavigationAction()

		data class ReplaceTopFragment(
			val fragment: Fragment,
		) : NavigationAction()

		data object FinishActivity : NavigationAction()

		data class ReplaceAllWorkflows(val destination: Destination) : NavigationAction()

		data class ReplaceWorkflow(val destination: Destination) : NavigationAction()

		data class PushDestination(
			val destination: Destination,
		) : NavigationAction()

		data class ReplaceTopDestination(
			val destination: Destination,
		) : NavigationAction()
	}
}
