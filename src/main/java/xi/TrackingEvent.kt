package xi

/**
 * One privacy switch as the screen reads it: whether it is on, and the request in flight (null
 * when none).
 */
interface TrackingEvent {
    val isEnabled: Boolean
    val progress: Any?
}
