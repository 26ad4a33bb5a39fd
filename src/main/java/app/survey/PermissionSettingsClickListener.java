/*
 * Click handler for a permission dialog with the same two behaviours as the app-settings listener.
 * Action 0 closes the dialog; other actions open the system details settings for this app, using a
 * "package:" URI built from the host's package name, and then close.
 */
package app.survey;

public final class PermissionSettingsClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final PermissionDialog host;

    public PermissionSettingsClickListener(PermissionDialog dialog, int action) {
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
                intent.setData(android.net.Uri.parse("package:" + this.host.requireHostContext().getPackageName()));
                this.host.launchIntent(intent);
                this.host.close();
                return;
        }
    }
}
