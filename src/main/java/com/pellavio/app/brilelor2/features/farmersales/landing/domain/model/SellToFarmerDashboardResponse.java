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

    /**
     * size() goes to getSize(), which calls super.size(). If getSize() ever called size() instead,
     * the two would recurse without end.
     */
    @Override
    public final int size() {
        return getSize();
    }

    /**
     * Objects of any other type return false rather than failing a cast. indexOf, lastIndexOf and
     * remove(Object) follow the same pattern.
     */
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof SellToFarmerDashboardResponseItem)) {
            return false;
        }
        return contains((SellToFarmerDashboardResponseItem) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        // -1 is the usual not-found value, used here for any object that is not an item.
        if (!(obj instanceof SellToFarmerDashboardResponseItem)) {
            return -1;
        }
        return indexOf((SellToFarmerDashboardResponseItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof SellToFarmerDashboardResponseItem)) {
            return -1;
        }
        return lastIndexOf((SellToFarmerDashboardResponseItem) obj);
    }

    /**
     * Removal by position goes through removeAt, which keeps it apart from remove(Object).
     */
    @Override
    public final SellToFarmerDashboardResponseItem remove(int i) {
        return removeAt(i);
    }

    public boolean remove(SellToFarmerDashboardResponseItem sellToFarmerDashboardResponseItem) {
        return super.remove(sellToFarmerDashboardResponseItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof SellToFarmerDashboardResponseItem)) {
            return false;
        }
        return remove((SellToFarmerDashboardResponseItem) obj);
    }

    public SellToFarmerDashboardResponseItem removeAt(int index) {
        return super.remove(index);
    }
}
