/*
 * Checks the pure rules behind the booking quantity sheet. The updater changes only the chosen
 * product's quantity, the total adds up what is booked, the formatter keeps whole numbers or falls
 * back, and the marker opens one product's tooltip.
 */
package ordering.slabs

import app.booking.viewdata.Brand
import app.booking.viewdata.ProductViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The advance-booking scheme's quantity sheet books products through these rules. */
@RunWith(RobolectricTestRunner::class)
class BookingQuantityRulesTest {

    /**
     * An empty qtyToBook means nothing is booked for that product.
     */
    private fun product(id: String, qty: String = "") =
        ProductViewData(id = id, brand = Brand("Brand"), name = "Seed $id", image = null, qtyToBook = qty)

    @Test
    fun updatedQuantityReachesOnlyTheChosenProductAndAddsUpToTheTotal() {
        val other = product("2", "4")
        // The typed "05" is stored normalised as "5", giving a total of 5 + 4 = 9.
        val products = ProductQtyUpdater().updateProductQuantity(listOf(product("1"), other), "1", "05")

        assertEquals("5", products[0].qtyToBook)
        // assertSame shows untouched products are kept as the same instances, not copies.
        assertSame(other, products[1])
        assertEquals(9, TotalQuantityUseCase().getTotalQuantity(products))
        // Zero or text that is no number clears the quantity and adds nothing.
        val cleared = ProductQtyUpdater().updateProductQuantity(products, "1", "abc")
        assertEquals("", cleared[0].qtyToBook)
        assertEquals(4, TotalQuantityUseCase().getTotalQuantity(cleared))
    }

    @Test
    fun typedQuantityKeepsWholeNumbersAndFallsBackOtherwise() {
        val formatter = QuantityFormatter()
        assertEquals("12", formatter.formatQuantity("12", "3"))
        // A non-whole entry falls back to the second argument, the previous quantity "3".
        assertEquals("3", formatter.formatQuantity("2.5", "3"))
        assertEquals("", formatter.formatQuantity("0", "3"))
        assertEquals("", formatter.formatQuantity(" ", "3"))
    }

    @Test
    fun tooltipOpensOnlyOnTheChosenProduct() {
        val marked = MarkSelectedProductUseCase().markSelectedProduct(listOf(product("1"), product("2")), "2", true)
        assertEquals(listOf(false, true), marked.map { it.showToolTip })
        assertEquals("2", ProductFinder().findProductById(marked, "2")?.id)
    }
}
