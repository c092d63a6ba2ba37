/*
 * Turns a parsed TotalSaleDTO into a TotalSaleEntity by walking down its nesting.
 * toTotalSaleEntity unwraps the data object, one private extension rebuilds that object, and
 * another copies each sales record field by field. A missing data object stays null, while a
 * missing record list becomes empty.
 */
package com.pellavio.app.brilelor2.features.totalsale.data.mapper

import com.pellavio.app.brilelor2.features.totalsale.data.model.SalesRecordDTO
import com.pellavio.app.brilelor2.features.totalsale.data.model.TotalSaleDTO
import com.pellavio.app.brilelor2.features.totalsale.data.model.TotalSaleDataDTO
import com.pellavio.app.brilelor2.features.totalsale.domain.entity.SalesRecordEntity
import com.pellavio.app.brilelor2.features.totalsale.domain.entity.TotalSaleDataEntity
import com.pellavio.app.brilelor2.features.totalsale.domain.entity.TotalSaleEntity

class TotalSaleMapper {

    private fun TotalSaleDataDTO.toSaleRecordDataEntity(): TotalSaleDataEntity {
        return TotalSaleDataEntity(
            salesRecord = salesRecord.toSalesRecordEntity(),
            totalSaleAmount = totalSaleAmount
        )
    }

    /**
     * Declared on the nullable list, so a null record list from the JSON maps to emptyList()
     * instead of null, and an empty list stays empty.
     */
    private fun List<SalesRecordDTO>?.toSalesRecordEntity(): List<SalesRecordEntity> {
        return this?.map {
            SalesRecordEntity(
                date = it.date,
                dateDisplay = it.dateDisplay,
                onlineSale = it.onlineSale,
                shopSale = it.shopSale
            )
        } ?: emptyList()
    }

    fun toTotalSaleEntity(response: TotalSaleDTO): TotalSaleEntity {
        return TotalSaleEntity(
            totalSaleData = response.totalSaleData?.toSaleRecordDataEntity()
        )
    }
}
