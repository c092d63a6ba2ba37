/*
 * Carries the four navigation arguments of the promotional message detail screen and rebuilds them
 * from a Bundle. fromBundle reads the keys in declaration order and stops with
 * IllegalArgumentException at the first required string that is missing or null, so a bundle
 * lacking several keys reports only the earliest one. saleMetricText is the single optional
 * argument and never causes an error.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * Only saleMetricText may be null; the other three are non-null once fromBundle has returned.
 */
data class PromotionalMessageDetailFragmentArgs(
    val requesterId: String,
    val totalSalePrice: String,
    val promotionImpactText: String,
    val saleMetricText: String?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionalMessageDetailFragmentArgs {
            // The bundle gets this class's class loader before any value is read from it.
            bundle.classLoader = PromotionalMessageDetailFragmentArgs::class.java.classLoader
            val requesterId: String?
            if (bundle.containsKey("requesterId")) {
                requesterId = bundle.getString("requesterId")
                // A key that is present but holds null is rejected apart from a missing key, so
                // the message tells which of the two cases occurred.
                if (requesterId == null) {
                    throw IllegalArgumentException("Argument \"requesterId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requesterId\" is missing and does not have an android:defaultValue")
            }
            val totalSalePrice: String?
            if (bundle.containsKey("totalSalePrice")) {
                totalSalePrice = bundle.getString("totalSalePrice")
                if (totalSalePrice == null) {
                    throw IllegalArgumentException("Argument \"totalSalePrice\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"totalSalePrice\" is missing and does not have an android:defaultValue")
            }
            val promotionImpactText: String?
            if (bundle.containsKey("promotionImpactText")) {
                promotionImpactText = bundle.getString("promotionImpactText")
                if (promotionImpactText == null) {
                    throw IllegalArgumentException("Argument \"promotionImpactText\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"promotionImpactText\" is missing and does not have an android:defaultValue")
            }
            // An absent key and a key holding null both give null here, so this argument never
            // throws.
            val saleMetricText: String? = if (bundle.containsKey("saleMetricText")) {
                bundle.getString("saleMetricText")
            } else {
                null
            }
            return PromotionalMessageDetailFragmentArgs(requesterId, totalSalePrice, promotionImpactText, saleMetricText)
        }
    }
}
