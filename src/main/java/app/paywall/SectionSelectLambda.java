/*
 * Function0 that reports a fixed Section to a captured Function1 and returns Unit.
 */
package app.paywall;

public final class SectionSelectLambda implements kotlin.jvm.functions.Function0
{
    public final int variant;
    /**
     * Invoked once per call with the chosen Section; its return value is ignored.
     */
    public final kotlin.jvm.functions.Function1 onSelect;

    public SectionSelectLambda(final kotlin.jvm.functions.Function1 onSelect, final int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.onSelect.invoke(Section.PROJECTS);
                break;
            }
            case 1: {
                this.onSelect.invoke(Section.CAMERA);
                break;
            }
            // Any variant other than 0 and 1, such as 2 or -1, reports SETTINGS.
            default: {
                this.onSelect.invoke(Section.SETTINGS);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
