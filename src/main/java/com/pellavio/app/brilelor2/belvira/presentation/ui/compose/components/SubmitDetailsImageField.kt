/*
 * Shows a label for an image field of submitted details and, when a URL is present, the image
 * beneath it. Like the text variant, it places its elements straight into the caller's layout.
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
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70Color

@Composable
internal fun SubmitDetailsImageField(
    label: Int,
    fileUrl: String? = null,
) {
    // Unlike SubmitDetailsField, this label never gets an asterisk.
    Text(
        text = stringResource(label),
        modifier = Modifier
            .padding(top = 24.dp),
        style = labelTextStyle(neutral70Color)
    )
    // A null or blank URL leaves only the label. Otherwise the image is shown 200 dp tall at full
    // width.
    if (!fileUrl.isNullOrBlank()) {
        loadImage(
            fileUrl,
            Modifier
                .padding(top = 4.dp)
                .height(200.dp)
                .fillMaxWidth()
        )
    }

}
