/*
 * Checks how an ApiResult of suggestion data maps onto FarmSaleProductSearchState. map takes the
 * current state, with its typed query and loading flag, and returns the next state.
 * splitSuggestion reads the query back out of the leading row. A success puts the search row first
 * and drops null edges, while a failure clears the list and picks a message.
 */
package com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch

import app.catalog.ProductSuggestionQuery
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.presentation.state.FarmSaleProductSearchState
import com.pellavio.app.brilelor2.model.ApiResult
import mapper.map
import org.junit.Assert.assertEquals
import org.junit.Test
import searchsuggestion.splitSuggestion
import uitext.UiText

/**
 * Product search while recording a sale: suggestion results become the search screen's state, led
 * by a "See more results for" row that searches the typed query itself.
 */
class ProductSuggestionStateTest {
    /**
     * Builds an edge whose node has id "1" and the given name, with its two other fields null, so
     * only the name reaches the suggestion list.
     */
    private fun node(name: String) =
        ProductSuggestionQuery.Edge(ProductSuggestionQuery.Node("1", name, null, null))

    @Test
    fun suggestionsFollowTheSearchRowAndEndLoading() {
        val typing = FarmSaleProductSearchState(query = "ure", isLoading = true)
        val data = ProductSuggestionQuery.Data(
            ProductSuggestionQuery.AllProducts(listOf(node("Urea 45kg"), ProductSuggestionQuery.Edge(null), node("Urea 5kg")))
        )

        // map receives the prior state as its argument, which is why the query typed before the
        // call must still be there in the result.
        val state = ApiResult.Success(data).map(typing)

        // The null edge between the two products yields no row, and the remaining products keep
        // their order after the search row.
        assertEquals(listOf("See more results for \"ure\"", "Urea 45kg", "Urea 5kg"), state.suggestionList)
        assertEquals(false, state.isLoading)
        assertEquals(null, state.errorMessage)
        assertEquals("ure", state.query)
    }

    @Test
    fun failureShowsItsMessageOrTheGenericOne() {
        val typing = FarmSaleProductSearchState(query = "ure", suggestionList = listOf("old"), isLoading = true)

        val withMessage = ApiResult.Failure<ProductSuggestionQuery.Data>(500, "Server down").map(typing)
        assertEquals(UiText.PlainText("Server down"), withMessage.errorMessage)
        // The old list becomes null rather than staying, so a stale suggestion is not shown beside
        // the error.
        assertEquals(null, withMessage.suggestionList)
        assertEquals(false, withMessage.isLoading)

        // An empty error text counts as no message and falls back to the generic resource.
        val empty = ApiResult.Failure<ProductSuggestionQuery.Data>(500, "").map(typing)
        assertEquals(UiText.Resource(AppStringResources.something_went_wrong), empty.errorMessage)
    }

    @Test
    fun searchRowSplitsIntoQueryAndLabel() {
        assertEquals(Pair("ure", "See more results for \"ure\""), splitSuggestion("See more results for \"ure\""))
        // Without a quoted part there is no query: the first of the pair is null and the whole
        // text stays the label.
        assertEquals(Pair(null, "See more results for"), splitSuggestion("See more results for"))
    }
}
