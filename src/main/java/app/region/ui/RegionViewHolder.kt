package app.region.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLanguageBinding

/** Holds one row of the region / language list. */
class RegionViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)
