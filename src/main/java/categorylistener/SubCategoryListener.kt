package categorylistener

import com.pellavio.app.brilelor2.features.productlist.model.SubCategory

/**
 * Taps on a product sub-category.
 */
interface SubCategoryListener {
    fun onCategoryClicked(position: Int, subCategory: SubCategory)
}
