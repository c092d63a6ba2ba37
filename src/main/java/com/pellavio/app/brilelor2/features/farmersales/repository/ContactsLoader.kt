/*
 * Reads the device's phone contacts through the contacts provider and turns each row into a
 * UserContact, marking which ones match a known farmer. loadContacts runs the query first and
 * hands the cursor to buildContactList. buildContactList reduces each number with
 * extractLast10Digits and uses that string both to drop repeats and as the key into the caller's
 * map of farmers.
 */
package com.pellavio.app.brilelor2.features.farmersales.repository

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import com.pellavio.app.brilelor2.extensions.extractLast10Digits
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerDetails
import com.pellavio.app.brilelor2.features.farmersales.model.UserContact

class ContactsLoader(private val context: Context) {
    fun loadContacts(dictionaryOfFarmers: HashMap<String, FarmerDetails>): List<UserContact> {
        val phoneContactsCursor = queryPhoneContacts(context)
        // A null cursor from the query yields an empty list rather than an error.
        return if (phoneContactsCursor != null)
            buildContactList(phoneContactsCursor, dictionaryOfFarmers)
        else emptyList()
    }

    private fun buildContactList(cursor: Cursor, map: HashMap<String, FarmerDetails>): List<UserContact> {
        val listOfContacts = ArrayList<UserContact>()
        try {
            // These are the keys already emitted. Rows arrive sorted by display name, so the first
            // name for a key wins.
            val phone = mutableSetOf<String>()
            // use closes the cursor when the loop ends or throws.
            cursor.use {
                val phoneNumberPosition = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                val namePosition = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

                while (cursor.moveToNext()) {
                    val farmerPhoneNumber = cursor.getString(phoneNumberPosition);
                    val farmerName = cursor.getString(namePosition);
                    if (farmerPhoneNumber.isNullOrEmpty() || farmerName.isNullOrEmpty()) {
                        continue
                    }
                    val phoneNumberWithoutCountryCode = farmerPhoneNumber.extractLast10Digits()
                    // add returns false for a repeat, so a second row whose number also reduces to
                    // 9876543210 is dropped.
                    if (phoneNumberWithoutCountryCode.isEmpty() || !phone.add(phoneNumberWithoutCountryCode)) {
                        continue
                    }
                    val farmerDetail = map[phoneNumberWithoutCountryCode]

                    // The map holds non-null values, so the match flag is true exactly when
                    // farmerDetail was found. Unmatched contacts get id 0 and a null image and
                    // authId.
                    val existingUserDetails =
                        UserContact(
                            farmerName,
                            phoneNumberWithoutCountryCode,
                            farmerDetail?.imageFile,
                            map.containsKey(phoneNumberWithoutCountryCode),
                            farmerDetail?.id ?: 0,
                            farmerDetail?.authId
                        )

                    listOfContacts.add(existingUserDetails)
                }
            }
        } catch (e: Exception) {
            // A failure partway through the loop is printed, and the contacts gathered so far are
            // still returned.
            e.printStackTrace()
        }
        return listOfContacts
    }

    private fun queryPhoneContacts(context: Context): Cursor? {
        val contentResolver = context.contentResolver
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )

        return contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        )
    }

}
