/*
 * Mutable pair of boxed Long ids for item and product; both start null, so callers must check
 * before unboxing.
 */
package com.pellavio.app.brilelor2.model;

public class FilterRelationValue {
    private Long item_id;
    private Long product_id;

    public Long getItem_id() {
        return this.item_id;
    }

    public Long getProduct_id() {
        return this.product_id;
    }

    public void setItem_id(Long item_id) {
        this.item_id = item_id;
    }

    public void setProduct_id(Long product_id) {
        this.product_id = product_id;
    }
}
