/*
 * Starts the farmer sales screen for one farmer as the root of a new task.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.compose

import android.content.Context
import android.content.Intent
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivity

internal fun openFarmerSalesScreen(context: Context, farmerDetail: FarmerInfo?) {
    context.startActivity(
        Intent(
            context,
            FarmerSalesActivity::class.java
        ).apply {
            putExtra("screenType", "fd")
            // A null farmerDetail yields the text "null" here, not a missing extra.
            putExtra("farmer_id", farmerDetail?.id.toString())
            putExtra("farmer_auth_id", farmerDetail?.authId)
        }.apply {
            // Clearing the task drops the current activity stack, so Back won't return here.
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    )
}
