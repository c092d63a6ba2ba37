/*
 * Shows a searchable brand list driven entirely by the view model's uiState. The field echoes
 * searchQueryText, and on each recomposition that state decides between the loading, error, empty
 * and filled views. Picking a listed brand informs the view model and then the caller. The
 * empty-state button sends the caller a new ProductBrandEntity built from otherBrandName.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.components.CustomAppBar
import com.pellavio.app.brilelor2.compose.ui.components.RetryButton
import com.pellavio.app.brilelor2.compose.ui.components.ShowProgress
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.viewmodel.BrandListViewModel
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.entities.ProductBrandEntity
import uitext.asString

/**
 * Brand picker: a search field over the loaded brands. When nothing matches, the typed text can be
 * added as a new brand, which is reported with the id "other".
 */
@Composable
fun BrandListScreen(
    viewModel: BrandListViewModel,
    onClick: () -> Unit,
    onSearchResultClick: (ProductBrandEntity) -> Unit,
) {
    // Recomposes on every uiState emission, and all the branches below read this one snapshot.
    val uiState by viewModel.uiState.collectAsState()

    Scaffold(
        topBar = {
            CustomAppBar(title = stringResource(R.string.product_brand), onBackPress = onClick)
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp)
        ) {
            // The field is controlled: it displays searchQueryText, so a typed character appears
            // only after onSearchTextChanged puts it back into uiState.
            OutlinedTextField(
                value = uiState.searchQueryText,
                onValueChange = viewModel::onSearchTextChanged,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(text = stringResource(R.string.seerch_brand)) },
                leadingIcon = ComposableSingletons.searchIcon,
                singleLine = true
            )
            // The order of the branches sets priority: loading comes before an error, and an error
            // comes before an empty list. For example, an empty list while loading shows the
            // progress indicator, not the add-brand prompt.
            when {
                uiState.isLoading -> ShowProgress(modifier = Modifier.fillMaxWidth())

                // An error is detected by turning the message into text and checking that it is
                // non-empty. The retry calls getBrandList again.
                uiState.errorMessage.asString().isNotEmpty() ->
                    RetryButton(uiState.errorMessage) { viewModel.getBrandList() }

                uiState.brandList.isEmpty() -> {
                    ComposableSingletons.addBrandNamePrompt()
                    // The button is enabled only while otherBrandName has a non-blank character,
                    // so "  " keeps it disabled. The entity it sends has "other" as its id and
                    // that name.
                    Button(
                        onClick = {
                            onSearchResultClick(ProductBrandEntity("other", uiState.otherBrandName))
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        enabled = uiState.otherBrandName.isNotBlank(),
                        content = ComposableSingletons.addBrandNameButtonContent
                    )
                }

                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(uiState.brandList) { brand ->
                        Text(
                            text = brand.name,
                            style = bodyTextStyle(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The view model is told about the choice before the caller
                                    // receives the same entity.
                                    viewModel.onCheckBrand(brand)
                                    onSearchResultClick(brand)
                                }
                                .padding(vertical = 12.dp)
                        )
                    }
                }
            }
        }
    }
}
