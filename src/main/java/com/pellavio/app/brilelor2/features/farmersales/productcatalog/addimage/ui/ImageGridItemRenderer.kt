/*
 * Builds the content for each cell of a lazy image grid: it fetches the item at the cell's index
 * and marks it selected when its id equals selectedImageId.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.model.ImageUrlEntity

private fun imageGridItemRenderer(items: List<ImageUrlEntity>,
                                  selectedImageId: Int,
                                  onImageSelected: (ImageUrlEntity) -> Unit,
                                  onPreviewImage: (ImageUrlEntity) -> Unit):
    @Composable LazyGridItemScope.(Int) -> Unit = { index ->

        val item = items[index]
        showProductImageGridItem(selectedImageId == item.id, item, onImageSelected, onPreviewImage)

    }
