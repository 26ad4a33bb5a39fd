package app.survey;

import java.util.List;

/**
 * Tutorial navigation; action 0 advances only while showSteps is set, action 1 advances
 * unconditionally, any other action goes back one step.
 */
public final class PageNavClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final ToolTutorialFragment host;

    public PageNavClickListener(ToolTutorialFragment toolTutorialFragment, int action) {
        this.action = action;
        this.host = toolTutorialFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        int action = this.action;
        ToolTutorialFragment toolTutorialFragment = this.host;
        switch (action) {
            case 0:
                List list = toolTutorialFragment.toolOrder;
                // On the last step, or with showSteps false, the forward button closes the
                // tutorial instead of moving past the end of toolOrder.
                if (toolTutorialFragment.showSteps && toolTutorialFragment.currentIndex < list.size() - 1) {
                    if (toolTutorialFragment.currentIndex < list.size() - 1) {
                        toolTutorialFragment.currentIndex++;
                        toolTutorialFragment.updateUi();
                        break;
                    } else {
                        toolTutorialFragment.close();
                        break;
                    }
                } else {
                    toolTutorialFragment.close();
                    break;
                }
            case 1:
                // With three tools, indices 0 and 1 advance and index 2 closes.
                if (toolTutorialFragment.currentIndex < toolTutorialFragment.toolOrder.size() - 1) {
                    toolTutorialFragment.currentIndex++;
                    toolTutorialFragment.updateUi();
                    break;
                } else {
                    toolTutorialFragment.close();
                    break;
                }
            default:
                int index = toolTutorialFragment.currentIndex;
                // Going back stops at index 0 and does nothing there.
                if (index > 0) {
                    toolTutorialFragment.currentIndex = index - 1;
                    toolTutorialFragment.updateUi();
                    break;
                }
                break;
        }
    }
}
