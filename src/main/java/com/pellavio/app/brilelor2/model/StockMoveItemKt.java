/*
 * Size-only check for StockMoveLineItem lists: a null first list returns true; otherwise true only
 * if the second is non-null and equally long.
 */
package com.pellavio.app.brilelor2.model;

import java.util.ArrayList;

public final class StockMoveItemKt {
    static final boolean isSame(ArrayList<StockMoveLineItem> list, ArrayList<StockMoveLineItem> otherList) {
        if (list != null) {
            if (otherList != null && list.size() == otherList.size()) {
                return true;
            }
            return false;
        }
        return true;
    }
}
