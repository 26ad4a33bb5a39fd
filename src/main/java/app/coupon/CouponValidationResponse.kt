/*
 * Describes a coupon lookup result; CouponCheckTask reads placementId and expirationDate, while
 * detail stays private.
 */
package app.coupon

import serialization.JsonName

data class CouponValidationResponse(
    @field:JsonName("detail") private val detail: String = "",
    @field:JsonName("placement_id") val placementId: String? = null,
    @field:JsonName("expiration_date") val expirationDate: String = ""
)
