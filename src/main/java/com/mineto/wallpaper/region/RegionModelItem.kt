/*
 * Gson-mapped pair of language code and language name, both defaulting to null.
 */
package com.mineto.wallpaper.region

import com.google.gson.annotations.SerializedName

data class RegionModelItem(
    @field:SerializedName("language_code")
    val languageCode: String? = null,
    @field:SerializedName("language")
    val language: String? = null,
)
