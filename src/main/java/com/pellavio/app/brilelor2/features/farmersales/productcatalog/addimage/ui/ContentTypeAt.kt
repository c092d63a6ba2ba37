/*
 * Turns a per-item content type function into an index-based one by looking up the item at each
 * index; an index outside the list throws.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.ui

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.model.ImageUrlEntity

private class ContentTypeAt(private val contentType: (ImageUrlEntity) -> Any?, private val items: List<ImageUrlEntity>) : (Int) -> Any? {
            override fun invoke(index: Int): Any? {
                return contentType.invoke(items[index])
            }
        }
