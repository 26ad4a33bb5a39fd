package app.coupon

/** The promo code screen's state, under the name its view model uses. */
typealias PromoCodeState = CouponClaim
