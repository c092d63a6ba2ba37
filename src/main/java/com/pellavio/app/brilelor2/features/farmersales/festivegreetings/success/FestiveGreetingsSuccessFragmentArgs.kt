/*
 * Rebuilds the success screen's two required string arguments, the farmer count and the festival
 * name, from a navigation Bundle. A missing key or a null value for either one throws
 * IllegalArgumentException, so a returned instance always holds two non-null strings.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class FestiveGreetingsSuccessFragmentArgs(
    val numberOfFarmers: String,
    val festivalName: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FestiveGreetingsSuccessFragmentArgs {
            // The bundle's class loader is set to this class's own loader before any value is read
            // from it.
            bundle.classLoader = FestiveGreetingsSuccessFragmentArgs::class.java.classLoader
            // Checking the key apart from the null check gives an absent key and a stored null
            // their own messages. numberOfFarmers is fully checked before festivalName is looked
            // up, so if both are missing only the numberOfFarmers error is thrown.
            if (!bundle.containsKey("numberOfFarmers")) {
                throw IllegalArgumentException("Required argument \"numberOfFarmers\" is missing and does not have an android:defaultValue")
            } else {
                val numberOfFarmers = bundle.getString("numberOfFarmers")
                if (numberOfFarmers == null) {
                    throw IllegalArgumentException("Argument \"numberOfFarmers\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("festivalName")) {
                    throw IllegalArgumentException("Required argument \"festivalName\" is missing and does not have an android:defaultValue")
                } else {
                    val festivalName = bundle.getString("festivalName")
                    if (festivalName == null) {
                        throw IllegalArgumentException("Argument \"festivalName\" is marked as non-null but was passed a null value.")
                    } else {
                        return FestiveGreetingsSuccessFragmentArgs(numberOfFarmers, festivalName)
                    }
                }
            }
        }
    }
}
