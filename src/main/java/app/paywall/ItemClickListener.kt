/*
 * Serves three click cases, picked by kind. Kind 0 selects a palette entry and pushes a colour to
 * the host screen. Kind 1 opens the image editor from a file path or a drawable resource. Any
 * other kind selects a region, saves it, applies its language and restarts the main screen; 2 is
 * what the secondary constructor passes. data, target and position are untyped and cast per case,
 * so the arguments must match the kind or the click throws ClassCastException.
 */
package app.paywall

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.region.ui.RegionAdapter
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.MainActivity
import com.mineto.wallpaper.projects.DetailActivity
import com.mineto.wallpaper.region.RegionModelItem
import compat.LocaleDelegate
import compat.LocaleListApi24
import compat.LocaleManagerApi33
import androidx.core.os.LocaleListCompat
import app.prefs.AppContextHolder
import app.analytics.Analytics
import java.util.Locale

class ItemClickListener(
    val data: Any?,
    val target: Any?,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    /**
     * Region case: the adapter goes into data and the region into target, matching the casts in
     * the else branch.
     */
    constructor(adapter: RegionAdapter, position: Int, region: RegionModelItem) : this(adapter, region, position, 2)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val holder = data as RecyclerView.ViewHolder
                val item = target as PaletteAdapter
                val pos = position
                // Read at click time, so it reflects moves made since binding. NO_POSITION, and a
                // click on the entry already selected, change nothing.
                val clickedPos = holder.bindingAdapterPosition

                if (clickedPos != RecyclerView.NO_POSITION && item.selectedPosition != clickedPos) {
                    val previous = item.selectedPosition
                    item.selectedPosition = clickedPos
                    // Both the old and the new row are redrawn, so only the new one shows as
                    // selected.
                    item.notifyItemChanged(previous)
                    item.notifyItemChanged(item.selectedPosition)

                    (item.host as? (Int) -> Any?)?.invoke(pos)

                    // The constructor position, not clickedPos, is the colour value handed to the
                    // host callback, the activity brush and any open picker. clickedPos only
                    // drives the selection.
                    val activity = item.source as DisplayImageActivity
                    activity.brushColor = pos
                    activity.setBrushColor(pos)
                    // The picker is found by its tag; when it is not showing, only the activity
                    // brush changes.
                    val colorPickerSheet = activity.supportManager()
                        .findFragmentByTag("ColorPickerBottomSheet") as? ColorPickerDialogFragment
                    colorPickerSheet?.let {
                        it.selectedColor = pos
                        it.colorPicker?.setColor(pos)
                    }
                }
            }
            1 -> {
                val item = data as String?
                val context = target as DetailActivity
                // In this case position carries a drawable resource id.
                val resourceId = position
                Analytics.logEvent("edit_project_clicked", null)

                // A file path wins over a resource id; -1 means no resource. A file that is gone
                // or cannot be decoded shows a message, and a failed resource decode throws on the
                // !!, before any activity starts.
                if (item != null) {
                    val bitmap = BitmapFactory.decodeFile(item)
                        ?: return Toast.makeText(context, "Image not found", Toast.LENGTH_SHORT).show()
                    // The bitmap is handed over through a static field, not the intent, so it must
                    // be set before startActivity.
                    DisplayImageActivity.pendingBitmap = bitmap
                    val intent = Intent(context.getApplicationContext(), DisplayImageActivity::class.java)
                    context.startActivity(intent)
                } else if (resourceId != -1) {
                    val bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId)
                    DisplayImageActivity.pendingBitmap = bitmap!!
                    val intent = Intent(context.getApplicationContext(), DisplayImageActivity::class.java)
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "Image not found", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val adapter = data as RegionAdapter
                val pos = position
                val item = target as RegionModelItem
                // The old row is invalidated and the new position stored before the new row is
                // notified, so both rows rebind against the updated selection.
                val previous = adapter.selectedPosition
                adapter.notifyItemChanged(previous)
                adapter.selectedPosition = pos
                adapter.notifyItemChanged(pos)

                val activity = adapter.activity
                // Clears the static field that MultiCallback.onResult fills on a successful
                // paywall result.
                com.bumptech.glide.c_2.a = null
                Log.d("RegionActivity", "Saving region: ${item}, languageCode: ${item.languageCode}")

                // Validate language code
                if (item.languageCode.isNullOrEmpty()) {
                    Log.e("RegionActivity", "Language code is null or empty!")
                }

                val jsonRegion = com.google.gson.Gson().toJson(item)
                // The region is stored as JSON under "region_obj" and then read back. The language
                // comes from that reread copy, not from item.
                AppContextHolder.editor.putString("region_obj", jsonRegion)
                AppContextHolder.editor.apply()

                val savedJson = AppContextHolder.sharedPref.getString("region_obj", "") ?: ""
                val savedRegion = if (savedJson == "") null else com.google.gson.Gson().fromJson(savedJson, RegionModelItem::class.java) as RegionModelItem?
                Log.d("RegionActivity", "Retrieved saved region: $savedRegion, languageCode: ${savedRegion?.languageCode}")

                // Validate saved language code
                val languageCode = savedRegion?.languageCode?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().language
                Log.d("RegionActivity", "Setting language to: $languageCode")

                // Apply the chosen locale to the app
                val appLocale = LocaleListCompat.forLanguageTags(languageCode)
                // On API 33 and up the system locale manager receives the list, and nothing
                // happens if it is absent. Below 33 the list goes into LocaleDelegate under its
                // lock, and only when it differs from the stored one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val localeManager = LocaleDelegate.localeManager()
                    if (localeManager != null) {
                        LocaleManagerApi33.setApplicationLocales(localeManager, LocaleListApi24.forLanguageTags(appLocale.toLanguageTags()))
                    }
                } else if (appLocale != LocaleDelegate.storedLocales) {
                    synchronized(LocaleDelegate.lock) {
                        LocaleDelegate.storedLocales = appLocale
                        LocaleDelegate.applyToDelegates()
                    }
                }

                val intent = Intent(activity, MainActivity::class.java)
                // CLEAR_TASK with NEW_TASK makes MainActivity the root of a fresh task.
                // finishAffinity closes the current stack, so screens are rebuilt with the new
                // locale.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.finishAffinity()
                activity.startActivity(intent)
            }
        }
    }
}
