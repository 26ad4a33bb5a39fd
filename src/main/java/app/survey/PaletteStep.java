package app.survey;

/**
 * Single shared instance marking the palette step of the interior design sheet.
 */
public final class PaletteStep extends DesignStep {
    /**
     * The step holds no state, so this one instance can stand for it.
     */
    public static final PaletteStep instance = new PaletteStep();
}
