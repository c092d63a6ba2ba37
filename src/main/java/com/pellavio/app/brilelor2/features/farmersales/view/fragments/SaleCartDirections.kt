/*
 * Builds the navigation actions that leave the sale cart screen, each pairing a destination action
 * id with a Bundle of arguments. Callers go through the companion factories, which wrap private
 * data classes implementing NavDirections. Each of those classes builds a new Bundle every time
 * arguments is read. Two factories return ActionOnlyNavDirections, which carries no arguments. The
 * keys written here must match what each destination reads; for example, the farmer-detail keys
 * match FarmerDetailFragmentArgs.fromBundle.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseKycLocation
import java.io.Serializable

/**
 * The private constructor and the abstract modifier leave the companion factories as the only
 * usable part of this class.
 */
abstract class SaleCartDirections private constructor() {
    /**
     * This is a data class, so two actions built with equal values compare equal.
     */
    private data class ActionSaleCartToEditPriceAndQty(
        val editableSaleItem: EditableSaleItem,
        val saleItemEditType: String?,
    ) : NavDirections {
        override val actionId: Int = com.pellavio.app.brilelor2.ResourceIds.action_sale_cart_to_edit_price_and_qty


        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This runtime type check decides between the Parcelable and Serializable paths;
                // the outcome is fixed for a given EditableSaleItem class.
                if (Parcelable::class.java.isAssignableFrom(EditableSaleItem::class.java)) {
                    result.putParcelable("editableSaleItem", this.editableSaleItem as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(EditableSaleItem::class.java)) {
                        // If EditableSaleItem is neither Parcelable nor Serializable, this throws
                        // when arguments is read, not when the action is created.
                        throw UnsupportedOperationException(EditableSaleItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable(
                        "editableSaleItem",
                        this.editableSaleItem as Serializable,
                    )
                }
                // saleItemEditType may be null, in which case the key is stored holding null
                // rather than being left out.
                result.putString("sale_item_edit_type", this.saleItemEditType)
                return result
            }
    }

    /**
     * The fields mirror FarmerDetailFragmentArgs one to one, so adding a flag means changing both
     * classes.
     */
    private data class ActionSaleCartToFarmerDetail(
        val farmerId: Long,
        val authId: String,
        val welreVikFlow: Boolean,
        val isFinancedDc: Boolean,
        val isNonFinancedFarmer: Boolean,
        val isFinancedFarmer: Boolean,
    ) : NavDirections {
        override val actionId: Int = com.pellavio.app.brilelor2.ResourceIds.action_sale_cart_to_farmer_detail


        override val arguments: Bundle
            get() = Bundle().apply {
                // These keys must match FarmerDetailFragmentArgs.fromBundle;
                // "credit_portfolio_flow" carries welreVikFlow.
                this.putLong("farmer_id", this@ActionSaleCartToFarmerDetail.farmerId)
                this.putString("auth_id", this@ActionSaleCartToFarmerDetail.authId)
                this.putBoolean(
                    "credit_portfolio_flow",
                    this@ActionSaleCartToFarmerDetail.welreVikFlow,
                )
                this.putBoolean("isFinancedDc", this@ActionSaleCartToFarmerDetail.isFinancedDc)
                this.putBoolean(
                    "isNonFinancedFarmer",
                    this@ActionSaleCartToFarmerDetail.isNonFinancedFarmer,
                )
                this.putBoolean(
                    "isFinancedFarmer",
                    this@ActionSaleCartToFarmerDetail.isFinancedFarmer,
                )
            }
    }

    private data class ActionSaleCartToPayment(
        val transactionType: String,
    ) : NavDirections {
        override val actionId: Int =
            com.pellavio.app.brilelor2.ResourceIds.action_sale_cart_to_payment


        override val arguments: Bundle
            get() = Bundle().apply {
                // The transaction type is stored under "transaction_type" for the payment
                // destination to read.
                this.putString("transaction_type", this@ActionSaleCartToPayment.transactionType)
            }
    }

    /**
     * farmerKycLocation is nullable, and the nullable casts below let a null location pass into
     * the Bundle without throwing.
     */
    private data class ActionSaleCartToFarmerLocation(
        val farmerName: String,
        val farmerKycLocation: ResponseKycLocation?,
    ) : NavDirections {
        override val actionId: Int =
            com.pellavio.app.brilelor2.ResourceIds.action_sale_cart_to_farmer_location


        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("farmerName", this.farmerName)
                // As with the sale item, the check selects putParcelable or putSerializable based
                // on what ResponseKycLocation implements.
                if (Parcelable::class.java.isAssignableFrom(ResponseKycLocation::class.java)) {
                    result.putParcelable(
                        "farmerKycLocation",
                        this.farmerKycLocation as Parcelable?,
                    )
                } else {
                    if (!Serializable::class.java.isAssignableFrom(ResponseKycLocation::class.java)) {
                        // This throws only when arguments is read and the location class
                        // implements neither interface.
                        throw UnsupportedOperationException(ResponseKycLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable(
                        "farmerKycLocation",
                        this.farmerKycLocation as Serializable?,
                    )
                }
                return result
            }
    }
    /**
     * gipId and variantId are both written with putLong, so the destination must read them as
     * longs.
     */
    private data class ActionSaleCartToPolicyDetails(
        val isFromEditBottomSheet: Boolean,
        val gipId: Long,
        val variantId: Long,
    ) : NavDirections {
        override val actionId: Int =
            com.pellavio.app.brilelor2.ResourceIds.action_sale_cart_to_policy_details


        override val arguments: Bundle
            get() = Bundle().apply {
                this.putBoolean(
                    "isFromEditBottomSheet",
                    this@ActionSaleCartToPolicyDetails.isFromEditBottomSheet,
                )
                this.putLong("gipId", this@ActionSaleCartToPolicyDetails.gipId)
                this.putLong("variantId", this@ActionSaleCartToPolicyDetails.variantId)
            }
    }

    companion object {
        /**
         * This action carries only its action id, with no argument Bundle.
         */
        fun actionSaleCartToCouponListFragment(): NavDirections {
            return ActionOnlyNavDirections(com.pellavio.app.brilelor2.ResourceIds.action_sale_cart_to_couponListFragment)
        }

        /**
         * saleItemEditType is optional, and a null value is passed through into the Bundle
         * unchanged.
         */
        fun actionSaleCartToEditPriceAndQty(editableSaleItem: EditableSaleItem, saleItemEditType: String?): NavDirections {
            return ActionSaleCartToEditPriceAndQty(editableSaleItem, saleItemEditType)
        }

        /**
         * These defaults match those in FarmerDetailFragmentArgs.fromBundle. For example,
         * actionSaleCartToFarmerDetail(42L, authId) writes flags (false, false, true, false), and
         * fromBundle reads back the same values.
         */
        fun actionSaleCartToFarmerDetail(
            farmerId: Long,
            authId: String,
            welreVikFlow: Boolean = false,
            isFinancedDc: Boolean = false,
            isNonFinancedFarmer: Boolean = true,
            isFinancedFarmer: Boolean = false,
        ): NavDirections {
            return ActionSaleCartToFarmerDetail(farmerId, authId, welreVikFlow,
                isFinancedDc, isNonFinancedFarmer, isFinancedFarmer
            )
        }

        fun actionSaleCartToPayment(
            transactionType: String
        ): NavDirections {
            return ActionSaleCartToPayment(transactionType)
        }

        /**
         * A null farmerKycLocation is allowed and is stored as null under "farmerKycLocation".
         */
        fun actionSaleCartToFarmerLocation(
            farmerName: String,
            farmerKycLocation: ResponseKycLocation?
        ): NavDirections {
            return ActionSaleCartToFarmerLocation(farmerName, farmerKycLocation)
        }
        /**
         * The booleans and ids are passed positionally to the private action, in the order
         * isFromEditBottomSheet, gipId, variantId.
         */
        fun actionSaleCartToPolicyDetails(isFromEditBottomSheet: Boolean,
                                          gipId: Long, variantId: Long): NavDirections {
            return ActionSaleCartToPolicyDetails(isFromEditBottomSheet, gipId, variantId)
        }

        /**
         * Like the coupon list action, this navigates with only an action id and no arguments.
         */
        fun actionSaleCartToSingleOnboardingCheckoutFragment(): NavDirections {
            return ActionOnlyNavDirections(com.pellavio.app.brilelor2.ResourceIds.action_sale_cart_to_singleOnboardingCheckoutFragment)
        }
    }
}
