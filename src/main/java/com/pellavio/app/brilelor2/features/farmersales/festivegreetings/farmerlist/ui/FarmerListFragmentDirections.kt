/*
 * Builds the navigation action from the farmer list screen to the festive greeting success screen,
 * passing the farmer count and festival name as two strings. The companion factory wraps both
 * values in a private NavDirections class. That class puts them in a Bundle under the keys
 * "numberOfFarmers" and "festivalName". Two actions with the same pair of values compare equal.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.R

abstract class FarmerListFragmentDirections private constructor() {
    public companion object {
        public fun actionToFestiveGreetingSuccess(numberOfFarmers: String, festivalName: String):
                NavDirections = ActionToFestiveGreetingSuccess(numberOfFarmers, festivalName)
    }

    private class ActionToFestiveGreetingSuccess(
        private val numberOfFarmers: String,
        private val festivalName: String,
    ) : NavDirections {
        public override
        val actionId: Int = R.id.action_to_festive_greeting_success

        public override
        val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, so changing a returned Bundle never
                // changes the stored values.
                val result = Bundle()
                result.putString("numberOfFarmers", this.numberOfFarmers)
                result.putString("festivalName", this.festivalName)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToFestiveGreetingSuccess) return false
            if (this.numberOfFarmers != other.numberOfFarmers) return false
            if (this.festivalName != other.festivalName) return false
            return true
        }

        override
        fun hashCode(): Int {
            var result = numberOfFarmers.hashCode()
            // This combines the same two fields that equals compares, so equal actions always hash
            // alike.
            result = 31 * result + festivalName.hashCode()
            return result
        }

        override fun toString(): String =
                "ActionToFestiveGreetingSuccess(numberOfFarmers=${this.numberOfFarmers}, festivalName=${this.festivalName})"
    }
}
