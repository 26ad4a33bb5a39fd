/*
 * Navigation buttons of the tool tutorial. Each click either moves currentIndex within toolOrder
 * and redraws through updateUi, or closes the tutorial. Action 0 advances only when showSteps is
 * set, action 1 advances regardless, and any other action steps back.
 */
package app.survey;

import java.util.List;

public final class PageNavClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final ToolTutorialFragment host;

    public PageNavClickListener(ToolTutorialFragment toolTutorialFragment, int action) {
        this.action = action;
        this.host = toolTutorialFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
                List list = this.host.toolOrder;
                // With three tools and currentIndex 1, the index becomes 2. At index 2, or with
                // showSteps false, the tutorial closes instead.
                if (this.host.showSteps && this.host.currentIndex < list.size() - 1) {
                    if (this.host.currentIndex < list.size() - 1) {
                        this.host.currentIndex++;
                        this.host.updateUi();
                        break;
                    } else {
                        this.host.close();
                        break;
                    }
                } else {
                    this.host.close();
                    break;
                }
            case 1:
                if (this.host.currentIndex < this.host.toolOrder.size() - 1) {
                    this.host.currentIndex++;
                    this.host.updateUi();
                    break;
                } else {
                    this.host.close();
                    break;
                }
            default:
                int index = this.host.currentIndex;
                // At index 0 nothing happens, so going back never makes the index negative.
                if (index > 0) {
                    this.host.currentIndex = index - 1;
                    this.host.updateUi();
                    break;
                }
                break;
        }
    }
}
