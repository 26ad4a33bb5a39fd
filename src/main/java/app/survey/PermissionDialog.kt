package app.survey

import android.content.Context
import android.content.Intent

/**
 * A sheet whose two buttons PermissionSettingsClickListener handles: close it, or open this app's
 * system settings page from it first. PromptDialogFragment is one.
 */
interface PermissionDialog {
    /** Dismisses the sheet. */
    fun close()

    /** The context of the sheet's host. */
    fun requireHostContext(): Context

    /** Starts [intent] from the sheet. */
    fun launchIntent(intent: Intent)
}

/** The same two-button sheet as AppSettingsClickListener sees it. */
interface AppSettingsDialog : PermissionDialog
