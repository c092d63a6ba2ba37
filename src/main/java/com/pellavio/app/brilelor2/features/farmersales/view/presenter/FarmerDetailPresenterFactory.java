/*
 * Static creation helper that builds a FarmerDetailPresenter from three analytics objects passed
 * straight to its constructor.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.presenter;

import com.pellavio.app.brilelor2.features.farmersales.FarmerReminderAnalytics;
import com.pellavio.app.brilelor2.features.farmersales.PosAnalytics;
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics;

import dagger.internal.Factory;

public abstract class FarmerDetailPresenterFactory implements Factory<FarmerDetailPresenter> {
  /**
   * Builds a new presenter on every call; nothing is cached and no argument is checked here.
   */
  public static FarmerDetailPresenter newInstance(PosAnalytics posAnalytics,
      SellToFarmerAnalytics sellToFarmerAnalytics, FarmerReminderAnalytics farmerReminderAnalytics) {
    return new FarmerDetailPresenter(posAnalytics, sellToFarmerAnalytics, farmerReminderAnalytics);
  }
}
