package app.survey

/**
 * A step of the interior design sheet: the room (RoomStep), the style (StyleStep) or the
 * palette (PaletteStep) picker. Each step is one shared instance.
 */
abstract class DesignStep
