package app.survey;

/**
 * Single shared instance marking the room step of the interior design sheet.
 */
public final class RoomStep extends DesignStep {
    /**
     * The step holds no state, so this one instance can stand for it.
     */
    public static final RoomStep instance = new RoomStep();
}
