/*
 * Builds the navigation requests that leave the farm-sale landing screen. Each request is a
 * NavDirections that pairs an action id from ResourceIds with a Bundle of arguments. The companion
 * factories are the only entry point. Actions without arguments become ActionOnlyNavDirections.
 * Every other action gets a private nested class that keeps its values in fields and writes them
 * under fixed string keys into a fresh Bundle whenever arguments is read. Each nested class also
 * defines value equality, hashing and toString over all of its fields, so two requests built from
 * the same values compare equal.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductData
import java.io.Serializable

/**
 * The private constructor means no instance of this outer class can exist; callers use only the
 * companion functions.
 */
class FarmSaleLandingFragmentDirections private constructor() {

    /**
     * Each factory is declared to return NavDirections, so callers never see the private classes
     * below, and its defaults match the constructor defaults of the class it builds.
     */
    companion object {

        /**
         * The default of false is still written to the Bundle, so the destination always finds the
         * isFinancedDc key.
         */
        fun actionToAddFarmer(isFinancedDc: Boolean = false): NavDirections =
            ActionFarmSaleLandingFragmentToAddFarmer(isFinancedDc)

        /**
         * phoneNumber and name default to an empty string rather than null, so a call without them
         * stores "" under both keys; an explicit null is accepted and stored as a null entry.
         */
        fun actionToAddNewFarmer(
            isFinancedDc: Boolean = false,
            phoneNumber: String? = "",
            name: String? = "",
            skipFarmerDetail: Boolean = false
        ): NavDirections = ActionFarmSaleLandingFragmentToAddNewFarmer(
            isFinancedDc,
            phoneNumber,
            name,
            skipFarmerDetail
        )

        /**
         * farmerId and authId have no defaults and must be given. The flags default to a
         * non-financed farmer: isNonFinancedFarmer is true and the other two are false. Nothing
         * here checks that the flags agree with each other.
         */
        fun actionToFarmerDetail(
            farmerId: Long,
            authId: String,
            welreVikFlow: Boolean = false,
            isFinancedDc: Boolean = false,
            isNonFinancedFarmer: Boolean = true,
            isFinancedFarmer: Boolean = false
        ): NavDirections = ActionFarmSaleLandingFragmentToFarmerDetail(
            farmerId,
            authId,
            welreVikFlow,
            isFinancedDc,
            isNonFinancedFarmer,
            isFinancedFarmer
        )


        /**
         * The parameter and its key are the plural skipFarmerDetails, which is a different key
         * from skipFarmerDetail used by actionToAddNewFarmer.
         */
        fun actionToFarmerList(skipFarmerDetails: Boolean = false): NavDirections =
            ActionFarmSaleLandingFragmentToFarmerListFragment(skipFarmerDetails)

        /**
         * The default is the four-character string "null", not a null reference, so the
         * destination receives that text when no screen type is passed.
         */
        fun actionToOnlineOrders(screenType: String? = "null"): NavDirections =
            ActionFarmSaleLandingFragmentToOnlineOrdersFragment(screenType)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so it
         * suits destinations that take no arguments.
         */
        fun actionToHyperLocalProductsSort(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.action_hyperLocalProducts_to_hyperLocalProductsSort)

        /**
         * All four parameters are required at the call site even though the three tracking strings
         * may be null; a null is stored as a null entry under its key.
         */
        fun actionToComposeFestiveGreetings(
            festivalId: Long,
            utmSource: String?,
            utmMedium: String?,
            utmCampaign: String?
        ): NavDirections = ActionToComposeFestiveGreetings(festivalId, utmSource, utmMedium, utmCampaign)

        fun actionToFarmerFootfall(): NavDirections = ActionOnlyNavDirections(ResourceIds.action_to_farmer_footfall)


        /**
         * productId defaults to 0 and is always written, so the key's presence cannot tell "no
         * product" apart from a product whose id is 0.
         */
        fun actionToHyperLocalProducts(
            isNewProductAdded: Boolean = false,
            fromSearchedProductsScreen: Boolean = false,
            productId: Int = 0
        ): NavDirections = ActionToHyperLocalProductsFragment(
            isNewProductAdded,
            fromSearchedProductsScreen,
            productId
        )

        fun actionToOutOfStockProductList(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.action_to_out_of_stock_product_list)

        fun actionToPaymentSplit(): NavDirections = ActionOnlyNavDirections(ResourceIds.action_to_payment_split)


        /**
         * productData is passed through unchanged; the arguments getter of
         * ActionToProductPromotion decides how it goes into the Bundle, and that getter can throw.
         */
        fun actionToProductPromotion(
            productData: ProductData?,
            tab: String?,
            filterId: String?,
            utmSource: String?,
            utmMedium: String?,
            utmCampaign: String?
        ): NavDirections = ActionToProductPromotion(
            productData,
            tab,
            filterId,
            utmSource,
            utmMedium,
            utmCampaign
        )

        fun actionToReports(): NavDirections = ActionOnlyNavDirections(ResourceIds.action_to_reports)


        fun actionToTotalSaleRecords(): NavDirections = ActionOnlyNavDirections(ResourceIds.action_to_total_sale_records)


        /**
         * url is non-null and has no default, so every caller must supply it.
         */
        fun actionToWebView(url: String): NavDirections = ActionToWebView(url)
    }

