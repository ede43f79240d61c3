package privacymodel

import events.AppEvent

/**
 * A one-off signal that leaves the privacy store through StationSignalHandler. The texts and
 * dialogs the screen shows are the ViewEvent signals.
 */
interface PrivacySignal : AppEvent {
    data object Kind : PrivacySignal
}
