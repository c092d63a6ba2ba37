package colors

import androidx.compose.ui.graphics.Color

/**
 * The colour names the scheme screens import from this package. Each is a colour of the app's
 * AppColors, so they show the same palette; a colour named for its value (colorFFE56117) is that value.
 */
typealias AppColors = com.pellavio.app.brilelor2.compose.ui.theme.AppColors

val bodyTextColor: Color get() = AppColors.bodyText

val colorF2F2F2: Color get() = AppColors.colorF2F2F2

val colorFF0F8040: Color get() = AppColors.colorFF0F8040

val colorFFB3B3B3: Color get() = AppColors.colorFFB3B3B3

val colorFFE56117: Color = Color(0xFFE56117)

val colorFFF2CC24: Color = Color(0xFFF2CC24)

val colorFFF2F2F2: Color get() = AppColors.colorFFF2F2F2

val colorFFFFF3B2: Color = Color(0xFFFFF3B2)

val infoTextColor: Color get() = AppColors.secondaryTextColor

val noteTextColor: Color get() = AppColors.secondaryTextColor

val paidCardBackgroundColor: Color get() = AppColors.success10Color

val ProgressIndicatorColor: Color get() = AppColors.colorPrimary

val selectionColor: Color get() = AppColors.secondary10Color

val SlabTitleBackground: Color get() = AppColors.frenchBlue10

fun getColor171B1F(): Color = AppColors.color171B1F

fun getColorF5F8FA(): Color = AppColors.colorF5F8FA

fun getColorFFFFFF(): Color = AppColors.colorFFFFFF

fun getHighlightBackgroundColor(): Color = AppColors.secondary10Color

fun getLabelTextColor(): Color = AppColors.secondaryTextColor
