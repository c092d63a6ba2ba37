/*
 * Rebuilds the typed arguments of the edit price and quantity dialog from a navigation Bundle.
 * fromBundle requires a non-null editableSaleItem under the key "editableSaleItem" and throws an
 * exception otherwise. The edit type is optional and is read from the key "sale_item_edit_type".
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pellavio.app.brilelor2.features.farmersales.model.EditableSaleItem
import java.io.Serializable

data class EditPriceAndQtyDialogFragmentArgs(
    val editableSaleItem: EditableSaleItem,
    val saleItemEditType: String? = "null",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPriceAndQtyDialogFragmentArgs {
            // The class loader is set before any read, so the stored EditableSaleItem can be
            // rebuilt from its parcelled or serialized form.
            bundle.setClassLoader(EditPriceAndQtyDialogFragmentArgs::class.java.classLoader)
            val __editableSaleItem: EditableSaleItem?
            if (bundle.containsKey("editableSaleItem")) {
                // Only Parcelable or Serializable types can be pulled back out of a Bundle with
                // get, so any other type is rejected here.
                if (Parcelable::class.java.isAssignableFrom(EditableSaleItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(EditableSaleItem::class.java)
                ) {
                    __editableSaleItem = bundle.get("editableSaleItem") as EditableSaleItem?
                } else {
                    throw UnsupportedOperationException(EditableSaleItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__editableSaleItem == null) {
                    throw IllegalArgumentException("Argument \"editableSaleItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editableSaleItem\" is missing and does not have an android:defaultValue")
            }
            var __saleItemEditType: String?
            if (bundle.containsKey("sale_item_edit_type")) {
                __saleItemEditType = bundle.getString("sale_item_edit_type")
            } else {
                // A missing key gives the four-letter string "null", not a null reference, while a
                // key that is present with a null value still gives null.
                __saleItemEditType = "null"
            }
            return EditPriceAndQtyDialogFragmentArgs(__editableSaleItem, __saleItemEditType)
        }
    }
}
