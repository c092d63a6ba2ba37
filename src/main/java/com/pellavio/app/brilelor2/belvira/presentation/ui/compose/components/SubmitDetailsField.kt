/*
 * Renders one read-only field of submitted details: a label, then the text value and an image from
 * a file path when either is present. It adds no container of its own, so the caller's layout
 * decides how the pieces are placed.
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellavio.app.brilelor2.compose.ui.components.loadImage
import com.pellavio.app.brilelor2.compose.ui.theme.labelTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.neutral100Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70Color
import com.pellavio.app.brilelor2.compose.ui.theme.subtitleTextStyle

@Composable
internal fun SubmitDetailsField(
    value: String? = null,
    label: Int,
    filePath: String? = null,
    appendStar: Boolean = true,
) {
    // The label gets a trailing asterisk unless appendStar is false. For example, a resource
    // reading Name shows as Name* by default.
    Text(
        text = stringResource(label) + if (appendStar) "*" else "",
        modifier = Modifier
            .padding(top = 24.dp),
        style = labelTextStyle(neutral70Color)
    )
    // A null, empty or whitespace-only value skips the value text, so only the label shows.
    if (!value.isNullOrBlank()) {
        Text(
            text = value,
            style = subtitleTextStyle(neutral100Color),
        )
    }
    // The image is drawn only for a non-blank path, 200 dp tall and spanning the full width.
    if (!filePath.isNullOrBlank()) {
        loadImage(
            filePath,
            Modifier
                .padding(top = 4.dp)
                .height(200.dp)
                .fillMaxWidth()
        )
    }
}
