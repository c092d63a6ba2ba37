/*
 * Builds the NavDirections for four navigation actions that start from the catalog screen. Each
 * factory in the companion object returns a private action class that pairs a fixed R.id action id
 * with a Bundle holding its single argument. The Bundle is rebuilt on every read of arguments. For
 * object arguments, the declared type is checked at runtime to choose putParcelable or
 * putSerializable, and an exception is thrown if it is neither. equals and hashCode look only at
 * the argument, so two actions of the same class with equal arguments are interchangeable.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.model.BrilelorCatalogProductView
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter.domain.ProductFilterData
import java.io.Serializable

/**
 * The private constructor means this type is never instantiated, and callers use only the
 * companion factories.
 */
class BrilelorCatalogFragmentDirections private constructor() {
    companion object {
        /**
         * Each factory hides its concrete class and exposes only the NavDirections interface.
         */
        fun actionToFarmerSaleProductSearchFragment(screenName: String): NavDirections =
            ActionToFarmerSaleProductSearchFragment(screenName)

        fun actionToFilters(selectedBrandsAndCategories: ProductFilterData): NavDirections =
            ActionToFilters(selectedBrandsAndCategories)

        fun actionToSelectPackSizeDialog(product: BrilelorCatalogProductView): NavDirections =
            ActionToSelectPackSizeDialog(product)

        fun actionToAddNewProduct(product: BrilelorCatalogProductView): NavDirections =
            ActionToAddNewProduct(product)
    }

    private class ActionToFarmerSaleProductSearchFragment(public val screenName: String) : NavDirections {
        public override val actionId: Int =
            R.id.action_to_farmerSaleProductSearchFragment

        /**
         * A new Bundle is built on each access, so changes to a returned Bundle do not affect
         * later reads.
         */
        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                result.putString("screenName", screenName)
                return result
            }

        /**
         * The identity check comes first as a shortcut; otherwise, equality rests on screenName
         * alone.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToFarmerSaleProductSearchFragment) return false
            if (screenName != other.screenName) return false
            return true
        }

        /**
         * The hash is derived only from screenName, so it stays consistent with equals.
         */
        public override fun hashCode(): Int {
            var result: Int = screenName.hashCode()
            return result
        }

        public override fun toString(): String {
            return "ActionToFarmerSaleProductSearchFragment(screenName=" + screenName + ")"
        }
    }

    private class ActionToFilters(
        public val selectedBrandsAndCategories: ProductFilterData
    ) : NavDirections {
        public override val actionId: Int = R.id.action_to_filters

        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                // The check is made on the declared class ProductFilterData, not on the runtime
                // object. If the type implements both interfaces, Parcelable wins because it is
                // tested first.
                if (Parcelable::class.java.isAssignableFrom(ProductFilterData::class.java)) {
                    result.putParcelable("selectedBrandsAndCategories",
                            selectedBrandsAndCategories as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductFilterData::class.java)) {
                    result.putSerializable("selectedBrandsAndCategories",
                            selectedBrandsAndCategories as Serializable)
                } else {
                    // This is thrown only when arguments is read, so creating the action succeeds
                    // and the failure surfaces at navigation time.
                    throw UnsupportedOperationException(ProductFilterData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToFilters) return false
            // Equality delegates to ProductFilterData.equals, so two actions with equal filter
            // data compare equal.
            if (selectedBrandsAndCategories != other.selectedBrandsAndCategories) return false
            return true
        }

        public override fun hashCode(): Int {
            var result: Int = selectedBrandsAndCategories.hashCode()
            return result
        }

        public override fun toString(): String {
            return "ActionToFilters(selectedBrandsAndCategories=" + selectedBrandsAndCategories +
                    ")"
        }
    }

    /**
     * Carries the chosen product to the pack size dialog under the key "product".
     */
    private class ActionToSelectPackSizeDialog(public val product: BrilelorCatalogProductView) : NavDirections
            {
        public override val actionId: Int = R.id.action_to_selectPackSizeDialog

        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                // The same Parcelable-first, then Serializable, then exception order is used here
                // as for the filter data.
                if (Parcelable::class.java.isAssignableFrom(BrilelorCatalogProductView::class.java)) {
                    result.putParcelable("product", product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BrilelorCatalogProductView::class.java)) {
                    result.putSerializable("product", product as Serializable)
                } else {
                    throw UnsupportedOperationException(BrilelorCatalogProductView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSelectPackSizeDialog) return false
            // Only the product decides equality; the action id is fixed per class, so it need not
            // be compared.
            if (product != other.product) return false
            return true
        }

        public override fun hashCode(): Int {
            // Hashing follows BrilelorCatalogProductView.hashCode, matching the equality check
            // above.
            var result: Int = product.hashCode()
            return result
        }

        public override fun toString(): String {
            return "ActionToSelectPackSizeDialog(product=" + product + ")"
        }
    }

    /**
     * Takes the same argument type and key as the pack size action but uses a different action id.
     */
    private class ActionToAddNewProduct(public val product: BrilelorCatalogProductView) : NavDirections {
        public override val actionId: Int = R.id.action_to_add_new_product

        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BrilelorCatalogProductView::class.java)) {
                    // The key "product" is shared with the pack size action, so both destinations
                    // receive the product under the same name.
                    result.putParcelable("product", product as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BrilelorCatalogProductView::class.java)) {
                    result.putSerializable("product", product as Serializable)
                } else {
                    throw UnsupportedOperationException(BrilelorCatalogProductView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The class check keeps this action unequal to an ActionToSelectPackSizeDialog, even
            // when both hold an equal product.
            if (other !is ActionToAddNewProduct) return false
            if (product != other.product) return false
            return true
        }

        public override fun hashCode(): Int {
            var result: Int = product.hashCode()
            return result
        }

        /**
         * The string output includes the product's own toString, so it can be as long as that
         * representation.
         */
        public override fun toString(): String {
            return "ActionToAddNewProduct(product=" + product + ")"
        }
    }
}
