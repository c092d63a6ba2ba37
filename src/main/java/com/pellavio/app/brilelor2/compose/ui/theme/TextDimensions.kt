package com.pellavio.app.brilelor2.compose.ui.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.TextUnit

@Stable
class TextDimensions(
    val sp_1: TextUnit,
    val sp_3: TextUnit,
    val sp_5: TextUnit,
    val sp_6: TextUnit,
    val sp_8: TextUnit,
    val sp_10: TextUnit,
    val sp_12: TextUnit,
    val sp_14: TextUnit,
    val sp_16: TextUnit,
    val sp_17: TextUnit,
    val sp_18: TextUnit,
    val sp_20: TextUnit,
    val sp_22: TextUnit,
    val sp_24: TextUnit,
    val sp_28: TextUnit,
    val sp_36: TextUnit,
)
