/*
 * Click listener for a simple bottom sheet that closes the sheet on every click. Both branches of
 * the action switch call close, so action 0 and any other value behave the same.
 */
package app.survey;

import bottomsheet.BaseBottomSheet;

public final class DismissClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final SimpleBottomSheet sheet;
    public DismissClickListener(SimpleBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
                this.sheet.close();
                return;
            default:
                this.sheet.close();
                return;
        }
    }
}
