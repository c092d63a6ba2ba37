package com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui;

/**
 * Interface for listener callbacks from the Payment Screen
 */
public interface PaymentScreenListener {

    /**
     * Callback for the home clicked event
     */
    public void onHomeClicked();

    /**
     * Callback for the retry clicked event
     */
    public void onRetryClicked();

    /**
     * Hide the progress dialog
     */
    public void hideProgress();

    /**
     * Show error status
     */
    public void showError();

    /**
     * Show success status
     */
    public void showSuccess();

    /**
     * Callback for the back press event
     */
    public void onBackPress();

    /**
     * Callback for the auto pay setup clicked event
     */
    public void onAutoPaySetupClicked();

    /**
     * Callback for the go to order history clicked event
     */
    public void onOrderHistoryClicked();

}
