/*
 * Holds the four required navigation arguments for the pickup-OTP fragment and rebuilds them from
 * either a Bundle or a SavedStateHandle. Both factories read "farmer_id", "farmer_name",
 * "farmer_phone_number" and "order_id" in that order. None of them has a default. The first key
 * that is absent or holds null throws IllegalArgumentException, so a returned instance always has
 * every field set.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.pickupOtp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderPickupOtpFragmentArgs(
  val farmerId: Int,
  val farmerName: String,
  val farmerPhoneNumber: String,
  val orderId: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderPickupOtpFragmentArgs {
      // The bundle is given this class's class loader before any value is read, so values inside
      // it can be unparcelled with it.
      bundle.setClassLoader(OrderPickupOtpFragmentArgs::class.java.classLoader)
      val __farmerId : Int
      if (bundle.containsKey("farmer_id")) {
        // Bundle.getInt falls back to 0 when the key holds a value of another type. For example,
        // {"farmer_id": "7"} yields farmerId 0 rather than an exception.
        __farmerId = bundle.getInt("farmer_id")
      } else {
        throw IllegalArgumentException("Required argument \"farmer_id\" is missing and does not have an android:defaultValue")
      }
      val __farmerName : String?
      if (bundle.containsKey("farmer_name")) {
        // A key can be present and still map to null, so a null check follows the containsKey
        // check, each with its own message.
        __farmerName = bundle.getString("farmer_name")
        if (__farmerName == null) {
          throw IllegalArgumentException("Argument \"farmer_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"farmer_name\" is missing and does not have an android:defaultValue")
      }
      val __farmerPhoneNumber : String?
      if (bundle.containsKey("farmer_phone_number")) {
        __farmerPhoneNumber = bundle.getString("farmer_phone_number")
        if (__farmerPhoneNumber == null) {
          throw IllegalArgumentException("Argument \"farmer_phone_number\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"farmer_phone_number\" is missing and does not have an android:defaultValue")
      }
      val __orderId : Int
      if (bundle.containsKey("order_id")) {
        __orderId = bundle.getInt("order_id")
      } else {
        throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
      }
      // This point is reached only after all four checks pass, so every value here is non-null.
      return OrderPickupOtpFragmentArgs(__farmerId, __farmerName, __farmerPhoneNumber, __orderId)
    }

    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderPickupOtpFragmentArgs {
      val __farmerId : Int?
      if (savedStateHandle.contains("farmer_id")) {
        __farmerId = savedStateHandle["farmer_id"]
        // Ints are read as Int? here because the handle returns null for a key stored with a null
        // value. Such a value is rejected with a message about integer type instead of being read
        // as 0.
        if (__farmerId == null) {
          throw IllegalArgumentException("Argument \"farmer_id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"farmer_id\" is missing and does not have an android:defaultValue")
      }
      val __farmerName : String?
      if (savedStateHandle.contains("farmer_name")) {
        __farmerName = savedStateHandle["farmer_name"]
        if (__farmerName == null) {
          throw IllegalArgumentException("Argument \"farmer_name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"farmer_name\" is missing and does not have an android:defaultValue")
      }
      val __farmerPhoneNumber : String?
      if (savedStateHandle.contains("farmer_phone_number")) {
        __farmerPhoneNumber = savedStateHandle["farmer_phone_number"]
        if (__farmerPhoneNumber == null) {
          throw IllegalArgumentException("Argument \"farmer_phone_number\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"farmer_phone_number\" is missing and does not have an android:defaultValue")
      }
      val __orderId : Int?
      if (savedStateHandle.contains("order_id")) {
        __orderId = savedStateHandle["order_id"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"order_id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
      }
      // Every throw branch ends the function, so Kotlin smart-casts the nullable locals to the
      // non-null constructor types.
      return OrderPickupOtpFragmentArgs(__farmerId, __farmerName, __farmerPhoneNumber, __orderId)
    }
  }
}
