/*
 * Enumerates three gesture modes: none active, dragging, or transforming.
 */
package app.interior2;

public enum GestureMode {
    IDLE,
    DRAG,
    TRANSFORM;
}
