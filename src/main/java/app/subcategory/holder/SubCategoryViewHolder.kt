/*
 * bind pushes the sub-category and the cross-image flag into the data binding, and it replaces the
 * click listener every time the holder is reused.
 */
package app.subcategory.holder

import androidx.recyclerview.widget.RecyclerView
import categorylistener.SubCategoryListener
import com.pellavio.app.brilelor2.databinding.TemplateCategoryFilterBinding
import com.pellavio.app.brilelor2.features.productlist.model.SubCategory

/**
 * One sub-category chip; a tap reports the chip's position and sub-category to the listener.
 */
class SubCategoryViewHolder(
    private val binding: TemplateCategoryFilterBinding,
    private val subCategorySelectListener: SubCategoryListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(subCategory: SubCategory, isChipHasCrossImg: Boolean) {
        binding.setFilter(subCategory)
        binding.setIsChipHasCrossImg(isChipHasCrossImg)
        binding.root.setOnClickListener {
            // The position is read at tap time, so it follows later moves. It is
            // RecyclerView.NO_POSITION when the row is no longer in the adapter.
            subCategorySelectListener.onCategoryClicked(bindingAdapterPosition, subCategory)
        }
        binding.executePendingBindings()
    }
}
