/*
 * Single-method contract that builds a DashBoardListItem from one dashboard response item, with a
 * Gson instance supplied by the caller.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.data;

import com.google.gson.Gson;
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.DashBoardListItem;
import com.pellavio.app.brilelor2.features.farmersales.landing.domain.model.SellToFarmerDashboardResponseItem;

public interface DashboardItem {
    public DashBoardListItem create(Gson gson, SellToFarmerDashboardResponseItem item);
}
