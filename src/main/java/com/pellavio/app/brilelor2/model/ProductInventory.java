/*
 * Read-only stock row: product id, float quantity and last_updated value, all without setters and
 * starting at zero.
 */
package com.pellavio.app.brilelor2.model;

public final class ProductInventory {
    public static final int $stable = 0;
    private long last_updated;
    private long product_id;
    private float quantity;

    public final long getLast_updated() {
        return this.last_updated;
    }

    public final long getProduct_id() {
        return this.product_id;
    }

    public final float getQuantity() {
        return this.quantity;
    }
}
