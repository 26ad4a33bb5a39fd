// Plain stand-in for Adapty's public models (io.adapty:android-sdk, com.adapty.models; not
// served): profile and access levels, paywall, product, purchase result.
package com.adapty.models

import java.math.BigDecimal

/** A user's Adapty profile. */
class AdaptyProfile(
    val profileId: String,
    val customerUserId: String?,
    /** Access levels by id ("premium", ...). */
    val accessLevels: Map<String, AccessLevel>,
) {
    /** One access level of the profile. */
    class AccessLevel(
        val id: String,
        val isActive: Boolean,
        val vendorProductId: String,
        val isLifetime: Boolean,
    )
}

/** A paywall of a placement, with its products. */
class AdaptyPaywall(
    val placementId: String,
    val name: String,
    val variationId: String,
    val revision: Int,
    val locale: String,
    val vendorProductIds: List<String>,
    /** Whether the paywall has an Adapty UI view configuration. */
    val hasViewConfiguration: Boolean,
    internal val products: List<AdaptyPaywallProduct>,
)

/** A product offered on a paywall. */
class AdaptyPaywallProduct(
    val vendorProductId: String,
    val localizedTitle: String,
    val localizedDescription: String,
    val paywallName: String,
    val variationId: String,
    val price: Price,
) {
    /** The product's price. */
    class Price(
        val amount: BigDecimal,
        val localizedString: String,
        val currencyCode: String,
        val currencySymbol: String,
    )
}

/** The outcome of a purchase: the profile after it. */
class AdaptyPurchasedInfo(val profile: AdaptyProfile)

/** Parameters of a subscription upgrade or downgrade. */
class AdaptySubscriptionUpdateParameters(val oldSubVendorProductId: String)
