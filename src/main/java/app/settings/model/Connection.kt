package app.settings.model

import xi.TrackingEvent

/**
 * A privacy switch held by [ScreenState.Loaded].
 */
interface Connection : TrackingEvent
