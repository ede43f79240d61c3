/*
 * Names three states, IDLE, ANIMATING and DRAGGING, with no data attached.
 */
package app.booking.state;

public enum DragState {
    IDLE,
    ANIMATING,
    DRAGGING
}
