/*
 * Turns each FarmerFilter into a localized label read from the app string resources.
 */
package com.pellavio.app.brilelor2.features.farmersales

import android.content.Context
import com.pellavio.app.brilelor2.AppStringResources

/**
 * The when covers every object of the sealed class, so adding a new filter requires a new branch
 * here.
 */
fun FarmerFilter.toLabel(context: Context): String = when (this) {
    is FarmerFilter.All -> context.getString(AppStringResources.all_farmers)
    is FarmerFilter.Financed -> context.getString(AppStringResources.financed_farmers)
    is FarmerFilter.NonFinanced -> context.getString(AppStringResources.non_financed_farmers)
    is FarmerFilter.Excluded -> context.getString(AppStringResources.excluded_farmers)
}
