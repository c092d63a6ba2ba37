/*
 * Checks that ProductRequestMapper.createNewProductRequest copies the add-product form state into
 * the request. The request is read back through Gson as JSON, so the serialized key names are
 * checked as well as the values. Robolectric supplies the context that the mapper takes alongside
 * the state.
 */
package productrequest

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state.AddProductDetailsState
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui.state.NewProductBrand
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uitext.UiText

/** The add-product screen of the POS catalog sends its form through this mapper. */
@RunWith(RobolectricTestRunner::class)
class ProductRequestMapperTest {
    /**
     * Robolectric's application context, passed as the mapper's first argument.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun newProductSendsFormFieldsUnderTheRequestKeys() {
        val state = AddProductDetailsState(
            productName = "Urea",
            productBrand = NewProductBrand(id = 7L, name = "IFFCO"),
            selectedProductCatagoryId = 42L,
            customPackSize = "5",
            customPackSizeUnit = UiText.PlainText("kg"),
            selectedImageUrl = "https://img/u.png"
        )
        // Serializing with Gson checks the wire names, such as google_image_url, brand_detail and
        // product_variant, rather than the Kotlin property names.
        val json = Gson().toJsonTree(ProductRequestMapper.createNewProductRequest(context, state)).asJsonObject
        assertEquals("Urea", json["name"].asString)
        // The category goes out from selectedProductCatagoryId, so 42L reads back as 42.
        assertEquals(42, json["category"].asInt)
        assertEquals("https://img/u.png", json["google_image_url"].asString)
        assertEquals(7L, json["brand_detail"].asJsonObject["id"].asLong)
        assertEquals("IFFCO", json["brand_detail"].asJsonObject["name"].asString)
        // Pack size and its unit are joined with one space: "5" and "kg" give "5 kg".
        assertEquals("5 kg", json["product_variant"].asJsonObject["attribute_value"].asString)
    }

    @Test
    fun unknownBrandAndNoPackSizeAreLeftOut() {
        // Only the name and a brand without an id are set, so every other field keeps its default.
        val request = ProductRequestMapper.createNewProductRequest(
            context,
            AddProductDetailsState(productName = "Seed", productBrand = NewProductBrand(name = "Local"))
        )
        // A brand without an id still goes out by its name, with the id left null.
        assertNull(request.brandDetail?.id)
        assertEquals("Local", request.brandDetail?.name)
        // With no custom pack size, the variant's value and id are both left null.
        assertNull(request.productVariant?.attributeValue)
        assertNull(request.productVariant?.variantId)
    }
}
