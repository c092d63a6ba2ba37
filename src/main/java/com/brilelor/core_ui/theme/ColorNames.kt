package com.brilelor.core_ui.theme

import androidx.compose.ui.graphics.Color

// The colours of Colors.kt under the other spelling some screens use (Color4C2C7A for
// color4C2C7A). They sit in their own file because each pair shares one JVM getter name.

val color4C2C7A: Color get() = AppColors.color4C2C7A
