/*
 * Builds the knot behind the help screen: it starts in Initializing, a suspend event source calls
 * the action to load help data, and the reducer turns the resulting Initialized event into Ready.
 */
package app.help

import app.rx.bindSuspendSource
import de.halfbit.knot.Knot
import de.halfbit.knot.knot

internal fun createBaseHelpKnot(action: BaseHelpAction): Knot<BaseHelpState, BaseHelpEvent> = buildKnot(action)

private fun buildKnot(action: BaseHelpAction): Knot<BaseHelpState, BaseHelpEvent> {
    // The action type is Nothing, so reductions can never emit side-effect actions.
    return knot<BaseHelpState, BaseHelpEvent, Nothing> {

        state {
            initial = BaseHelpState.Initializing
        }

        events {
            bindSuspendSource {
                BaseHelpEvent.Initialized(action.loadHelpData())
            }
        }

        changes {
            reduce { change ->
                when (change) {
                    is BaseHelpEvent.Initialized -> BaseHelpState.Ready(change.data).only
                }
            }
        }
    }
}
