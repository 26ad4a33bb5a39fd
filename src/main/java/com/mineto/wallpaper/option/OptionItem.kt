package com.mineto.wallpaper.option

/** A choice whose [value] is handed to the option callback (ActionRunner kind 14). */
data class OptionItem(val value: Any?)
