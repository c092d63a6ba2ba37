package widgetlisteners

/**
 * The approve action of a home widget.
 */
interface ApproveClickListener {
    fun onApproveClicked()
}
