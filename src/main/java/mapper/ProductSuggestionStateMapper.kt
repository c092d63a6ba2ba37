package mapper

import app.catalog.ProductSuggestionQuery
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.presentation.state.FarmSaleProductSearchState
import com.pellavio.app.brilelor2.model.ApiResult
import uitext.UiText

/**
 * Puts a suggestion result onto the given search state. A success lists a "See more results for"
 * row for the typed query first, then the suggested product names; a failure shows its message,
 * or the generic one when it has none. Either way loading ends.
 */
fun ApiResult<ProductSuggestionQuery.Data>.map(state: FarmSaleProductSearchState): FarmSaleProductSearchState =
    when (this) {
        is ApiResult.Success -> state.copy(
            errorMessage = null,
            suggestionList = listOf("See more results for \"${state.query}\"") +
                data.allProducts?.edges.orEmpty().mapNotNull { it.node?.name },
            isLoading = false
        )

        is ApiResult.Failure -> state.copy(
            errorMessage = (formattedErrorMessage ?: errorMsg)?.takeIf { it.isNotEmpty() }
                ?.let { UiText.PlainText(it) }
                ?: UiText.Resource(AppStringResources.something_went_wrong),
            suggestionList = null,
            isLoading = false
        )
    }
