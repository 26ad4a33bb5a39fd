/*
 * Holds a coupon claim's outcome: a success flag and a detail message.
 */
package com.mineto.wallpaper.ui.settings

data class CouponClaimResponse(
    val detail: String,
    val success: Boolean
)
