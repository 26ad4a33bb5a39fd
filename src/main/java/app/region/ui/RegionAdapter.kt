/*
 * Shows RegionModelItem rows, with a check icon on one selected row and a click listener on each
 * row. The selection starts at -1 and is resolved during binding from the saved region_obj
 * preference, falling back to the English row.
 */
package app.region.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mineto.wallpaper.R
import com.mineto.wallpaper.region.RegionActivity
import com.mineto.wallpaper.region.RegionModelItem
import app.paywall.ItemClickListener
import app.databinding.ItemLanguageBinding
import app.prefs.AppContextHolder

class RegionAdapter(val activity: RegionActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<RegionModelItem>()
    /**
     * Adapter position of the checked row; -1 means it is not yet resolved.
     */
    var selectedPosition = -1

    override fun getItemViewType(position: Int): Int {
        // Each row gets its own view type, so a holder is reused only for the same position;
        // onCreateViewHolder ignores the value.
        return position
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder = (holder as RegionViewHolder).binding
        val item = items[position]

        // While the selection is unresolved, each bind re-reads the saved item. If one exists,
        // only a row with its languageCode can match; otherwise the row with code en is selected.
        // For example, with saved code fr at position 3, rows 0 to 2 leave -1 and row 3 sets it to
        // 3.
        if (selectedPosition == -1) {
            val strData =
                AppContextHolder.sharedPref.getString("region_obj", "") ?: ""
            val regionModelItem: RegionModelItem? =
                if (strData != "") Gson().fromJson(strData, RegionModelItem::class.java) else null
            when {
                regionModelItem != null -> {
                    if (regionModelItem.languageCode == item.languageCode) selectedPosition =
                        position
                }

                item.languageCode == "en" -> {
                    selectedPosition = position

                }
            }

        }
        if (selectedPosition == position) {
            binder.checkIcon.setImageResource(R.drawable.ic_checked)
            binder.checkIcon.visibility = View.VISIBLE
        } else {
            binder.checkIcon.setImageResource(R.drawable.ic_unchecked)
        }
        binder.languageName.text = item.language ?: ""

        holder.itemView.setOnClickListener(
            ItemClickListener(
                this,
                position,
                item
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RegionViewHolder(
            ItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
