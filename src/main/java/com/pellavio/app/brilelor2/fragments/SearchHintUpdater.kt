/*
 * Writes the given string as the product search menu's text.
 */
package com.pellavio.app.brilelor2.fragments

private fun HomeFragment.updateSearchHint(hint: String) {
    binding.productSearchMenu.setText(hint)
}
