/*
 * Reports page load time only when exactly six API results have arrived. The time is now minus
 * startTime, and the collected API data is cleared before reporting.
 */
package com.pellavio.app.brilelor2.fragments

import app.feedback.ApiData

private fun HomeFragment.reportApiTiming(map: Map<String, ApiData>, startTime: Long) {
    if (map.size == 6) {
        homeViewModel.clearApiDataFlow()
        val endTime = System.currentTimeMillis()
        val loadTime = endTime - startTime
        homeViewModel.trackPageLoadTime(map, loadTime)
    }
}
