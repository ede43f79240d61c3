package events

/**
 * A state of a screen store; the privacy screen's store state implements it.
 */
interface StateEvent
