package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.model.CatalogProductViewData
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel.ProductCatalogViewModel
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model.ProductData

// Item content of the product list; shows the product at the given index once it has been loaded.
fun productListItemRenderer(
    productList: LazyPagingItems<CatalogProductViewData>,
    isHyperLocalUser: Boolean,
    openModifyPriceDialog: (CatalogProductViewData) -> Unit,
    viewModel: ProductCatalogViewModel,
    openProductStockDialog: (CatalogProductViewData, Boolean) -> Unit,
    openProductPromotion: (ProductData) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    productList[index]?.let { item ->
        CatalogProduct(
            item,
            isHyperLocalUser,
            openModifyPriceDialog,
            viewModel,
            openProductStockDialog,
            openProductPromotion
        )
    }
}
