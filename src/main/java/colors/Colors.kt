package colors

import androidx.compose.ui.graphics.Color

/**
 * Colour tokens of the scheme screens, each named after its ARGB (or opaque RGB) value.
 */
val colorFFF2F2F2 = Color(0xFFF2F2F2)
val colorF2F2F2 = Color(0xFFF2F2F2)
val colorFFFFF3B2 = Color(0xFFFFF3B2)
val colorFFF2CC24 = Color(0xFFF2CC24)
val colorFFE56117 = Color(0xFFE56117)
val colorFFB3B3B3 = Color(0xFFB3B3B3)
val colorFF0F8040 = Color(0xFF0F8040)

fun getColorFFFFFF() = Color(0xFFFFFFFF)

fun getColorF5F8FA() = Color(0xFFF5F8FA)

fun getColor171B1F() = Color(0xFF171B1F)

object AppColors {
    fun getColorFFF2F2F2() = colorFFF2F2F2

    fun getColorF2F2F2() = colorF2F2F2

    fun getColorFF0F8040() = colorFF0F8040
}