    /**
     * Carries the single flag for the add-farmer action. Equality and hashing depend only on that
     * flag, so instances holding the same value are interchangeable.
     */
    @Suppress("UNCHECKED_CAST")
    private class ActionFarmSaleLandingFragmentToAddFarmer(
        private val isFinancedDc: Boolean = false
    ) : NavDirections {
        /**
         * This is evaluated once, when the instance is constructed, while arguments below is
         * rebuilt on every read.
         */
        override val actionId: Int = ResourceIds.action_farmSaleLandingFragment_to_addFarmer

        override val arguments: Bundle
            get() {
                // A new Bundle is created on each read, so edits a caller makes to a returned
                // Bundle never reach later reads.
                val result = Bundle()
                result.putBoolean("isFinancedDc", this.isFinancedDc)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing exact runtime classes keeps equality symmetric, and an instance never
            // equals another directions class that holds the same values.
            if (other == null || this::class.java != other::class.java) return false

            // The class check above makes this cast safe, so the field comparisons can read
            // other's private fields.
            other as ActionFarmSaleLandingFragmentToAddFarmer

            if (isFinancedDc != other.isFinancedDc) return false

            return true
        }

        override fun hashCode(): Int {
            // On the JVM, Boolean.hashCode is 1231 for true and 1237 for false, so only two hash
            // values are possible here.
            return isFinancedDc.hashCode()
        }

        override fun toString(): String {
            return "ActionFarmSaleLandingFragmentToAddFarmer(isFinancedDc=$isFinancedDc)"
        }
    }

    /**
     * Carries the arguments for the add-new-farmer action: a flag, an optional phone number and
     * name that may be null, and a skip flag. All four take part in equality and hashing.
     */
    @Suppress("UNCHECKED_CAST")
    private class ActionFarmSaleLandingFragmentToAddNewFarmer(
        private val isFinancedDc: Boolean = false,
        private val phoneNumber: String? = "",
        private val name: String? = "",
        private val skipFarmerDetail: Boolean = false
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_farmSaleLandingFragment_to_addNewFarmer

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFinancedDc", this.isFinancedDc)
                // putString accepts null, so a null phoneNumber or name becomes an explicit null
                // entry rather than a missing key.
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("name", this.name)
                result.putBoolean("skipFarmerDetail", this.skipFarmerDetail)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false

            other as ActionFarmSaleLandingFragmentToAddNewFarmer

            if (isFinancedDc != other.isFinancedDc) return false
            if (phoneNumber != other.phoneNumber) return false
            if (name != other.name) return false
            if (skipFarmerDetail != other.skipFarmerDetail) return false

            return true
        }

        override fun hashCode(): Int {
            var result = isFinancedDc.hashCode()
            // A null string adds 0. Each step multiplies the running result by 31 before adding
            // the next field, so field order affects the hash. With all defaults: 1237, then
            // 1237*31+0 = 38347, then 38347*31+0 = 1188757, then 1188757*31+1237 = 36852704.
            result = 31 * result + (phoneNumber?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + skipFarmerDetail.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionFarmSaleLandingFragmentToAddNewFarmer(isFinancedDc=$isFinancedDc, phoneNumber=$phoneNumber, name=$name, skipFarmerDetail=$skipFarmerDetail)"
        }
    }

