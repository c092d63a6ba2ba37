/*
 * Builds the navigation requests that leave the compose-message screen: each companion function
 * wraps its arguments in a private NavDirections class. That class pairs a fixed action id with a
 * Bundle built from those arguments. A caller passes the result to the navigation controller,
 * which reads actionId and arguments. Each action class also defines value equality, a matching
 * hash and a readable toString, so two requests with the same arguments compare equal.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.WhatsAppBannerDetails
import java.io.Serializable

/**
 * The private constructor and abstract modifier stop anyone from creating or extending this class.
 * The companion functions are the only entry point, and they expose just the NavDirections
 * interface, never the concrete action classes.
 */
abstract class ComposeMessageDirections private constructor() {
    public companion object {
        /**
         * The flag is copied unchanged into the Bundle under the key "skipFarmerDetails".
         */
        public fun actionToFarmerList(skipFarmerDetails: Boolean): NavDirections =
            ActionToFarmerList(skipFarmerDetails)

        /**
         * Only whatsappBannerImage may be null. The other five strings are required by the type
         * system before the action is built.
         */
        public fun actionToPromotionalMessageFarmerList(
            productName: String,
            productPrice: String,
            productDescription: String,
            entityId: String,
            entityName: String,
            whatsappBannerImage: String?,
        ): NavDirections = ActionToPromotionalMessageFarmerList(productName, productPrice,
            productDescription, entityId, entityName, whatsappBannerImage)

        /**
         * details is stored as given and is only converted when arguments is read. If its class
         * implements neither Parcelable nor Serializable, that read throws.
         */
        public fun actionFromPromotionToWhatsappBanner(
            details: WhatsAppBannerDetails,
            entityId: String,
            entityName: String,
        ): NavDirections = ActionFromPromotionToWhatsappBanner(details, entityId, entityName)

        /**
         * brandName is optional, while productName and entityId must be supplied.
         */
        public fun actionToAddImage(
            productName: String,
            entityId: String,
            brandName: String?,
        ): NavDirections = ActionToAddImage(productName, entityId, brandName)

        public fun actionToPromotionalDetail(
            requesterId: String,
            totalSalePrice: String,
            promotionImpactText: String,
            saleMetricText: String?,
        ): NavDirections = ActionToPromotionalDetailFragment(requesterId, totalSalePrice,
            promotionImpactText, saleMetricText)
    }

    /**
     * Holds one Boolean and maps it to a single Bundle entry.
     */
    private class ActionToFarmerList(
        private val skipFarmerDetails: Boolean,
    ) : NavDirections {
        /**
         * The id is fixed for every instance of this class, and the constructor arguments only
         * vary the Bundle.
         */
        override val actionId: Int =
            ResourceIds.action_composePromotionalMessageFragment_to_farmerListFragment

        /**
         * The getter builds a new Bundle on every access. Changes a caller makes to one returned
         * Bundle therefore never appear in a later read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("skipFarmerDetails", this.skipFarmerDetails)
                return result
            }

        /**
         * The reference check short-circuits, and after it only the flag decides equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToFarmerList) return false
            if (skipFarmerDetails != other.skipFarmerDetails) return false
            return true
        }

        /**
         * Kotlin's Boolean hash gives 1231 for true and 1237 for false, so the two possible
         * instances hash differently.
         */
        override fun hashCode(): Int = skipFarmerDetails.hashCode()

        override fun toString(): String =
            "ActionComposePromotionalMessageFragmentToFarmerListFragment(skipFarmerDetails=${skipFarmerDetails})"
    }

