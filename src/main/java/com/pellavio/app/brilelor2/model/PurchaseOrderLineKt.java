/*
 * Compares two StockMoveItem lists by size alone: a null first list gives true; otherwise the
 * second must be non-null with the same size.
 */
package com.pellavio.app.brilelor2.model;

import java.util.ArrayList;

public final class PurchaseOrderLineKt {
    static final boolean isSame(ArrayList<StockMoveItem> list, ArrayList<StockMoveItem> otherList) {
        if (list != null) {
            if (otherList != null && list.size() == otherList.size()) {
                return true;
            }
            return false;
        }
        return true;
    }
}
