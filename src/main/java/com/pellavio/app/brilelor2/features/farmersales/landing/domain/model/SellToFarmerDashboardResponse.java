/*
 * A typed ArrayList of SellToFarmerDashboardResponseItem that forms the dashboard body the
 * repository returns inside ApiResult. The Object-typed overrides of contains, indexOf,
 * lastIndexOf and remove first check the element's type and return false or -1 for anything else.
 * Otherwise they delegate to typed overloads that call ArrayList. size() and remove(int) go
 * through getSize() and removeAt(), which hold the actual calls to super.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.model;

import java.util.ArrayList;

public final class SellToFarmerDashboardResponse extends ArrayList<SellToFarmerDashboardResponseItem> {
    public static final int $stable = 0;

    public boolean contains(SellToFarmerDashboardResponseItem sellToFarmerDashboardResponseItem) {
        return super.contains(sellToFarmerDashboardResponseItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(SellToFarmerDashboardResponseItem sellToFarmerDashboardResponseItem) {
        return super.indexOf(sellToFarmerDashboardResponseItem);
    }

    public int lastIndexOf(SellToFarmerDashboardResponseItem sellToFarmerDashboardResponseItem) {
        return super.lastIndexOf(sellToFarmerDashboardResponseItem);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object element) {
        // A null element fails instanceof, so contains(null) returns false even if the list holds
        // a null entry, and indexOf(null) below likewise returns -1.
        if (!(element instanceof SellToFarmerDashboardResponseItem)) {
            return false;
        }
        return contains((SellToFarmerDashboardResponseItem) element);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof SellToFarmerDashboardResponseItem)) {
            return -1;
        }
        return indexOf((SellToFarmerDashboardResponseItem) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof SellToFarmerDashboardResponseItem)) {
            return -1;
        }
        return lastIndexOf((SellToFarmerDashboardResponseItem) element);
    }

    /**
     * remove(int) and remove(Object) are separate overloads: an int index removes by position
     * through removeAt, while a boxed Integer goes to remove(Object) and returns false.
     */
    @Override
    public final SellToFarmerDashboardResponseItem remove(int index) {
        return removeAt(index);
    }

    public boolean remove(SellToFarmerDashboardResponseItem sellToFarmerDashboardResponseItem) {
        return super.remove(sellToFarmerDashboardResponseItem);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof SellToFarmerDashboardResponseItem)) {
            return false;
        }
        return remove((SellToFarmerDashboardResponseItem) element);
    }

    /**
     * ArrayList throws IndexOutOfBoundsException when index is negative or not below size().
     */
    public SellToFarmerDashboardResponseItem removeAt(int index) {
        return super.remove(index);
    }
}