    /**
     * Carries a farmer id and auth id plus four flags for the farmer-detail action. The id and
     * auth id are non-null, so they need no null fallback in hashCode.
     */
    @Suppress("UNCHECKED_CAST")
    private class ActionFarmSaleLandingFragmentToFarmerDetail(
        private val farmerId: Long,
        private val authId: String,
        private val welreVikFlow: Boolean = false,
        private val isFinancedDc: Boolean = false,
        private val isNonFinancedFarmer: Boolean = true,
        private val isFinancedFarmer: Boolean = false
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_farmSaleLandingFragment_to_farmer_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Keys in this Bundle mix snake_case (farmer_id, auth_id) with camelCase, and the
                // destination must read exactly these strings.
                result.putLong("farmer_id", this.farmerId)
                result.putString("auth_id", this.authId)
                // The welreVikFlow value is stored under the key credit_portfolio_flow, not under
                // its property name, so a search by property name will not find the reading side.
                result.putBoolean("credit_portfolio_flow", this.welreVikFlow)
                result.putBoolean("isFinancedDc", this.isFinancedDc)
                result.putBoolean("isNonFinancedFarmer", this.isNonFinancedFarmer)
                result.putBoolean("isFinancedFarmer", this.isFinancedFarmer)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false

            other as ActionFarmSaleLandingFragmentToFarmerDetail

            if (farmerId != other.farmerId) return false
            if (authId != other.authId) return false
            if (welreVikFlow != other.welreVikFlow) return false
            if (isFinancedDc != other.isFinancedDc) return false
            if (isNonFinancedFarmer != other.isNonFinancedFarmer) return false
            if (isFinancedFarmer != other.isFinancedFarmer) return false

            return true
        }

