/*
 * Shows a bordered, tinted card with a GST declaration heading, the declaration text and an
 * acknowledgement checkbox, or nothing at all when the declaration is blank. The checkbox is fully
 * controlled. Its checked state comes only from isConsentChecked, and a tap just invokes
 * onCheckedChange. The caller must update the consent flag and pass it back for the box to change.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.pellavio.app.brilelor2.compose.ui.theme.bodyMedium16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.fontSizes
import com.pellavio.app.brilelor2.compose.ui.theme.h3Bold18Sp
import com.pellavio.app.brilelor2.compose.ui.theme.neutral80Color
import com.pellavio.app.brilelor2.compose.ui.theme.neutral90Color
import com.pellavio.app.brilelor2.compose.ui.theme.secondary10Color
import com.pellavio.app.brilelor2.compose.ui.theme.secondary30Color
import com.pellavio.app.brilelor2.compose.ui.theme.smallShape
import com.pellavio.app.brilelor2.AppStringResources

@Composable
fun GstDeclarationView(
    gstDeclaration: String,
    isConsentChecked: Boolean,
    onCheckedChange: () -> Unit
) {
    // isNotBlank treats empty and whitespace-only strings alike. Either one removes the whole card
    // from the layout, including the consent checkbox.
    if (gstDeclaration.isNotBlank()) {
        // Modifier order matters here. The first padding acts as an outer margin. The border and
        // background share smallShape, so the fill stays inside the outline. The last padding
        // insets the content within the filled area.
        Column(
            modifier = Modifier
                .padding(dimensions.defaultPadding)
                .border(
                    width = dimensions.borderWidth,
                    color = secondary30Color,
                    shape = smallShape
                )
                .fillMaxWidth()
                .background(
                    color = secondary10Color,
                    shape = smallShape
                )
                .padding(dimensions.contentPadding)
        ) {
            Text(
                text = stringResource(id = AppStringResources.gst_declaration),
                style = h3Bold18Sp(
                    neutral90Color,
                    FontWeight.Bold,
                    fontSizes.headingSize
                )
            )

            Text(
                text = gstDeclaration,
                style = bodyMedium16Sp(
                    color = neutral80Color,
                    fontSize = fontSizes.bodySize
                ),
                modifier = Modifier.padding(
                    top = dimensions.itemSpacing,
                    bottom = dimensions.contentPadding
                )
            )

            // Spacing is placed only between the checkbox and its label, and the pair is packed to
            // the start and centered vertically.
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensions.itemSpacing, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The lambda discards the Boolean that Checkbox supplies, so the caller works out
                // the new consent value itself. The checkbox is drawn at defaultPadding size, not
                // at its default size.
                Checkbox(
                    checked = isConsentChecked,
                    onCheckedChange = { onCheckedChange() },
                    modifier = Modifier.size(dimensions.defaultPadding)
                )

                // The label has no click handler, so tapping only the checkbox itself triggers
                // onCheckedChange.
                Text(
                    text = stringResource(id = AppStringResources.i_acknowledge),
                    style = bodyMedium16Sp(
                        neutral90Color,
                        FontWeight.Medium,
                        fontSizes.labelSize
                    ),
                )
            }
        }
    }
}
