/*
 * Renders a full-width footer block: a thin divider line above a padded cancel button. The
 * button's label is looked up from a string resource id, and its click is passed straight through
 * to onCancel.
 */
package com.brilelor.pendingpayments.presentation.alnezo.ui.components.pendingpayments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilelor.core_ui.theme.colorFFE6EBF0
import com.brilelor.core_ui.theme.getDimens

@Composable
fun CancelIntentSection(cancelButtonLabel: Int, onCancel: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = colorFFE6EBF0,
            thickness = getDimens().dividerThickness
        )
        // cancelButtonLabel is a resource id, not text. stringResource resolves it during
        // composition, so the label follows the current locale and configuration.
        CancelButton(
            modifier = Modifier.padding(
                horizontal = getDimens().horizontalSpacing,
                vertical = getDimens().verticalPadding
            ),
            text = stringResource(id = cancelButtonLabel),
            onClick = onCancel
        )
    }
}
