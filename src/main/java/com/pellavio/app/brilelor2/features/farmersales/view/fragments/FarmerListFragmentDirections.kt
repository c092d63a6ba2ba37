/*
 * Builds the NavDirections that the farmer list screen hands to its NavController. Each private
 * data class pairs a fixed action id with the values to send. Its arguments getter packs those
 * values into a fresh Bundle on every read, under the key names the destination expects, which do
 * not always match the property names. The companion factories are the only way to create these
 * objects from outside, and they repeat each class's defaults. The filter and sort actions carry
 * no arguments and use ActionOnlyNavDirections.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.ResourceIds

abstract class FarmerListFragmentDirections private constructor() {
    /**
     * Because these are data classes, two instances with the same constructor values compare
     * equal; actionId is declared outside the constructor and takes no part in equality.
     */
    private data class ActionFarmerListToAddNewFarmer(
        val isFinancedDc: Boolean = false,
        val phoneNumber: String? = "",
        val name: String? = "",
        val skipFarmerDetail: Boolean = false,
    ) : androidx.navigation.NavDirections {
        override val actionId: Int = R.id.action_farmer_list_to_add_new_farmer

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putBoolean("isFinancedDc", this@ActionFarmerListToAddNewFarmer.isFinancedDc)
                    putString("phoneNumber", this@ActionFarmerListToAddNewFarmer.phoneNumber)
                    putString("name", this@ActionFarmerListToAddNewFarmer.name)
                    putBoolean(
                        "skipFarmerDetail",
                        this@ActionFarmerListToAddNewFarmer.skipFarmerDetail,
                    )
                }
    }

    private data class ActionFarmerListToFarmerDetail(
        val farmerId: Long,
        val authId: String,
        val welreVikFlow: Boolean = false,
        val isFinancedDc: Boolean = false,
        val isNonFinancedFarmer: Boolean = true,
        val isFinancedFarmer: Boolean = false,
    ) : androidx.navigation.NavDirections {
        override val actionId: Int = R.id.action_farmer_list_to_farmer_detail

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    // The farmer id goes under the snake_case key "farmer_id" and the auth id
                    // under "auth_id", the same keys the sell products action writes and
                    // FarmerTransactionHyperLocalDetailFragmentArgs reads for the id.
                    putLong("farmer_id", this@ActionFarmerListToFarmerDetail.farmerId)
                    putString("auth_id", this@ActionFarmerListToFarmerDetail.authId)
                    // welreVikFlow is stored under the key "credit_portfolio_flow", so the
                    // receiving side must read that key and not the property name.
                    putBoolean(
                        "credit_portfolio_flow",
                        this@ActionFarmerListToFarmerDetail.welreVikFlow,
                    )
                    putBoolean("isFinancedDc", this@ActionFarmerListToFarmerDetail.isFinancedDc)
                    putBoolean(
                        "isNonFinancedFarmer",
                        this@ActionFarmerListToFarmerDetail.isNonFinancedFarmer,
                    )
                    putBoolean(
                        "isFinancedFarmer",
                        this@ActionFarmerListToFarmerDetail.isFinancedFarmer,
                    )
                }
    }

    /**
     * Every field has a default, so calling actionToSellProducts() with no arguments sends
     * farmer_id -1, an empty auth_id and skipFarmerDetails false.
     */
    private data class ActionToSellProducts(
        val farmerId: Long = -1,
        val authId: String = "",
        val skipFarmerDetails: Boolean = false,
    ) : androidx.navigation.NavDirections {
        override val actionId: Int = R.id.actionToSellProducts

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putLong("farmer_id", this@ActionToSellProducts.farmerId)
                    putString("auth_id", this@ActionToSellProducts.authId)
                    // This key is spelled like the one FarmerListFragmentArgs.fromBundle reads,
                    // with the trailing s; the add-farmer actions use skipFarmerDetail, without
                    // it.
                    putBoolean("skipFarmerDetails", this@ActionToSellProducts.skipFarmerDetails)
                }
    }

    /**
     * This class uses R.id.action_to_contact_list and requires isFinancedDc.
     * ActionFarmerListToContactList below sends the same single key, but it takes its action id
     * from ResourceIds and defaults the flag to false.
     */
    private data class ActionToContactList(
        val isFinancedDc: Boolean,
    ) : androidx.navigation.NavDirections {
        override val actionId: Int = R.id.action_to_contact_list

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putBoolean("isFinancedDc", this@ActionToContactList.isFinancedDc)
                }
    }

    /**
     * This class differs from ActionFarmerListToAddNewFarmer in its action id and in having no
     * defaults, so callers must pass all four values, including possible nulls for phoneNumber and
     * name.
     */
    private data class ActionFarmerListToAddFarmer(
        val isFinancedDc: Boolean,
        val phoneNumber: String?,
        val name: String?,
        val skipFarmerDetail: Boolean,
    ) : androidx.navigation.NavDirections {
        override val actionId: Int = R.id.actionFarmerListToAddFarmer

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putBoolean("isFinancedDc", this@ActionFarmerListToAddFarmer.isFinancedDc)
                    putString("phoneNumber", this@ActionFarmerListToAddFarmer.phoneNumber)
                    putString("name", this@ActionFarmerListToAddFarmer.name)
                    putBoolean("skipFarmerDetail", this@ActionFarmerListToAddFarmer.skipFarmerDetail)
                }
    }

    private data class ActionFarmerListToContactList(
        val isFinancedDc: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_to_contact_list

        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("isFinancedDc", this@ActionFarmerListToContactList.isFinancedDc) }
    }

    companion object {
        /**
         * Each factory returns the NavDirections interface type, so callers never see or copy the
         * private classes.
         */
        fun actionFarmerListToContactList(isFinancedDc: Boolean = false): NavDirections =
            ActionFarmerListToContactList(isFinancedDc)

        fun actionFarmerListToAddNewFarmer(
            isFinancedDc: Boolean = false,
            phoneNumber: String? = "",
            name: String? = "",
            skipFarmerDetail: Boolean = false,
        ): NavDirections =
            ActionFarmerListToAddNewFarmer(
                isFinancedDc = isFinancedDc,
                phoneNumber = phoneNumber,
                name = name,
                skipFarmerDetail = skipFarmerDetail,
            )

        /**
         * ActionOnlyNavDirections supplies an empty Bundle as its arguments.
         */
        fun actionFarmerListToFilter(): NavDirections = ActionOnlyNavDirections(R.id.action_farmer_list_to_filter)

        fun actionFarmerListToSort(): NavDirections = ActionOnlyNavDirections(R.id.action_farmer_list_to_sort)

        /**
         * farmerId and authId have no default and must be given. By default the flags describe a
         * non-financed farmer: isNonFinancedFarmer is true and the other two are false.
         */
        fun actionFarmerListToFarmerDetail(
            farmerId: Long,
            authId: String,
            welreVikFlow: Boolean = false,
            isFinancedDc: Boolean = false,
            isNonFinancedFarmer: Boolean = true,
            isFinancedFarmer: Boolean = false,
        ): NavDirections =
            ActionFarmerListToFarmerDetail(
                farmerId = farmerId,
                authId = authId,
                welreVikFlow = welreVikFlow,
                isFinancedDc = isFinancedDc,
                isNonFinancedFarmer = isNonFinancedFarmer,
                isFinancedFarmer = isFinancedFarmer,
            )

        /**
         * The defaults mirror those of ActionToSellProducts; for example, actionToSellProducts(42)
         * yields farmer_id 42, auth_id "" and skipFarmerDetails false.
         */
        fun actionToSellProducts(
            farmerId: Long = -1,
            authId: String = "",
            skipFarmerDetails: Boolean = false,
        ): NavDirections =
            ActionToSellProducts(
                farmerId = farmerId,
                authId = authId,
                skipFarmerDetails = skipFarmerDetails,
            )

        fun actionToContactList(isFinancedDc: Boolean): NavDirections = ActionToContactList(isFinancedDc = isFinancedDc)

        fun actionFarmerListToAddFarmer(
            isFinancedDc: Boolean,
            phoneNumber: String?,
            name: String?,
            skipFarmerDetail: Boolean,
        ): NavDirections =
            ActionFarmerListToAddFarmer(
                isFinancedDc = isFinancedDc,
                phoneNumber = phoneNumber,
                name = name,
                skipFarmerDetail = skipFarmerDetail,
            )
    }
}
