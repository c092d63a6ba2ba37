/*
 * A typed ArrayList of SplitCardData whose Object-typed contains, indexOf, lastIndexOf and remove
 * reject other types, returning false or -1, before delegating to typed overloads over ArrayList.
 * size() and remove(int) route through getSize() and removeAt().
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model;

import java.util.ArrayList;

public final class SplitCardResponse extends ArrayList<SplitCardData> {
    public static final int $stable = 0;

    public boolean contains(SplitCardData splitCardData) {
        return super.contains(splitCardData);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(SplitCardData splitCardData) {
        return super.indexOf(splitCardData);
    }

    public int lastIndexOf(SplitCardData splitCardData) {
        return super.lastIndexOf(splitCardData);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object element) {
        // Null fails instanceof, so contains(null) is false and indexOf(null) is -1, even when a
        // null entry is stored.
        if (!(element instanceof SplitCardData)) {
            return false;
        }
        return contains((SplitCardData) element);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof SplitCardData)) {
            return -1;
        }
        return indexOf((SplitCardData) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof SplitCardData)) {
            return -1;
        }
        return lastIndexOf((SplitCardData) element);
    }

    @Override
    public final SplitCardData remove(int index) {
        // An int argument removes by position; an Integer object would instead reach
        // remove(Object) and return false.
        return removeAt(index);
    }

    public boolean remove(SplitCardData splitCardData) {
        return super.remove(splitCardData);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof SplitCardData)) {
            // remove(null) returns false and leaves the list unchanged.
            return false;
        }
        return remove((SplitCardData) element);
    }

    public SplitCardData removeAt(int index) {
        return super.remove(index);
    }
}
