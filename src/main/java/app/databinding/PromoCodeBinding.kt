package app.databinding

/** The promo code screen's binding, under the name PromoCodeActivity uses. */
typealias PromoCodeBinding = ActivityPromoCodeBinding
