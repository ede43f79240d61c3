package events

/**
 * A one-off event sent through a screen's signal subject (the privacy screen's dialogs and texts).
 */
interface AppEvent
