package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.ui.graphics.Color

// The same AppColors colours, for screens that call them as functions (AppColors.getColorWhite(),
// getTextBlack()).

fun AppColors.background(): Color = bgColor

fun AppColors.backgroundColor(): Color = bgColor

fun AppColors.border(): Color = borderColor

fun AppColors.borderColor(): Color = borderColor

fun AppColors.cardBackgroundColor(): Color = colorWhite

fun AppColors.disabled(): Color = neutral20Color

fun AppColors.error(): Color = errorRed

fun AppColors.getBgColor(): Color = bgColor

fun AppColors.getBlack70Alpha(): Color = black70Alpha

fun AppColors.getBorderColor(): Color = borderColor

fun AppColors.getBrilelorGreen(): Color = brilelorGreen

fun AppColors.getCardBackground(): Color = colorWhite

fun AppColors.getCardBackgroundColor(): Color = colorWhite

fun AppColors.getColor0E7A41(): Color = color0E7A41

fun AppColors.getColor0F487A(): Color = color0F487A

fun AppColors.getColor171b1f(): Color = color171B1F

fun AppColors.getColor171B1F(): Color = color171B1F

fun AppColors.getColor274703(): Color = Color(0xFF274703)

fun AppColors.getColor2F2F2F(): Color = COLOR2F2F2F

fun AppColors.getColor33393D(): Color = color33393D

fun AppColors.getColor337AB8(): Color = color337AB8

fun AppColors.getColor3C3C3B(): Color = color3C3C3B

fun AppColors.getColor4C2C7A(): Color = color4C2C7A

fun AppColors.getColor5A6066(): Color = color5A6066

fun AppColors.getColor667085(): Color = Color(0xFF667085)

fun AppColors.getColor7A0515(): Color = color7A0515

fun AppColors.getColor_0B8040(): Color = color_0B8040

fun AppColors.getColorA6A6A6(): Color = Color(0xFFA6A6A6)

fun AppColors.getColorABCCBB(): Color = colorABCCBB

fun AppColors.getColorBF0010(): Color = Color(0xFFBF0010)

fun AppColors.getColorBlack(): Color = colorBlack

fun AppColors.getColorBodyText(): Color = primaryTextColor

fun AppColors.getColorCC293F(): Color = colorCC293F

fun AppColors.getColorCED8E0(): Color = colorCED8E0

fun AppColors.getColorD4F5C4(): Color = colorD4F5C4

fun AppColors.getColorE3F5CE(): Color = colorE3F5CE

fun AppColors.getColorE8E8E8(): Color = colorE8E8E8

fun AppColors.getColorEAFBF1(): Color = colorEAFBF1

fun AppColors.getColorEEC340(): Color = colorEEC340

fun AppColors.getColorF2F2F2(): Color = colorF2F2F2

fun AppColors.getColorF5F8FA(): Color = colorF5F8FA

fun AppColors.getColorF9F5FF(): Color = colorF9F5FF

fun AppColors.getColorFF0F8040(): Color = colorFF0F8040

fun AppColors.getColorFF2F2F2F(): Color = colorFF2F2F2F

fun AppColors.getColorFF4D4D4D(): Color = colorFF4D4D4D

fun AppColors.getColorFFB3B3B3(): Color = colorFFB3B3B3

fun AppColors.getColorFFE6EBF0(): Color = colorFFE6EBF0

fun AppColors.getColorFFEBED(): Color = colorFFEBED

fun AppColors.getColorFFEFEFEF(): Color = Color(0xFFEFEFEF)

fun AppColors.getColorFFF2F2F2(): Color = colorFFF2F2F2

fun AppColors.getColorPrimary(): Color = colorPrimary

fun AppColors.getColorPrimaryText(): Color = primaryTextColor

fun AppColors.getColorSecondaryPurple(): Color = colorSecondaryPurple

fun AppColors.getColorSecondaryText(): Color = secondaryTextColor

fun AppColors.getColorSuccess(): Color = colorSuccess

fun AppColors.getColorTextPrimary(): Color = primaryTextColor

fun AppColors.getColorWhite(): Color = colorWhite

fun AppColors.getColorYellow(): Color = colorYellow

fun AppColors.getDividerColor(): Color = lineColor

