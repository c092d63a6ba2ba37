package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

/**
 * Example: prefix "ab" and text "123" display "ab123". Original offset 1 maps to 3, and
 * transformed offset 4 maps back to 2.
 */
fun applyPrefix(number: AnnotatedString, prefix: String): TransformedText {
    val formattedNumber = prefix + number.text
    val prefixOffset = prefix.length

    val offsetMapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            return offset + prefixOffset
        }

        override fun transformedToOriginal(offset: Int): Int {
            // Offsets inside the prefix map to the start of the text. With an empty prefix, this
            // branch never runs and the mapping is identity.
            return if (offset <= prefixOffset - 1) 0 else offset - prefixOffset
        }
    }

    return TransformedText(AnnotatedString(formattedNumber), offsetMapping)
}
