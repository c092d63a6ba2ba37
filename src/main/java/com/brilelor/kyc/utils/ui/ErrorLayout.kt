/*
 * Gives kyc screens two ways to report a failure. ErrorLayout fills the available space and
 * centres a title. showToast shows a fixed failure message and needs no composition.
 */
package com.brilelor.kyc.utils.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.brilelor.kyc.KycStringIds
import com.brilelor.kyc.ui.theme.TextStyles
import com.brilelor.kyc.ui.theme.dimens

/**
 * A kyc screen's error message, centred over the screen.
 */
@Composable
fun ErrorLayout(title: String) {
    // fillMaxSize together with Center alignment puts the text in the middle of whatever space the
    // parent gives.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // dimens.large, 24 dp by default, pads every side so that long titles wrap away from the
        // edges, and TextAlign.Center centres the wrapped lines.
        Text(
            text = title,
            modifier = Modifier.padding(dimens.large),
            textAlign = TextAlign.Center,
            style = TextStyles.textParagraphT1()
        )
    }
}

/**
 * Tells the user, in a short toast, that the request failed.
 */
fun showToast(context: Context) {
    // Needs only a Context, so it can be called from code that is not composable, such as a
    // callback.
    Toast.makeText(context, KycStringIds.farmer_kyc_something_went_wrong, Toast.LENGTH_SHORT).show()
}
