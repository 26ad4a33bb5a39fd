/*
 * Holds one coupon check's loading, success, message, response and claimed state.
 */
package app.coupon

data class CouponClaim(
    val loading: Boolean,
    val success: Boolean,
    val message: String,
    val response: CouponValidationResponse?,
    val claimed: Boolean
)
