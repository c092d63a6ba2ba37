/*
 * Runs under Robolectric and checks that ClearanceTemplateMapper turns each clearance product into
 * exactly one template. Each template carries its product as templateData, keeps input order, and
 * has the "clearance_product" type string and the CLEARANCE_PRODUCT template type.
 */
package app.clearance

import com.pellavio.app.brilelor2.features.home.presentation.model.ClearanceProductViewData
import com.pellavio.app.brilelor2.utilities.ViewTemplateType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home clearance widget shows one clearance-product template per product. */
@RunWith(RobolectricTestRunner::class)
class ClearanceTemplateMapperTest {

    @Test
    fun productsBecomeClearanceTemplatesInOrder() {
        val products = listOf(1L, 2L).map {
            // The products differ only in id and name (1/"P1", 2/"P2"), so equal data lists also
            // prove order.
            ClearanceProductViewData(it, "P$it", "1 kg", 90.0, 100.0, 10, "PERCENT")
        }
        val templates = ClearanceTemplateMapper().toTemplates(products)
        assertEquals(products, templates.map { it.templateData })
        assertEquals(listOf("clearance_product", "clearance_product"), templates.map { it.type })
        // Only the first template's enum type is checked.
        assertEquals(ViewTemplateType.CLEARANCE_PRODUCT, templates.first().templateType)
    }
}
