package app.clearance

import com.pellavio.app.brilelor2.features.home.presentation.model.ClearanceProductViewData
import com.pellavio.app.brilelor2.model.Template
import com.pellavio.app.brilelor2.utilities.ViewTemplateType

class ClearanceTemplateMapper {
    fun toTemplates(clearanceProducts: List<ClearanceProductViewData>): List<Template> {
        // Each product maps to one template with the shared type "clearance_product", in the same
        // order; empty input gives an empty list.
        return clearanceProducts.map { product ->
            Template(
                type = "clearance_product",
                templateData = product,
                templateType = ViewTemplateType.CLEARANCE_PRODUCT
            )
        }
    }
}
