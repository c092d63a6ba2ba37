package com.pellavio.app.brilelor2.features.farmersales

import android.content.Context
import com.pellavio.app.brilelor2.AppStringResources

/**
 * The text that names this filter in the farmer list's filter label and filter sheet.
 */
fun FarmerFilter.farmerFilterLabel(context: Context): String =
    context.getString(
        when (this) {
            FarmerFilter.All -> AppStringResources.all_farmers
            FarmerFilter.Financed -> AppStringResources.financed_farmers
            FarmerFilter.NonFinanced -> AppStringResources.non_financed_farmers
            FarmerFilter.Excluded -> AppStringResources.excluded_farmers
        }
    )
