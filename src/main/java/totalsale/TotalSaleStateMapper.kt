/*
 * Converts total-sale domain entities into presentation state: toTotalSaleState maps the optional
 * totalSaleData through mapTotalSaleRecord, which keeps the total amount and maps the sales record
 * list field by field via mapSalesRecords.
 */
package totalsale

import com.pellavio.app.brilelor2.features.totalsale.domain.entity.SalesRecordEntity
import com.pellavio.app.brilelor2.features.totalsale.domain.entity.TotalSaleDataEntity
import com.pellavio.app.brilelor2.features.totalsale.domain.entity.TotalSaleEntity
import com.pellavio.app.brilelor2.features.totalsale.presentation.state.SalesRecordStateData
import com.pellavio.app.brilelor2.features.totalsale.presentation.state.TotalSaleRecordStateData
import com.pellavio.app.brilelor2.features.totalsale.presentation.state.TotalSaleStateData

class TotalSaleStateMapper {
    /**
     * A null totalSaleData gives a null totalSaleData in the state, not an empty record.
     */
    fun toTotalSaleState(totalSaleEntity: TotalSaleEntity):TotalSaleStateData {
        return TotalSaleStateData(
            totalSaleData = totalSaleEntity.totalSaleData?.mapTotalSaleRecord(),
        )
    }

    private fun TotalSaleDataEntity.mapTotalSaleRecord(): TotalSaleRecordStateData {
        return TotalSaleRecordStateData(
            salesRecord = salesRecord.mapSalesRecords(),
            totalSaleAmount = totalSaleAmount
        )
    }

    private fun List<SalesRecordEntity>?.mapSalesRecords(): List<SalesRecordStateData> {
        // A null list becomes an empty list, so salesRecord is never null; for example null gives
        // an empty list, and three entities give three records in the same order.
        return this?.map {
            SalesRecordStateData(
                date = it.date,
                dateDisplay = it.dateDisplay,
                onlineSale = it.onlineSale,
                shopSale = it.shopSale
            )
        } ?: emptyList()
    }
}
