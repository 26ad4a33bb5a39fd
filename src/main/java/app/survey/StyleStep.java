package app.survey;

/**
 * Single shared instance marking the style step of the interior design sheet.
 */
public final class StyleStep extends DesignStep {
    /**
     * The step holds no state, so this one instance can stand for it.
     */
    public static final StyleStep instance = new StyleStep();
}
