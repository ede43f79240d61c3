/*
 * Help screen state: waiting for data, then ready holding the loaded help data.
 */
package app.help

internal sealed class BaseHelpState {

    data object Initializing : BaseHelpState()

    data class Ready(val data: HelpData) : BaseHelpState()
}
