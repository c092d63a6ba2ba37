/*
 * Builds the three navigation actions that leave the add-farmer screen. Each private action pairs
 * a resource id with a Bundle of its arguments, and callers get one only through the companion
 * factory functions, which return it typed as NavDirections. The Bundle is rebuilt on every read
 * of arguments, so each read returns a new object. The keys written here must match the keys the
 * destination's argument reader looks up.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.ResourceIds

/**
 * The private constructor keeps the class from being instantiated, so only its companion members
 * are used.
 */
abstract class AddNewFarmerFragmentDirections private constructor() {
    private data class ActionAddNewFarmerToContactList(
        val isFinancedDc: Boolean
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_add_new_farmer_to_contact_list

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFinancedDc", this.isFinancedDc)
                return result
            }
    }

    private data class ActionAddNewFarmerToFarmerDetail(
        val farmerId: Long,
        val authId: String,
        val welreVikFlow: Boolean,
        val isFinancedDc: Boolean,
        val isNonFinancedFarmer: Boolean,
        val isFinancedFarmer: Boolean
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_add_new_farmer_to_farmer_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("farmer_id", this.farmerId)
                result.putString("auth_id", this.authId)
                // The property name differs from the Bundle key it is written under, so the
                // destination must read this flag as credit_portfolio_flow.
                result.putBoolean("credit_portfolio_flow", this.welreVikFlow)
                result.putBoolean("isFinancedDc", this.isFinancedDc)
                result.putBoolean("isNonFinancedFarmer", this.isNonFinancedFarmer)
                result.putBoolean("isFinancedFarmer", this.isFinancedFarmer)
                return result
            }
    }

    private data class ActionAddNewFarmerToFarmerSaleProducts(
        val farmerId: Long,
        val authId: String,
        val skipFarmerDetails: Boolean
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_add_new_farmer_to_farmer_sale_products

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("farmer_id", this.farmerId)
                result.putString("auth_id", this.authId)
                result.putBoolean("skipFarmerDetails", this.skipFarmerDetails)
                return result
            }
    }

    companion object {
        fun actionAddNewFarmerToContactList(isFinancedDc: Boolean = false): NavDirections =
            ActionAddNewFarmerToContactList(isFinancedDc)

        /**
         * The defaults describe a non-financed farmer outside the financed-DC flow. Passing
         * isFinancedFarmer = true without setting isNonFinancedFarmer = false sends both flags as
         * true.
         */
        fun actionAddNewFarmerToFarmerDetail(
            farmerId: Long,
            authId: String,
            welreVikFlow: Boolean = false,
            isFinancedDc: Boolean = false,
            isNonFinancedFarmer: Boolean = true,
            isFinancedFarmer: Boolean = false
        ): NavDirections = ActionAddNewFarmerToFarmerDetail(
            farmerId,
            authId,
            welreVikFlow,
            isFinancedDc,
            isNonFinancedFarmer,
            isFinancedFarmer
        )

        /**
         * Unlike the other two factories, this one has no defaults, so every argument must be
         * passed explicitly.
         */
        fun actionAddNewFarmerToFarmerSaleProducts(
            farmerId: Long,
            authId: String,
            skipFarmerDetails: Boolean
        ): NavDirections = ActionAddNewFarmerToFarmerSaleProducts(
            farmerId,
            authId,
            skipFarmerDetails
        )
    }
}
