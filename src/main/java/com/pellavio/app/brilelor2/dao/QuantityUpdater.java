/*
 * Contract for setting a count for a product id, with the count given first.
 */
package com.pellavio.app.brilelor2.dao;

public interface QuantityUpdater {
    void updateCount(int count, long productId);
}
