/*
 * Declares an empty sealed root; its subclasses must share this package and module.
 */
package com.pellavio.app.brilelor2.features.productlist.model

sealed class ProductTab