        override fun hashCode(): Int {
            // Long.hashCode xors the high 32 bits into the low 32 bits, so a farmerId of 5 starts
            // the hash at 5 before the other fields are mixed in.
            var result = farmerId.hashCode()
            result = 31 * result + authId.hashCode()
            result = 31 * result + welreVikFlow.hashCode()
            result = 31 * result + isFinancedDc.hashCode()
            result = 31 * result + isNonFinancedFarmer.hashCode()
            result = 31 * result + isFinancedFarmer.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionFarmSaleLandingFragmentToFarmerDetail(farmerId=$farmerId, authId=$authId, welreVikFlow=$welreVikFlow, isFinancedDc=$isFinancedDc, isNonFinancedFarmer=$isNonFinancedFarmer, isFinancedFarmer=$isFinancedFarmer)"
        }
    }

    /**
     * Carries one flag for the farmer-list action. Its value is written under skipFarmerDetails.
     */
    @Suppress("UNCHECKED_CAST")
    private class ActionFarmSaleLandingFragmentToFarmerListFragment(
        private val skipFarmerDetails: Boolean = false
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_farmSaleLandingFragment_to_farmerListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("skipFarmerDetails", this.skipFarmerDetails)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false

            other as ActionFarmSaleLandingFragmentToFarmerListFragment

            if (skipFarmerDetails != other.skipFarmerDetails) return false

            return true
        }

        override fun hashCode(): Int {
            return skipFarmerDetails.hashCode()
        }

        override fun toString(): String {
            return "ActionFarmSaleLandingFragmentToFarmerListFragment(skipFarmerDetails=$skipFarmerDetails)"
        }
    }

    /**
     * Carries an optional screen type for the online-orders action. The value can be a null
     * reference or any string, including the default text "null".
     */
    @Suppress("UNCHECKED_CAST")
    private class ActionFarmSaleLandingFragmentToOnlineOrdersFragment(
        private val screenType: String? = "null"
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_farmSaleLandingFragment_to_onlineOrdersFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null screenType is stored as a null entry, while the default stores the text
                // "null". Readers see these two cases differently.
                result.putString("screenType", this.screenType)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false

            other as ActionFarmSaleLandingFragmentToOnlineOrdersFragment

            if (screenType != other.screenType) return false

            return true
        }

        override fun hashCode(): Int {
            // A null screenType hashes to 0, so it never collides with a non-null value only by
            // chance of nullness.
            return screenType?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionFarmSaleLandingFragmentToOnlineOrdersFragment(screenType=$screenType)"
        }
    }

    /**
     * Carries a required festival id and three tracking strings that may be null. All four decide
     * equality.
     */
    @Suppress("UNCHECKED_CAST")
    private class ActionToComposeFestiveGreetings(
        private val festivalId: Long,
        private val utmSource: String?,
        private val utmMedium: String?,
        private val utmCampaign: String?
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionToComposeFestiveGreetings

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The festival id is stored as a long under festival_id. The utm_ keys written
                // next are the same strings that ActionToProductPromotion uses.
                result.putLong("festival_id", this.festivalId)
                result.putString("utm_source", this.utmSource)
                result.putString("utm_medium", this.utmMedium)
                result.putString("utm_campaign", this.utmCampaign)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false

            other as ActionToComposeFestiveGreetings

            if (festivalId != other.festivalId) return false
            if (utmSource != other.utmSource) return false
            if (utmMedium != other.utmMedium) return false
            if (utmCampaign != other.utmCampaign) return false

            return true
        }

        override fun hashCode(): Int {
            var result = festivalId.hashCode()
            result = 31 * result + (utmSource?.hashCode() ?: 0)
            result = 31 * result + (utmMedium?.hashCode() ?: 0)
            result = 31 * result + (utmCampaign?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionToComposeFestiveGreetings(festivalId=$festivalId, utmSource=$utmSource, utmMedium=$utmMedium, utmCampaign=$utmCampaign)"
        }
    }

    /**
     * Carries two flags and a product id for the local-products action, which is shared by the
     * factory through its own action id rather than one named after the landing screen.
     */
    @Suppress("UNCHECKED_CAST")
    private class ActionToHyperLocalProductsFragment(
        private val isNewProductAdded: Boolean = false,
        private val fromSearchedProductsScreen: Boolean = false,
        private val productId: Int = 0
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_to_hyperLocalProductsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isNewProductAdded", this.isNewProductAdded)
                result.putBoolean("fromSearchedProductsScreen", this.fromSearchedProductsScreen)
                // productId is stored with putInt, so the destination must read it as an int, not
                // a long.
                result.putInt("productId", this.productId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false

            other as ActionToHyperLocalProductsFragment

            if (isNewProductAdded != other.isNewProductAdded) return false
            if (fromSearchedProductsScreen != other.fromSearchedProductsScreen) return false
            if (productId != other.productId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = isNewProductAdded.hashCode()
            result = 31 * result + fromSearchedProductsScreen.hashCode()
            // The Int id is added as-is. For (false, false, 5): 1237, then 1237*31+1237 = 39584,
            // then 39584*31+5 = 1227109.
            result = 31 * result + productId
            return result
        }

        override fun toString(): String {
            return "ActionToHyperLocalProductsFragment(isNewProductAdded=$isNewProductAdded, fromSearchedProductsScreen=$fromSearchedProductsScreen, productId=$productId)"
        }
    }

    /**
     * Carries an optional ProductData value, a tab, a filter id and three tracking strings for the
     * product-promotion action. It is the only class here whose arguments getter can throw.
     */
    @Suppress("UNCHECKED_CAST")
    private class ActionToProductPromotion(
        private val productData: ProductData?,
        private val tab: String?,
        private val filterId: String?,
        private val utmSource: String?,
        private val utmMedium: String?,
        private val utmCampaign: String?
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_to_product_promotion

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the ProductData class, not at the current value. So the same
                // branch runs for every instance, even when productData is null, and a null is
                // then stored as a null entry under productData.
                if (Parcelable::class.java.isAssignableFrom(ProductData::class.java)) {
                    result.putParcelable("productData", this.productData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProductData::class.java)) {
                    result.putSerializable("productData", this.productData as Serializable?)
                } else {
                    // The exception is raised when arguments is read, not when the factory builds
                    // the object, so a failure shows up only at navigation time.
                    throw UnsupportedOperationException(
                        ProductData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // These puts run only after productData was stored, so if the branch above throws,
                // none of them happen.
                result.putString("tab", this.tab)
                result.putString("filter_id", this.filterId)
                result.putString("utm_source", this.utmSource)
                result.putString("utm_medium", this.utmMedium)
                result.putString("utm_campaign", this.utmCampaign)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false

            other as ActionToProductPromotion

            // productData is compared with its own equals, so whether two requests match depends
            // on how ProductData defines equality.
            if (productData != other.productData) return false
            if (tab != other.tab) return false
            if (filterId != other.filterId) return false
            if (utmSource != other.utmSource) return false
            if (utmMedium != other.utmMedium) return false
            if (utmCampaign != other.utmCampaign) return false

            return true
        }

        override fun hashCode(): Int {
            var result = productData?.hashCode() ?: 0
            result = 31 * result + (tab?.hashCode() ?: 0)
            result = 31 * result + (filterId?.hashCode() ?: 0)
            result = 31 * result + (utmSource?.hashCode() ?: 0)
            result = 31 * result + (utmMedium?.hashCode() ?: 0)
            result = 31 * result + (utmCampaign?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionToProductPromotion(productData=$productData, tab=$tab, filterId=$filterId, utmSource=$utmSource, utmMedium=$utmMedium, utmCampaign=$utmCampaign)"
        }
    }

    /**
     * Carries one required url for the web-view action.
     */
    @Suppress("UNCHECKED_CAST")
    private class ActionToWebView(
        private val url: String
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionToWebView

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false

            other as ActionToWebView

            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            // url is non-null, so its hash is taken directly without the 0 fallback that the
            // nullable fields elsewhere use.
            return url.hashCode()
        }

        override fun toString(): String {
            return "ActionToWebView(url=$url)"
        }
    }
}
