/*
 * Lists the insurance screens as navigation routes, each carrying a fixed route string; two routes
 * also build the argument Bundle for their screen by delegating to the matching view model's
 * createBundle.
 */
package insurance.navigation

import android.os.Bundle
import com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.FarmerKycViewModel
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.InsuranceSalesReportViewModel
import com.pellavio.app.brilelor2.features.insurance.dashboard.salesreport.model.InsuranceSalesReportArgs

// Insurance navigation routes
sealed class InsuranceRoute(val route: String) {
    object FarmerKycListRoute : InsuranceRoute("farmer_kyc_list_route") {
        fun getBundle(screen: String): Bundle = FarmerKycViewModel.createBundle(screen)
    }
    
    /**
     * The product list and report routes take no arguments, so they expose only their route
     * string.
     */
    object InsuranceProductListRoute : InsuranceRoute("insurance_product_list_route")
    object InsuranceSalesReportRoute : InsuranceRoute("insurance_sales_report_route") {
        fun getBundle(args: InsuranceSalesReportArgs): Bundle = InsuranceSalesReportViewModel.createBundle(args)
    }
    
    object InsuranceReportRoute : InsuranceRoute("insurance_report_route")
}
