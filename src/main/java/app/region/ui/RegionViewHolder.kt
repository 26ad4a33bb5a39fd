package app.region.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RegionItemBinding

/** Holds one row of the region / language list. */
class RegionViewHolder(val binding: RegionItemBinding) : RecyclerView.ViewHolder(binding.root)
