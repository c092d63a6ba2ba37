/*
 * Shows a bottom-sheet dialog explaining how the insurance quota is worked out, built with Jetpack
 * Compose instead of an XML layout. onCreate applies a rounded bottom-sheet theme, then
 * onCreateView returns a ComposeView whose content is InsuranceQuotaInfo. That composable stacks a
 * close icon, a bold title and two explanatory texts in a gray column. Tapping the icon calls
 * dismiss(), which closes the sheet.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.compose.ui.theme.captionTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textBlack
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Must be shown through the fragment manager like any DialogFragment so that dismiss() has a
 * dialog to close.
 */
class QuotaInfoDialogFragment : BottomSheetDialogFragment() {

    /**
     * Reads dimensions and text sizes from the app theme helpers, so it must run inside the
     * ComposeView set up in onCreateView.
     */
    @Composable
    fun InsuranceQuotaInfo(){
        // Padding comes before background in the chain, so the gray fill is inset by
        // contentPadding on every side, and only the top two corners are rounded.
        Column(Modifier
            .fillMaxWidth()
            .padding(dimens().contentPadding)
            .background(
                color = Color.LightGray,
                shape = RoundedCornerShape(
                    topStart = dimens().cornerRadius,
                    topEnd = dimens().cornerRadius
                )
            )
        ) {
            // Because padding precedes clickable, the clickable area is the icon inside the
            // padding, not the padded margin.
            Icon(painter = painterResource(id = DrawableIds.ic_close),
                contentDescription = "close",
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(dimens().iconPadding)
                    .clickable { dismiss() } )

            Text(text = stringResource(id = AppStringResources.insurance_quota),
                style = TextStyle(
                    fontSize = textSizes().titleSize,
                    fontWeight = FontWeight.Bold,
                    color = textBlack
                )
            )
            // size sets width and height alike, but inside a Column only the height adds vertical
            // space.
            Spacer(modifier = Modifier.size(dimens().titleSpacing))
            Text(text = stringResource(id = AppStringResources.available_quota_decided_as),
                style = captionTextStyle().copy(
                    fontSize = textSizes().captionSize
                )
            )
            Spacer(modifier = Modifier.size(dimens().contentPadding))
            Text(text = stringResource(id = AppStringResources.total_unit_bought_logic),
                style = textMedium14Sp()
            )
            // Reuses cornerRadius as the bottom gap below the last text.
            Spacer(modifier = Modifier.size(dimens().cornerRadius))
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the rounded theme is not
        // applied.
        setStyle(STYLE_NORMAL, StyleResources.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context: Context = requireContext()
        // The ComposeView is created directly from the fragment's context, so the inflater and
        // container are not used to build it.
        val composeView = ComposeView(context).apply {
            setContent {
                InsuranceQuotaInfo()
            }
        }
        return composeView
    }
}
