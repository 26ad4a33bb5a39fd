package app.databinding

/** The region row's binding, under the name RegionAdapter uses. */
typealias RegionItemBinding = ItemLanguageBinding
