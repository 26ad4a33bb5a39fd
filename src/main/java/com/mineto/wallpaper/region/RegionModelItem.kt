package com.mineto.wallpaper.region

import serialization.JsonField

/**
 * Both fields are nullable so JSON missing either key still deserializes.
 */
data class RegionModelItem(
    @field:JsonField("language_code")
    val languageCode: String? = null,
    @field:JsonField("language")
    val language: String? = null,
)