    private class ActionToPromotionalMessageFarmerList(
        private val productName: String,
        private val productPrice: String,
        private val productDescription: String,
        private val entityId: String,
        private val entityName: String,
        private val whatsappBannerImage: String?,
    ) : NavDirections {
        override val actionId: Int =
            ResourceIds.action_composePromotionalMessageFragment_to_promotionalMessageFarmerListFragment

        /**
         * The keys written here are the only names under which these values can be read back.
         * Renaming one without changing the reader breaks the hand-off.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("productName", this.productName)
                result.putString("productPrice", this.productPrice)
                result.putString("productDescription", this.productDescription)
                result.putString("entityId", this.entityId)
                result.putString("entityName", this.entityName)
                // A null banner image is still written under its key, with null as the value.
                result.putString("whatsappBannerImage", this.whatsappBannerImage)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToPromotionalMessageFarmerList) return false
            if (productName != other.productName) return false
            if (productPrice != other.productPrice) return false
            if (productDescription != other.productDescription) return false
            if (entityId != other.entityId) return false
            if (entityName != other.entityName) return false
            if (whatsappBannerImage != other.whatsappBannerImage) return false
            return true
        }

        /**
         * The fields are folded in declaration order with multiplier 31, the same fields equals
         * compares. Example with only two fields hashing to 1 and 2 gives 31*1+2 = 33, and each
         * later field repeats that step.
         */
        override fun hashCode(): Int {
            var result = productName.hashCode()
            result = 31 * result + productPrice.hashCode()
            result = 31 * result + productDescription.hashCode()
            result = 31 * result + entityId.hashCode()
            result = 31 * result + entityName.hashCode()
            // A null image contributes 0 instead of calling hashCode on null.
            result = 31 * result + (whatsappBannerImage?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionComposePromotionalMessageFragmentToPromotionalMessageFarmerListFragment(productName=${productName}, productPrice=${productPrice}, productDescription=${productDescription}, entityId=${entityId}, entityName=${entityName}, whatsappBannerImage=${whatsappBannerImage})"
    }

    private class ActionFromPromotionToWhatsappBanner(
        private val details: WhatsAppBannerDetails,
        private val entityId: String,
        private val entityName: String,
    ) : NavDirections {
        override val actionId: Int =
            ResourceIds.action_from_promotion_to_whatsapp_banner

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs against the declared class at runtime. Parcelable is tested
                // first, so a type implementing both interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(WhatsAppBannerDetails::class.java)) {
                    result.putParcelable("details", this.details as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WhatsAppBannerDetails::class.java)) {
                    result.putSerializable("details", this.details as Serializable)
                } else {
                    // This is raised on reading arguments, not when the action is created. An
                    // unsupported type therefore only fails at navigation time.
                    throw UnsupportedOperationException(WhatsAppBannerDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("entityId", this.entityId)
                result.putString("entityName", this.entityName)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionFromPromotionToWhatsappBanner) return false
            // This uses WhatsAppBannerDetails's own equals, so equality of two actions depends on
            // how that type defines it.
            if (details != other.details) return false
            if (entityId != other.entityId) return false
            if (entityName != other.entityName) return false
            return true
        }

        override fun hashCode(): Int {
            var result = details.hashCode()
            result = 31 * result + entityId.hashCode()
            result = 31 * result + entityName.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionFromPromotionToWhatsappBanner(details=${details}, entityId=${entityId}, entityName=${entityName})"
    }

    private class ActionToAddImage(
        private val productName: String,
        private val entityId: String,
        private val brandName: String?,
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_to_add_image

        /**
         * brandName is written even when null, and key order in the Bundle does not matter.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("productName", this.productName)
                result.putString("brandName", this.brandName)
                result.putString("entityId", this.entityId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToAddImage) return false
            if (productName != other.productName) return false
            if (entityId != other.entityId) return false
            if (brandName != other.brandName) return false
            return true
        }

        override fun hashCode(): Int {
            var result = productName.hashCode()
            result = 31 * result + entityId.hashCode()
            // A missing brand adds 0. Two actions differing only by null versus a brand whose hash
            // is 0 collide but still fail equals.
            result = 31 * result + (brandName?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionToAddImage(productName=${productName}, entityId=${entityId}, brandName=${brandName})"
    }

    private class ActionToPromotionalDetailFragment(
        private val requesterId: String,
        private val totalSalePrice: String,
        private val promotionImpactText: String,
        private val saleMetricText: String?,
    ) : NavDirections {
        override val actionId: Int =
            ResourceIds.toPromotionalDetailFragment

        /**
         * saleMetricText is the only value here that can be stored as null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("requesterId", this.requesterId)
                result.putString("totalSalePrice", this.totalSalePrice)
                result.putString("promotionImpactText", this.promotionImpactText)
                result.putString("saleMetricText", this.saleMetricText)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToPromotionalDetailFragment) return false
            if (requesterId != other.requesterId) return false
            if (totalSalePrice != other.totalSalePrice) return false
            if (promotionImpactText != other.promotionImpactText) return false
            if (saleMetricText != other.saleMetricText) return false
            return true
        }

        override fun hashCode(): Int {
            var result = requesterId.hashCode()
            result = 31 * result + totalSalePrice.hashCode()
            result = 31 * result + promotionImpactText.hashCode()
            // The nullable field is last in the fold and contributes 0 when null.
            result = 31 * result + (saleMetricText?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ToPromotionalDetailFragment(requesterId=${requesterId}, totalSalePrice=${totalSalePrice}, promotionImpactText=${promotionImpactText}, saleMetricText=${saleMetricText})"
    }
}
