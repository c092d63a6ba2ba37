/*
 * Shows subcategories in a RecyclerView, inflating one filter template per row. Every holder gets
 * the shared select listener, and on each bind it gets the row's item and the cross-image flag.
 * Rows come only from updateChild, which swaps the whole list.
 */
package app.subcategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.subcategory.holder.SubCategoryViewHolder
import categorylistener.SubCategoryListener
import com.pellavio.app.brilelor2.databinding.TemplateCategoryFilterBinding
import com.pellavio.app.brilelor2.features.productlist.model.SubCategory

class SubCategoryAdapter(
    private var isChipHasCrossImg: Boolean,
    private val subCategorySelectListener: SubCategoryListener
) :  RecyclerView.Adapter<SubCategoryViewHolder>() {
    var child: List<SubCategory> = emptyList()
        private set
    override fun getItemCount() = child.size
    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        // Every row gets the same cross-image flag, which is set once in the constructor.
        holder.bind(child[position],isChipHasCrossImg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = TemplateCategoryFilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SubCategoryViewHolder(binding, subCategorySelectListener)
    }

    fun updateChild(newChild: List<SubCategory>) {
        this.child = newChild
        // Rebinds every visible row, since the whole list is replaced with no diff.
        notifyDataSetChanged()
    }
}
