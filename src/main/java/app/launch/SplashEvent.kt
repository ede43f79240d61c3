package app.launch

import app.host.NavigationCommand

/**
 * Input events
 */
sealed class SplashEvent {
    /**
     * Event to detect the workflow
     */
    data object DetectWorkflow : SplashEvent()

    /**
     * Event to send a navigation command
     *
     * @param command The command to send
     */
    data class SendCommand(val command: NavigationCommand.NavigationAction) : SplashEvent()

    /**
     * Event to start the splash delay
     */
    data object StartSplashDelay : SplashEvent()
}