fun AppColors.getError100(): Color = error100

fun AppColors.getError100Color(): Color = error100Color

fun AppColors.getFrenchBlue10Color(): Color = frenchBlue10Color

fun AppColors.getFrenchBlue120(): Color = frenchBlue120

fun AppColors.getFrenchBlue180Color(): Color = frenchBlue180Color

fun AppColors.getFrenchBlue20(): Color = frenchBlue20

fun AppColors.getHintTextColor(): Color = hintTextColor

fun AppColors.getLightGrey(): Color = lightGrey

fun AppColors.getLightRed(): Color = lightRed

fun AppColors.getNeutral100Color(): Color = neutral100Color

fun AppColors.getNeutral10Color(): Color = neutral10Color

fun AppColors.getNeutral20Color(): Color = neutral20Color

fun AppColors.getNeutral40Color(): Color = neutral40Color

fun AppColors.getNeutral50Color(): Color = neutral50Color

fun AppColors.getNeutral60Color(): Color = neutral60Color

fun AppColors.getNeutral70(): Color = neutral70

fun AppColors.getNeutral70Color(): Color = neutral70Color

fun AppColors.getNeutral80(): Color = neutral80

fun AppColors.getNeutral80Color(): Color = neutral80Color

fun AppColors.getNeutral90(): Color = neutral90

fun AppColors.getNeutral90Color(): Color = neutral90Color

fun AppColors.getOlivine20Color(): Color = olivine20Color

fun AppColors.getPaleGreen(): Color = paleGreen

fun AppColors.getPrimary10(): Color = primary10

fun AppColors.getPrimary100(): Color = primary100

fun AppColors.getPrimary100Color(): Color = primary100Color

fun AppColors.getPrimary10Color(): Color = primary10Color

fun AppColors.getPrimary70Color(): Color = primary70Color

fun AppColors.getPrimary80Color(): Color = primary80Color

fun AppColors.getPrimaryColor(): Color = colorPrimary

fun AppColors.getPrimaryTextColor(): Color = primaryTextColor

fun AppColors.getProgressBackground(): Color = progressBackground

fun AppColors.getSecondary100Color(): Color = secondary100Color

fun AppColors.getSecondary80Color(): Color = secondary80Color

fun AppColors.getSecondaryTextColor(): Color = secondaryTextColor

fun AppColors.getSecondaryTwo110(): Color = secondaryTwo110

fun AppColors.getSuccess110Color(): Color = success110Color

fun AppColors.getSuccessColor(): Color = colorSuccess

fun AppColors.getSurfaceColor(): Color = colorWhite

fun AppColors.getTextBlack(): Color = textBlack

fun AppColors.getTextColor(): Color = primaryTextColor

fun AppColors.getTextGreen(): Color = textGreen

fun AppColors.getTextGrey(): Color = textGrey

fun AppColors.getTitleTextColor(): Color = primaryTextColor

fun AppColors.getVeryLightRed(): Color = veryLightRed

fun AppColors.getWarning100(): Color = warning100

fun AppColors.getYellowP180(): Color = yellowP180

fun AppColors.getYellowP20Color(): Color = yellowP20Color

fun AppColors.primary(): Color = colorPrimary

fun AppColors.primaryColor(): Color = colorPrimary

fun AppColors.primaryText(): Color = primaryText

fun AppColors.screenBackground(): Color = bgColor

fun AppColors.secondaryText(): Color = secondaryText

fun AppColors.successBackground(): Color = success10Color

fun AppColors.surface(): Color = colorWhite

fun AppColors.textColor(): Color = primaryTextColor

fun AppColors.textPrimary(): Color = primaryTextColor

fun AppColors.textSecondary(): Color = secondaryTextColor

fun AppColors.titleColor(): Color = primaryTextColor

fun AppColors.titleText(): Color = primaryTextColor

fun AppColors.titleTextColor(): Color = primaryTextColor

fun getHintTextColor(): Color = AppColors.hintTextColor

fun getNeutral90Color(): Color = AppColors.neutral90Color

fun getPrimaryTextColor(): Color = AppColors.primaryTextColor

fun getSubtitleTextColor(): Color = AppColors.secondaryTextColor

fun getTextBlack(): Color = AppColors.textBlack
