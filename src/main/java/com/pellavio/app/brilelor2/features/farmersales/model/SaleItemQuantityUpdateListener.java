/*
 * Quantity callbacks for a sale item; each event passes only the resulting quantity as an int.
 */
package com.pellavio.app.brilelor2.features.farmersales.model;

public interface SaleItemQuantityUpdateListener {

    void onUpdate(int quantity);

    void onAddClick(int quantity);

    void onPlusClick(int quantity);

    void onMinusClick(int quantity);

}
