package com.pellavio.app.brilelor2.fragments

private fun HomeFragment.reportApiTiming(map: Map<String, Any?>, startTime: Long) {
    // This acts only when the map has exactly six entries; any other size records nothing.
    if (map.size == 6) {
        homeViewModel.markApiLoaded()
        val endTime = System.currentTimeMillis()
        val loadTime = endTime - startTime
        homeViewModel.recordApiMetrics(map, loadTime)
    }
}
