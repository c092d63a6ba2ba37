/*
 * Holds the app's spacing and size values in one immutable class. Every field is a constructor
 * parameter with a default, so Dimensions() gives the standard set and a caller can override any
 * single field by name. Many names share a value (padding, paddingMedium and spacingMedium are all
 * 16 dp), but each is its own parameter, so changing one default leaves the others alone. The
 * method forms in the class body only return fields, for screens that call sizes as methods.
 * getNormalDimensions and getSmallDimensions build instances.
 */
package com.brilelor.core_ui.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The sizes the screens read through getDimens(). A size written in the name (dp16, d12,
 * space_64) is that many dp. The three corner sizes feed toMaterialShapes.
 */
@Stable
class Dimensions(
    val allPadding: Dp = 16.dp,
    val amountRowHeight: Dp = 48.dp,
    val arrangementSpacing: Dp = 8.dp,
    val backButtonSize: Dp = 24.dp,
    val bannerHeight: Dp = 120.dp,
    val borderWidth: Dp = 1.dp,
    val bottomPadding: Dp = 16.dp,
    val bottomSheetCornerRadius: Dp = 16.dp,
    val buttonHeight: Dp = 48.dp,
    val buttonPadding: Dp = 16.dp,
    val buttonVerticalPadding: Dp = 12.dp,
    val buttonWidth: Dp = 120.dp,
    val cardBottomPadding: Dp = 16.dp,
    val cardElevation: Dp = 4.dp,
    val cardHorizontalPadding: Dp = 16.dp,
    val cardVerticalPadding: Dp = 16.dp,
    val cashbackPadding: Dp = 16.dp,
    val chipElevation: Dp = 4.dp,
    val columnItemSpacing: Dp = 8.dp,
    val containerHeight: Dp = 48.dp,
    val containerPadding: Dp = 16.dp,
    val contentHorizontalPadding: Dp = 16.dp,
    val contentPadding: Dp = 16.dp,
    val cornerRadius: Dp = 8.dp,
    val d1: Dp = 1.dp,
    val d12: Dp = 12.dp,
    val d16: Dp = 16.dp,
    val d2: Dp = 2.dp,
    val d20: Dp = 20.dp,
    val d60: Dp = 60.dp,
    val d72: Dp = 72.dp,
    val d8: Dp = 8.dp,
    val defaultSpacing: Dp = 16.dp,
    val dialogSpacing: Dp = 8.dp,
    val dividerBottomPadding: Dp = 16.dp,
    val dividerHeight: Dp = 1.dp,
    val dividerPadding: Dp = 16.dp,
    val dividerThickness: Dp = 1.dp,
    val dividerTopPadding: Dp = 16.dp,
    val dividerWidth: Dp = 1.dp,
    val dp12: Dp = 12.dp,
    val dp13: Dp = 13.dp,
    val dp16: Dp = 16.dp,
    val dp2: Dp = 2.dp,
    val dp20: Dp = 20.dp,
    val dp8: Dp = 8.dp,
    val elevation: Dp = 4.dp,
    val elevationSmall: Dp = 2.dp,
    val endPadding: Dp = 16.dp,
    val extraSmallSpacing: Dp = 4.dp,
    val fiveDp: Dp = 5.dp,
    val footerVerticalPadding: Dp = 16.dp,
    val handleCornerRadius: Dp = 8.dp,
    val handleWidth: Dp = 4.dp,
    val headerTopPadding: Dp = 16.dp,
    val height: Dp = 48.dp,
    val horizontalEndPadding: Dp = 16.dp,
    val horizontalPadding: Dp = 16.dp,
    val horizontalSpacing: Dp = 8.dp,
    val iconHeight: Dp = 24.dp,
    val iconSize: Dp = 24.dp,
    val iconSpacing: Dp = 8.dp,
    val iconTextSpacing: Dp = 8.dp,
    val imageBackgroundPadding: Dp = 16.dp,
    val imageHeight: Dp = 120.dp,
    val imageSize: Dp = 48.dp,
    val imageSpacing: Dp = 8.dp,
    val imageTopPadding: Dp = 16.dp,
    val imageWidth: Dp = 120.dp,
    val indicatorCornerRadius: Dp = 8.dp,
    val infoTopPadding: Dp = 16.dp,
    val inlineSpacing: Dp = 8.dp,
    val itemHeight: Dp = 48.dp,
    val itemPadding: Dp = 16.dp,
    val itemSpacing: Dp = 8.dp,
    val itemWidth: Dp = 120.dp,
    val large: Dp = 24.dp,
    val largeCornerSize: Dp = 16.dp,
    val largeSpace: Dp = 24.dp,
    val largeSpacing: Dp = 24.dp,
    val lineSpacing: Dp = 8.dp,
    val listItemSpacing: Dp = 8.dp,
    val listSpacing: Dp = 8.dp,
    val md: Dp = 16.dp,
    val medium: Dp = 16.dp,
    val mediumCornerSize: Dp = 8.dp,
    val mediumPadding: Dp = 16.dp,
    val mediumSpace: Dp = 16.dp,
    val mediumSpacing: Dp = 16.dp,
    val messageTopPadding: Dp = 16.dp,
    val normalSpace: Dp = 16.dp,
    val nudgeArrowSize: Dp = 24.dp,
    val nudgeBottomPadding: Dp = 16.dp,
    val nudgeSectionSpacing: Dp = 8.dp,
    val nudgeTextPadding: Dp = 16.dp,
    val nudgeTextStartPadding: Dp = 16.dp,
    val padding: Dp = 16.dp,
    val paddingBottom: Dp = 16.dp,
    val paddingHorizontal: Dp = 16.dp,
    val paddingLarge: Dp = 24.dp,
    val paddingMedium: Dp = 16.dp,
    val paddingSmall: Dp = 8.dp,
    val paddingTop: Dp = 16.dp,
    val paddingVertical: Dp = 16.dp,
    val paddingVerticalSmall: Dp = 8.dp,
    val paddingXSmall: Dp = 4.dp,
    val productImageHeight: Dp = 120.dp,
    val productImageWidth: Dp = 120.dp,
    val progressBarHeight: Dp = 48.dp,
    val progressSize: Dp = 24.dp,
    val progressStrokeWidth: Dp = 2.dp,
    val qrImageSize: Dp = 160.dp,
    val qrSectionBottomPadding: Dp = 16.dp,
    val qrSectionPadding: Dp = 16.dp,
    val qrSectionSize: Dp = 160.dp,
    val regularSpace: Dp = 16.dp,
    val rowHeight: Dp = 48.dp,
    val rowItemSpacing: Dp = 8.dp,
    val rowTopPadding: Dp = 16.dp,
    val screenPadding: Dp = 16.dp,
    val sealSpacing: Dp = 8.dp,
    val sectionBottomPadding: Dp = 16.dp,
    val sectionHorizontalPadding: Dp = 16.dp,
    val sectionPadding: Dp = 16.dp,
    val sectionSpacing: Dp = 8.dp,
    val sectionVerticalPadding: Dp = 16.dp,
    val shadowBoxHeight: Dp = 48.dp,
    val shadowElevation: Dp = 4.dp,
    val sheetHeight: Dp = 48.dp,
    val sheetPadding: Dp = 16.dp,
    val slabHeight: Dp = 48.dp,
    val slabSpacing: Dp = 8.dp,
    val slabTopPadding: Dp = 16.dp,
    val sm: Dp = 8.dp,
    val smallCornerSize: Dp = 4.dp,
    val smallPadding: Dp = 8.dp,
    val smallSpace: Dp = 8.dp,
    val smallSpacing: Dp = 8.dp,
    val space_64: Dp = 64.dp,
    val spaceExtraSmall: Dp = 4.dp,
    val spaceLarge: Dp = 24.dp,
    val spaceMedium: Dp = 16.dp,
    val spacer: Dp = 8.dp,
    val spacerHeight: Dp = 16.dp,
    val spaceSmall: Dp = 8.dp,
    val spacing: Dp = 8.dp,
    val spacing10: Dp = 10.dp,
    val spacing12: Dp = 12.dp,
    val spacing16: Dp = 16.dp,
    val spacing24: Dp = 24.dp,
    val spacing8: Dp = 8.dp,
    val spacing4: Dp = 4.dp,
    val spacing8dp: Dp = 8.dp,
    val spacingLarge: Dp = 24.dp,
    val spacingMedium: Dp = 16.dp,
    val spacingSmall: Dp = 8.dp,
    val spacingStart: Dp = 8.dp,
    val spacingTiny: Dp = 2.dp,
    val spacingTop: Dp = 8.dp,
    val spacingXLarge: Dp = 32.dp,
    val spacingXSmall: Dp = 4.dp,
    val startPadding: Dp = 16.dp,
    val strokeWidth: Dp = 2.dp,
    val surfaceElevation: Dp = 4.dp,
    val textEndPadding: Dp = 16.dp,
    val textHeight: Dp = 48.dp,
    val textHorizontalPadding: Dp = 16.dp,
    val textSpacing: Dp = 8.dp,
    val textVerticalPadding: Dp = 16.dp,
    val timerBoxSize: Dp = 48.dp,
    val timerHeight: Dp = 48.dp,
    val timerItemSpacing: Dp = 8.dp,
    val timerSectionPadding: Dp = 16.dp,
    val timerSpacing: Dp = 8.dp,
    val titleEndPadding: Dp = 16.dp,
    val titleTopPadding: Dp = 16.dp,
    val topBarElevation: Dp = 4.dp,
    val topBarHeight: Dp = 56.dp,
    val topPadding: Dp = 16.dp,
    val topSpacing: Dp = 8.dp,
    val type10: Dp = 10.dp,
    val type3: Dp = 3.dp,
    val type5: Dp = 5.dp,
    val type7: Dp = 7.dp,
    val verticalPadding: Dp = 16.dp,
    val verticalSpacing: Dp = 8.dp,
    val width: Dp = 1.dp,
    val xl: Dp = 32.dp,
) {
    // Each method form returns the field itself with no scaling, so overriding borderWidth in the
    // constructor also changes what borderWidth() returns (1 dp by default).
    fun borderWidth(): Dp = borderWidth
    // This is 12 dp by default, unlike the 16 dp of paddingVertical, so the two are not
    // interchangeable.
    fun buttonVerticalPadding(): Dp = buttonVerticalPadding
    fun contentPadding(): Dp = contentPadding
    // Each d method returns its own field, so Dimensions(d16 = 20.dp).d16() gives 20 dp and no
    // longer matches its name.
    fun d1(): Dp = d1
    fun d12(): Dp = d12
    fun d16(): Dp = d16
    fun d2(): Dp = d2
    fun d20(): Dp = d20
    fun d60(): Dp = d60
    fun d72(): Dp = d72
    fun d8(): Dp = d8
    fun dividerBottomPadding(): Dp = dividerBottomPadding
    fun dividerTopPadding(): Dp = dividerTopPadding
    // horizontalPadding() and paddingHorizontal() read different fields that both default to 16
    // dp, so overriding one does not move the other.
    fun horizontalPadding(): Dp = horizontalPadding
    fun iconTextSpacing(): Dp = iconTextSpacing
    fun inlineSpacing(): Dp = inlineSpacing
    fun itemSpacing(): Dp = itemSpacing
    fun nudgeSectionSpacing(): Dp = nudgeSectionSpacing
    fun nudgeTextStartPadding(): Dp = nudgeTextStartPadding
    fun paddingHorizontal(): Dp = paddingHorizontal
    fun paddingVertical(): Dp = paddingVertical
    // This is 8 dp by default, half of paddingVertical().
    fun paddingVerticalSmall(): Dp = paddingVerticalSmall
    // Both QR sizes default to 160 dp but are separate fields, so overriding one leaves the other
    // at 160 dp.
    fun qrImageSize(): Dp = qrImageSize
    fun qrSectionBottomPadding(): Dp = qrSectionBottomPadding
    fun qrSectionPadding(): Dp = qrSectionPadding
    fun qrSectionSize(): Dp = qrSectionSize
    fun sectionPadding(): Dp = sectionPadding
    fun sectionSpacing(): Dp = sectionSpacing
    // The space scale runs spaceExtraSmall 4 dp, spaceSmall 8, spaceMedium 16 and spaceLarge 24.
    fun spaceExtraSmall(): Dp = spaceExtraSmall
    fun spaceLarge(): Dp = spaceLarge
    fun spaceMedium(): Dp = spaceMedium
    fun spaceSmall(): Dp = spaceSmall
    // spacingLarge() and spacingSmall() read the same fields as getSpacingLarge() and
    // getSpacingSmall() below: 24 dp and 8 dp by default.
    fun spacingLarge(): Dp = spacingLarge
    fun spacingSmall(): Dp = spacingSmall
    // This is 2 dp by default, twice borderWidth().
    fun strokeWidth(): Dp = strokeWidth
    fun textSpacing(): Dp = textSpacing
    fun topPadding(): Dp = topPadding
    fun verticalPadding(): Dp = verticalPadding

    // Getter-style forms some screens call; their JVM names keep them apart from the getters.
    @JvmName("getImageHeightOf")
    fun getImageHeight(): Dp = imageHeight
    // The property imageWidth already compiles to a JVM getter named getImageWidth(), so a
    // function with that name would clash with it. @JvmName gives this function the JVM name
    // getImageWidthOf, while Kotlin callers still write getImageWidth().
    @JvmName("getImageWidthOf")
    fun getImageWidth(): Dp = imageWidth
    // Kotlin callers write getSpacing10(). From Java this method is getSpacing10Of(), and
    // getSpacing10() there is the getter of spacing10. Both return 10 dp by default.
    @JvmName("getSpacing10Of")
    fun getSpacing10(): Dp = spacing10
    @JvmName("getSpacing12Of")
    fun getSpacing12(): Dp = spacing12
    @JvmName("getSpacing16Of")
    fun getSpacing16(): Dp = spacing16
    @JvmName("getSpacing24Of")
    fun getSpacing24(): Dp = spacing24
    @JvmName("getSpacing8Of")
    fun getSpacing8(): Dp = spacing8
    @JvmName("getSpacingLargeOf")
    fun getSpacingLarge(): Dp = spacingLarge
    @JvmName("getSpacingMediumOf")
    fun getSpacingMedium(): Dp = spacingMedium
    @JvmName("getSpacingSmallOf")
    fun getSpacingSmall(): Dp = spacingSmall
    // At 2 dp, spacingTiny is the smallest spacing field, and spacingXSmall below is 4 dp.
    @JvmName("getSpacingTinyOf")
    fun getSpacingTiny(): Dp = spacingTiny
    // This is 32 dp by default, the same default as xl, but a separate field.
    @JvmName("getSpacingXLargeOf")
    fun getSpacingXLarge(): Dp = spacingXLarge
    @JvmName("getSpacingXSmallOf")
    fun getSpacingXSmall(): Dp = spacingXSmall
}

/**
 * Each call builds a new instance with every field at its default.
 */
fun getNormalDimensions(): Dimensions = Dimensions()

/**
 * This is also built with every default, so its values equal those of getNormalDimensions().
 */
fun getSmallDimensions(): Dimensions = Dimensions()
