/*
 * Holds one shared string key for the festival name entry.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.domain.viewmodel;

public final class FestiveGreetingsFarmerListViewModelKt {
   public static final String KEY_FESTIVAL_NAME = "festivalName";
}
