package com.brilelor.kyc.ui.theme

import androidx.compose.ui.graphics.Color
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

// Colour names kyc screens import one by one. Each is a colour of the app's AppColors, so kyc
// screens show the same palette as the rest of the app.

val error110: Color get() = AppColors.error110Color

val neutral20: Color get() = AppColors.neutral20

val success110: Color get() = AppColors.success110Color

val AmountHighlight: Color get() = AppColors.colorPrimary

val BackgroundLight: Color get() = AppColors.bgColor

val buttonTextColor: Color get() = AppColors.colorPrimary

val InsuranceErrorBackground: Color get() = AppColors.error5Color

val progressColor: Color get() = AppColors.colorPrimary

val TextFieldText: Color get() = AppColors.primaryTextColor
