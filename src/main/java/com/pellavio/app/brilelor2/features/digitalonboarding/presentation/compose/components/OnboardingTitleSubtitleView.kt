/*
 * Renders an onboarding heading block: a title with a subtitle beneath it. Each is drawn only when
 * its string has non-blank content. Both use matching 20dp side padding so they align.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brilelor.androidbase.helper.isFalse
import com.pellavio.app.brilelor2.compose.ui.theme.neutral60Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.spacing
import com.pellavio.app.brilelor2.compose.ui.theme.text14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp

@Composable
fun OnboardingTitleSubtitleView(title: String?, subtitle: String?) {
    // Because this check already rules out null, the `?: ""` fallback below only satisfies the
    // nullable type and never supplies the text.
    if (title.isNullOrBlank().isFalse())
        Text(
            modifier = Modifier.padding(
                top = 24.dp,
                start = 20.dp,
                end = 20.dp
            ),
            text = title ?: "",
            style = text16Sp(neutral90Color),
        )
    // The subtitle's 4dp top gap assumes the title sits above; with no title it starts just 4dp
    // from the preceding content.
    if (subtitle.isNullOrBlank().isFalse())
        Text(
            modifier = Modifier.padding(
                top = 4.dp,
                start = 20.dp,
                end = 20.dp
            ),
            text = subtitle ?: "",
            style = text14Sp(neutral60Color, lineHeight = spacing().xl.value.sp),
        )
}
