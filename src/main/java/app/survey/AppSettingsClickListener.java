/*
 * Handles the two buttons of an app-settings dialog. Action 0 only closes the host; any other
 * action opens the system details settings screen for this app and then closes.
 */
package app.survey;

public final class AppSettingsClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final AppSettingsDialog host;

    public AppSettingsClickListener(AppSettingsDialog dialog, int action) {
        this.action = action;
        this.host = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
                this.host.close();
                return;
            default:
                android.content.Intent intent = new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The data URI is "package:" followed by the host context's package name, which
                // points the settings screen at this app's own page.
                intent.setData(android.net.Uri.parse("package:" + this.host.requireHostContext().getPackageName()));
                this.host.launchIntent(intent);
                this.host.close();
                return;
        }
    }
}
