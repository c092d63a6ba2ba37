/*
 * Rebuilds a screen's four navigation arguments from a Bundle. fromBundle reads each key in turn
 * and throws IllegalArgumentException as soon as one is absent or, for the strings, holds null, so
 * a returned instance always has every field set. The two id values are read from the snake_case
 * keys "farmer_id" and "farmer_auth_id", not from the property names.
 */
package com.pellavio.app.brilelor2.features.insurance.view.fragments

import android.os.Bundle

import androidx.navigation.NavArgs

data class FarmerProofDetailFragmentRevampArgs(
    val name: String,
    val number: String,
    val farmerId: Long,
    val farmerAuthId: String
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FarmerProofDetailFragmentRevampArgs {
            // Sets the class loader before any read so that values unparcelled from the bundle
            // resolve against this app's classes.
            bundle.setClassLoader(FarmerProofDetailFragmentRevampArgs::class.java.classLoader)
            val __name : String
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __number : String
            if (bundle.containsKey("number")) {
                __number = bundle.getString("number") ?: throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue")
            }
            val __farmerId : Long
            // The key check comes first because getLong returns 0 for a missing key, which would
            // otherwise pass silently as a farmer id of 0.
            if (bundle.containsKey("farmer_id")) {
                __farmerId = bundle.getLong("farmer_id")
            } else {
                throw IllegalArgumentException("Required argument \"farmer_id\" is missing and does not have an android:defaultValue")
            }
            val __farmerAuthId : String
            if (bundle.containsKey("farmer_auth_id")) {
                __farmerAuthId = bundle.getString("farmer_auth_id") ?: throw IllegalArgumentException("Argument \"farmer_auth_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"farmer_auth_id\" is missing and does not have an android:defaultValue")
            }
            return FarmerProofDetailFragmentRevampArgs(__name, __number, __farmerId, __farmerAuthId)
        }
    }
}
