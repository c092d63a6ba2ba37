/*
 * Supplies navigation directions for the three report destinations from a companion object, so
 * callers need no instance.
 */
package com.pellavio.app.brilelor2.features.reports

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.R

abstract class ReportsNavActions {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, with an empty arguments bundle.
         */
        fun getFarmerFootfallAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_farmer_footfall)
        }

        fun getTotalSaleRecordsAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_total_sale_records)
        }

        fun getPaymentMethodSdAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_payment_method_sd)
        }
    }
}
