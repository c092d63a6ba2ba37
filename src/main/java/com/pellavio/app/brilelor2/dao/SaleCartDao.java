/*
 * Declares cart item persistence: an insert that returns a row id, and a selling-price update for
 * one product.
 */
package com.pellavio.app.brilelor2.dao;

import com.pellavio.app.brilelor2.model.SaleCartItem;

public interface SaleCartDao {

    long insertItem(SaleCartItem saleCartItem);

    void updateSellingPrice(long productId, float sellingPrice);
}
