/*
 * Turns integer paging arguments into the repository's sales report query, which takes the page
 * number and size as strings.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport

import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.InsuranceDashboardRepository

class SalesReportDataSource(
    private val repository: InsuranceDashboardRepository
) {

    /**
     * The filter values pass through unchanged, nulls included; page 3 with size 10 becomes "3"
     * and "10".
     */
    suspend fun fetchSalesReport(pageNumber: Int, pageSize: Int, df: String?, dp: String?, startDate: String?, endDate: String?, searchKeyword: String?) =
        repository.getSalesReport(pageNumber.toString(), pageSize.toString(), df, dp, startDate, endDate, searchKeyword)
}
