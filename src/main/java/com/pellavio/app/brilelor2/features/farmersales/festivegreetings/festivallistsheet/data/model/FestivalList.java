/*
 * Holds FestivalListItem values in an ArrayList and adds typed overloads of contains, indexOf,
 * lastIndexOf and remove. The final Object overrides check the argument's type and then forward to
 * those overloads. remove(int) reaches ArrayList through removeAt, and size() reaches it through
 * getSize.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.model;

import java.util.ArrayList;

public final class FestivalList extends ArrayList<FestivalListItem> {
    public boolean contains(FestivalListItem festivalListItem) {
        return super.contains(festivalListItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(FestivalListItem festivalListItem) {
        return super.indexOf(festivalListItem);
    }

    public int lastIndexOf(FestivalListItem festivalListItem) {
        return super.lastIndexOf(festivalListItem);
    }

    /**
     * Removing by index goes through removeAt to ArrayList.remove(int), so later items shift left
     * and an out-of-range index throws.
     */
    @Override
    public final FestivalListItem remove(int index) {
        return removeAt(index);
    }

    public FestivalListItem removeAt(int index) {
        return super.remove(index);
    }

    public boolean remove(FestivalListItem festivalListItem) {
        return super.remove(festivalListItem);
    }

    @Override
    public final int size() {
        return getSize();
    }

    // Untyped overrides only delegate when the argument is a FestivalListItem.
    @Override
    public final boolean contains(Object o) {
        // Null and non-item arguments return false without searching, so a null element stored in
        // the list is never reported through this method.
        if (!(o instanceof FestivalListItem)) {
            return false;
        }
        return contains((FestivalListItem) o);
    }

    @Override
    public final int indexOf(Object o) {
        // A null or foreign argument returns -1, which is the same not-found value ArrayList
        // gives.
        if (!(o instanceof FestivalListItem)) {
            return -1;
        }
        return indexOf((FestivalListItem) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof FestivalListItem)) {
            return -1;
        }
        return lastIndexOf((FestivalListItem) o);
    }

    @Override
    public final boolean remove(Object o) {
        // A null or non-item argument removes nothing. The cast makes Java pick the typed overload
        // rather than call this method again, and only the first equal item is removed.
        if (!(o instanceof FestivalListItem)) {
            return false;
        }
        return remove((FestivalListItem) o);
    }
}
