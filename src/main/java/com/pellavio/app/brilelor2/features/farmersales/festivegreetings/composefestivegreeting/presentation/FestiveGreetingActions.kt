/*
 * Builds navigation targets for the festive greeting screens: each companion factory wraps one
 * string in a private NavDirections whose actionId selects a navigation action and whose arguments
 * Bundle carries that string under a fixed key. Callers see only the NavDirections interface, so
 * the key names here must match what the destination reads.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.pellavio.app.brilelor2.ResourceIds

abstract class FestiveGreetingActions {
    private data class ActionToFarmerList(
        private val festivalName: String
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_to_farmerList

        /**
         * A new Bundle is built on each read, holding festivalName under the key "festivalName".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                this.putString("festivalName", this@ActionToFarmerList.festivalName)
            }


        override fun toString(): String {
            return "ActionToFarmerList(festivalName=$festivalName)"
        }
    }

    private data class ActionToFestivalList(
        private val lang: String
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_to_festival_list

        override val arguments: Bundle
            get() = Bundle().apply {
                this.putString("lang", this@ActionToFestivalList.lang)
            }


        override fun toString(): String {
            return "ActionToFestivalList(lang=$lang)"
        }
    }

    companion object {
        fun actionToFarmerList(festivalName: String): NavDirections =
            ActionToFarmerList(festivalName)

        fun actionToFestivalList(lang: String): NavDirections =
            ActionToFestivalList(lang)
    }
}
