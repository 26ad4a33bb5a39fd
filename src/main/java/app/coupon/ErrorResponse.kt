/*
 * Holds the detail message read from a non-200 coupon response.
 */
package app.coupon

import serialization.JsonName

data class ErrorResponse(
    @field:JsonName("detail")
    var detail: String
)
