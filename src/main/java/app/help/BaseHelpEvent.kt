/*
 * Event emitted once help data has loaded, consumed by the knot's reducer.
 */
package app.help

internal sealed class BaseHelpEvent {

    data class Initialized(val data: HelpData) : BaseHelpEvent()
}
