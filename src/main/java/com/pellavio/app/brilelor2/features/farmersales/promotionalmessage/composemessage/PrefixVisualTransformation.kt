/*
 * Draws the prefix before the field's text while editing, using applyPrefix so that cursor offsets
 * move by the prefix length.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PrefixVisualTransformation(private val prefix: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return applyPrefix(text, prefix)
    }
}
