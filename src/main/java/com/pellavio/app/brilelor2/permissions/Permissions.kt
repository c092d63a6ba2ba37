/*
 * Assembles the Android permission lists for each app feature and maps permissions to user-facing
 * labels. Each feature list starts from a fixed base and passes through helpers that append
 * entries by API level: write storage on API 28 and below, read storage below 33, and notification
 * posting from 33 on. Each helper returns a new array and never removes or deduplicates entries,
 * so the nesting order in a getter decides the order of the result.
 */
package com.pellavio.app.brilelor2.permissions

import android.Manifest
import android.content.Context
import android.os.Build
import com.pellavio.app.brilelor2.R

abstract class Permissions {
    companion object {
        private const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
        private const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
        private const val READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE
        private const val RECORD_AUDIO = Manifest.permission.RECORD_AUDIO
        private const val CAMERA = Manifest.permission.CAMERA
        private const val READ_CONTACTS = Manifest.permission.READ_CONTACTS
        private const val READ_SMS = Manifest.permission.READ_SMS
        private const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
        private const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
        private const val POST_NOTIFICATIONS = Manifest.permission.POST_NOTIFICATIONS

        private fun withLegacyStorage(standardPermissions: Array<String>): Array<String> {
            // P is API 28, so devices on 28 or lower get write storage appended at the end.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                return standardPermissions + WRITE_EXTERNAL_STORAGE
            }
            return standardPermissions
        }

        private fun withPostNotifications(permissions: Array<String>): Array<String> {
            // TIRAMISU is API 33, the first level where posting notifications is a runtime
            // permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return permissions + Manifest.permission.POST_NOTIFICATIONS
            }
            return permissions
        }

        /** Every permission the app asks for, in the order of the constants above. */
        fun getPermissions(): Array<String> = arrayOf(
            WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, READ_PHONE_STATE, RECORD_AUDIO, CAMERA,
            READ_CONTACTS, READ_SMS, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, POST_NOTIFICATIONS
        )

        fun getStandardPermissions(): Array<String> {
            // The innermost call runs first. On API 28 the result is the four base entries, then
            // write storage, no notifications, then read storage, six in all. On API 30 it is the
            // base plus read storage, five in all. On API 34 it is the base plus notifications,
            // also five.
            return withLegacyReadStorage(withPostNotifications(withLegacyStorage(
                arrayOf(
                    CAMERA,
                    RECORD_AUDIO,
                    ACCESS_COARSE_LOCATION,
                    ACCESS_FINE_LOCATION
                )
            )))
        }

        fun getCapturePermissions(): Array<String> {
            // No API-level adjustment is made, so every device gets the same three entries.
            return arrayOf(CAMERA, RECORD_AUDIO,  ACCESS_FINE_LOCATION)
        }

        fun getCameraPermissions(): Array<String> {
            // On API 28 this yields camera, write storage and read storage. On 29 to 32 it yields
            // camera and read storage, and from 33 on camera alone.
            return withLegacyReadStorage(withLegacyStorage(arrayOf(CAMERA)))
        }

        fun getAudioPermissions(): Array<String> {
            // Uses withReadStorage, which applies the same below-33 rule as withLegacyReadStorage,
            // so audio gets the same storage additions as camera.
            return withReadStorage(withLegacyStorage(arrayOf(RECORD_AUDIO)))
        }

        fun getContactsPermissions(): Array<String> {
            return arrayOf(READ_CONTACTS)
        }

        fun getNotificationPermissions(): Array<String> {
            // Returns an empty array below API 33, so callers may receive nothing to request.
            val permissions = mutableListOf<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
            return permissions.toTypedArray()
        }

        fun getLegacyStoragePermissions(): Array<String> {
            val permissions = mutableListOf<String>()
            // Returns an empty array above API 28. It gives only the storage part that
            // withLegacyStorage would append.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            return permissions.toTypedArray()
        }


        fun withReadStorage(storagePermissions: Array<String>): Array<String> {
            // Copies the input into a mutable list, so the caller's array is left unchanged. An
            // existing read-storage entry is not checked for, so it can appear twice.
            val permissions = storagePermissions.toMutableList()

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }


            return permissions.toTypedArray()
        }

        fun withLegacyReadStorage(storagePermissions: Array<String>): Array<String> {
            val permissions = storagePermissions.toMutableList()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            return permissions.toTypedArray()
        }

        /**
         * Retrieves the localized label for a given Android permission.
         */
        fun getPermissionLabel(context: Context, permission: String): String {
            // Coarse and fine location share one label, as do read and write storage, and this
            // lets PermissionMessageHelper collapse them. Any permission not listed here yields an
            // empty string.
            return when (permission) {
                Manifest.permission.CAMERA -> context.getString(R.string.camera)
                Manifest.permission.RECORD_AUDIO -> context.getString(R.string.microphone)
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION -> context.getString(R.string.location)

                Manifest.permission.READ_SMS -> context.getString(R.string.sms)
                Manifest.permission.READ_PHONE_STATE -> context.getString(R.string.phone)
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> context.getString(R.string.storage)
                Manifest.permission.READ_CONTACTS -> context.getString(R.string.read_contacts)
                Manifest.permission.POST_NOTIFICATIONS -> context.getString(R.string.notifications)

                else -> ""
            }
        }
    }
}
