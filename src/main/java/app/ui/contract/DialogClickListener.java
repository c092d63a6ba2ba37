package app.ui.contract;

/**
 * Interface to handle click events in a dialog.
 */
public interface DialogClickListener {
    /**
     * Called when the positive button is clicked.
     */
    void onPositiveButtonClick();

    /**
     * Called when the negative button is clicked.
     */
    void onNegativeButtonClick();
}
