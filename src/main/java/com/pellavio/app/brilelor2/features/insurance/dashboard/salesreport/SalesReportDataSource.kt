package com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport

import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.InsuranceDashboardRepository

class SalesReportDataSource(
    private val repository: InsuranceDashboardRepository
) {

    /**
     * Page and size are passed to the repository as strings; the other filters pass through
     * unchanged, nulls included.
     */
    suspend fun fetchSalesReport(page: Int, pageSize: Int,insurerUniqueKey: String? ,startDate: String?, endDate: String? ,searchQuery: String? ,customerId :String?) =
        repository.getSalesReport(page.toString(), pageSize.toString(),insurerUniqueKey ,startDate, endDate ,searchQuery ,customerId)
}
