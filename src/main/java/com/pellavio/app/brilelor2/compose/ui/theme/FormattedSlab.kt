package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.pellavio.app.brilelor2.R

// The font families that the text styles in TypeKt.kt name by weight.
object FormattedSlab {
    val regularFontFamily = FontFamily(Font(R.font.notosans, FontWeight.Normal))
    val mediumFontFamily = FontFamily(Font(R.font.notosans, FontWeight.Medium))
    val semiBoldFontFamily = FontFamily(Font(R.font.noto_sans_semi_bold, FontWeight.SemiBold))
    val regular: FontFamily get() = regularFontFamily
}
