package widgetlisteners

import app.ui.contract.ItemCallback

/**
 * The approve action of a home widget.
 */
interface ApproveClickListener : ItemCallback {
    fun onApproveClicked()
}
