/*
 * Holds the kyc screens' dp sizes in one stable object, which the composition provides through
 * LocalDimens. The constructor takes 56 sizes as Dp values, and the of factory takes the same 56
 * as floats in the same order. The named role properties alias these raw sizes, so screens read a
 * role, not a number. Each role reads its raw field when accessed, so a Dimens built with other
 * sizes changes every role that is mapped to them.
 */
package com.brilelor.kyc.ui.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The kyc screens' sizes, one parameter per size from 0 to 400 dp; NormalDimensionsHolder passes
 * them in this order. The names below the constructor are the ones the screens read; a size
 * written in the name (spacing16) is that many dp.
 */
@Stable
class Dimens(
    val dp0: Dp = 0.dp,
    val dp1: Dp = 1.dp,
    val dp2: Dp = 2.dp,
    val dp3: Dp = 3.dp,
    val dp4: Dp = 4.dp,
    val dp5: Dp = 5.dp,
    val dp6: Dp = 6.dp,
    val dp7: Dp = 7.dp,
    val dp8: Dp = 8.dp,
    val dp9: Dp = 9.dp,
    val dp10: Dp = 10.dp,
    val dp11: Dp = 11.dp,
    val dp12: Dp = 12.dp,
    val dp13: Dp = 13.dp,
    val dp14: Dp = 14.dp,
    val dp15: Dp = 15.dp,
    val dp16: Dp = 16.dp,
    val dp17: Dp = 17.dp,
    val dp18: Dp = 18.dp,
    val dp19: Dp = 19.dp,
    val dp20: Dp = 20.dp,
    val dp22: Dp = 22.dp,
    val dp24: Dp = 24.dp,
    val dp26: Dp = 26.dp,
    val dp28: Dp = 28.dp,
    val dp30: Dp = 30.dp,
    val dp32: Dp = 32.dp,
    val dp36: Dp = 36.dp,
    val dp38: Dp = 38.dp,
    val dp40: Dp = 40.dp,
    val dp41: Dp = 41.dp,
    val dp42: Dp = 42.dp,
    val dp44: Dp = 44.dp,
    val dp45: Dp = 45.dp,
    val dp47: Dp = 47.dp,
    val dp48: Dp = 48.dp,
    val dp64: Dp = 64.dp,
    val dp68: Dp = 68.dp,
    val dp53: Dp = 53.dp,
    val dp54: Dp = 54.dp,
    val dp56: Dp = 56.dp,
    val dp60: Dp = 60.dp,
    val dp72: Dp = 72.dp,
    val dp73: Dp = 73.dp,
    val dp76: Dp = 76.dp,
    val dp80: Dp = 80.dp,
    val dp82: Dp = 82.dp,
    val dp86: Dp = 86.dp,
    val dp89: Dp = 89.dp,
    val dp100: Dp = 100.dp,
    val dp110: Dp = 110.dp,
    val dp116: Dp = 116.dp,
    val dp120: Dp = 120.dp,
    val dp150: Dp = 150.dp,
    val dp200: Dp = 200.dp,
    val dp400: Dp = 400.dp,
) {
    /**
     * of reads indices 0 to 55 by position. Fewer than 56 floats throws
     * ArrayIndexOutOfBoundsException, and any beyond index 55 are ignored. The order does not rise
     * throughout: index 36 fills dp64, 37 fills dp68 and 38 fills dp53. So a caller listing sizes
     * in rising order would shift values between those fields.
     */
    companion object {
        /**
         * The sizes in the constructor's order, in dp, for Java callers (NormalDimensionsHolder),
         * which cannot call the constructor that takes Dp values.
         */
        @JvmStatic
        fun of(vararg sizes: Float): Dimens = Dimens(
            sizes[0].dp,
            sizes[1].dp,
            sizes[2].dp,
            sizes[3].dp,
            sizes[4].dp,
            sizes[5].dp,
            sizes[6].dp,
            sizes[7].dp,
            sizes[8].dp,
            sizes[9].dp,
            sizes[10].dp,
            sizes[11].dp,
            sizes[12].dp,
            sizes[13].dp,
            sizes[14].dp,
            sizes[15].dp,
            sizes[16].dp,
            sizes[17].dp,
            sizes[18].dp,
            sizes[19].dp,
            sizes[20].dp,
            sizes[21].dp,
            sizes[22].dp,
            sizes[23].dp,
            sizes[24].dp,
            sizes[25].dp,
            sizes[26].dp,
            sizes[27].dp,
            sizes[28].dp,
            sizes[29].dp,
            sizes[30].dp,
            sizes[31].dp,
            sizes[32].dp,
            sizes[33].dp,
            sizes[34].dp,
            sizes[35].dp,
            sizes[36].dp,
            sizes[37].dp,
            sizes[38].dp,
            sizes[39].dp,
            sizes[40].dp,
            sizes[41].dp,
            sizes[42].dp,
            sizes[43].dp,
            sizes[44].dp,
            sizes[45].dp,
            sizes[46].dp,
            sizes[47].dp,
            sizes[48].dp,
            sizes[49].dp,
            sizes[50].dp,
            sizes[51].dp,
            sizes[52].dp,
            sizes[53].dp,
            sizes[54].dp,
            sizes[55].dp
        )
    }

    /**
     * Many roles share dp16, for example appBarEndPadding, contentPadding and screenPadding, so a
     * Dimens built with another dp16 moves all of them together.
     */
    val appBarEndPadding: Dp get() = dp16
    val appBarHeight: Dp get() = dp56
    val bannerHorizontalPadding: Dp get() = dp16
    val borderWidth: Dp get() = dp1
    val bottomPadding: Dp get() = dp16
    val bottomSheetCornerRadius: Dp get() = dp16
    val bottomSheetPadding: Dp get() = dp16
    val buttonCornerRadius: Dp get() = dp8
    val buttonHorizontalPadding: Dp get() = dp16
    val buttonPadding: Dp get() = dp16
    val buttonVerticalPadding: Dp get() = dp12
    val contentHorizontalPadding: Dp get() = dp16
    val contentPadding: Dp get() = dp16
    val contentVerticalPadding: Dp get() = dp16
    val cornerRadius: Dp get() = dp8
    val ctaTopPadding: Dp get() = dp16
    val dividerHeight: Dp get() = dp1
    val elevation: Dp get() = dp4
    /**
     * The size words form one rising scale by default: extraSmall is 4 dp, small 8, smallMedium
     * 12, medium 16, mediumLarge 20, large 24, extraLarge 32 and xxLarge 48.
     */
    val extraLarge: Dp get() = dp32
    val extraSmall: Dp get() = dp4
    val horizontalPadding: Dp get() = dp16
    val iconSize: Dp get() = dp24
    val illustrationSize: Dp get() = dp150
    val imageHeight: Dp get() = dp120
    val imageTopSpacing: Dp get() = dp8
    val itemSpacing: Dp get() = dp8
    val labelSpacing: Dp get() = dp8
    val large: Dp get() = dp24
    val largeSpacing: Dp get() = dp24
    val medium: Dp get() = dp16
    val mediumLarge: Dp get() = dp20
    val mediumSpacing: Dp get() = dp16
    val otpCellPadding: Dp get() = dp16
    val popUpVerticalPadding: Dp get() = dp16
    val sampleImagePadding: Dp get() = dp16
    val screenPadding: Dp get() = dp16
    val sectionSpacing: Dp get() = dp8
    val sheetPadding: Dp get() = dp16
    val small: Dp get() = dp8
    val smallMedium: Dp get() = dp12
    val smallSpacing: Dp get() = dp8
    val spaceMedium: Dp get() = dp16
    val spaceSmall: Dp get() = dp8
    val spacing: Dp get() = dp8
    /**
     * The numbered spacing names match their number: spacing8 reads dp8, spacing16 dp16 and
     * spacing48 dp48. spacing, spacingSmall and spaceSmall are also 8 dp by default.
     */
    val spacing16: Dp get() = dp16
    val spacing48: Dp get() = dp48
    val spacing8: Dp get() = dp8
    val spacingLarge: Dp get() = dp24
    val spacingSmall: Dp get() = dp8
    val spacingXLarge: Dp get() = dp32
    val spacingXSmall: Dp get() = dp4
    val textSpacing: Dp get() = dp8
    val topSpacing: Dp get() = dp8
    val verticalPadding: Dp get() = dp16
    val xxLarge: Dp get() = dp48
    /**
     * Function forms that return the same values as the properties of the same names, for callers
     * that use a call rather than a property read.
     */
    fun appBarEndPadding(): Dp = appBarEndPadding
    fun appBarHeight(): Dp = appBarHeight
    fun cornerRadius(): Dp = cornerRadius
    fun elevation(): Dp = elevation
    fun horizontalPadding(): Dp = horizontalPadding
    fun verticalPadding(): Dp = verticalPadding
}
