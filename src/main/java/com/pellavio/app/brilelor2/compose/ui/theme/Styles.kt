package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Text styles named for their role on screen. Each is one of the sized styles in TypeKt.kt, so a
// role looks the same on every screen.

@Composable
fun titleTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold16Sp(color)

@Composable
fun subtitleTextStyle(color: Color = getTextBlack()): TextStyle = textMedium14Sp(color)

@Composable
fun headingTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold20Sp(color)

@Composable
fun labelTextStyle(color: Color = getTextBlack()): TextStyle = text12Sp(color)

@Composable
fun messageTextStyle(color: Color = getTextBlack()): TextStyle = textMedium14Sp(color)

@Composable
fun valueTextStyle(color: Color = getTextBlack()): TextStyle = textMedium14Sp(color)

@Composable
fun amountTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold16Sp(color)

@Composable
fun highlightTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold14Sp(color)

@Composable
fun buttonTextStyle(color: Color = getTextBlack()): TextStyle = textSemiBold16Sp(color)

@Composable
fun textNormal12Sp(color: Color = getTextBlack()): TextStyle = textNormal12sp(color)
