/*
 * A content type function that returns null for every item, so all items share one unspecified
 * type.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.ui

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.model.ImageUrlEntity

private object NullContentType : (ImageUrlEntity) -> Any? {
        override fun invoke(item: ImageUrlEntity): Any? {
            return null
        }
    }
