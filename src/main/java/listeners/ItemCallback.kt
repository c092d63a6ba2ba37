package listeners

import com.pellavio.app.brilelor2.features.insurance.model.CodeItem

/**
 * Removing a scanned code from the list.
 */
interface ItemCallback : app.ui.contract.ItemCallback {
    fun onItemRemove(item: CodeItem, position: Int)
}
