/*
 * Shows a home-screen widget inside a list item view holder, with the number of farmers awaiting
 * approval and a button to approve them. The content is drawn with Compose inside the compose view
 * of an inflated layout binding. bind stores the view data and sets the Compose content, and the
 * button sends the click to the holder's callback as an ApproveClickListener. Attaching or
 * recycling the view arms an impression flag. Detaching reports one impression with the pending
 * count, but only once data has been bound.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import widgetlisteners.ApproveClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.StringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.ui.theme.ThemeShapes
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.text12Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium16Sp
import com.pellavio.app.brilelor2.compose.utils.roundedBorder
import com.pellavio.app.brilelor2.features.welrevik.presentation.analytics.DCAuthAnalytics
import com.pellavio.app.brilelor2.features.home.presentation.model.PendingFarmersWidgetViewData
import com.pellavio.app.brilelor2.databinding.TemplateAbsSchemesBinding
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder

class PendingFarmersWidgetVH(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    private val dcAuthAnalytics: DCAuthAnalytics
) : BaseItemViewHolder(layoutInflater, group) {
    /**
     * Inflated without attaching to the parent; createItemView hands its root to the base holder.
     */
    private val binding: TemplateAbsSchemesBinding =
        TemplateAbsSchemesBinding.inflate(layoutInflater, group, false)

    private var viewItem: PendingFarmersWidgetViewData? = null
    /**
     * Armed on attach and on recycle, and cleared only after an impression is tracked. So each
     * attach-then-detach cycle with bound data sends at most one tracking call.
     */
    private var shouldCaptureImpression = false

    @Composable
    private fun PendingApplicationsView(pendingApplicationCount: Int) {
        // Modifier order matters here. White fills the whole area first, then the padding insets
        // everything after it, so the warning border and background sit inside a white margin.
        Box(
            modifier = Modifier
                .background(Color.White)
                .padding(dimens().horizontalPadding)
                .fillMaxWidth()
                .roundedBorder(
                    shape = ThemeShapes.card(),
                    color = AppColors.warning80
                )
                .background(AppColors.warning20, shape = ThemeShapes.card()),
            contentAlignment = Alignment.TopStart
        ) {
            // Box draws its children in order, so this centred image stays behind the text column
            // that follows.
            Image(
                painter = painterResource(id = DrawableIds.ic_bg_pf_widget),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
            Column(
                modifier = Modifier.padding(
                    horizontal = dimens().horizontalPadding,
                    vertical = dimens().topPadding
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The count is passed twice: once to choose the plural form and once as the format
                // argument. For example, 3 picks the form for 3 and puts 3 into the text.
                Text(
                    text = pluralStringResource(
                        StringResources.approve_d_farmers,
                        pendingApplicationCount,
                        pendingApplicationCount
                    ),
                    style = textMedium16Sp(AppColors.warning180)
                )
                Text(
                    text = stringResource(AppStringResources.important_step_credit),
                    modifier = Modifier.padding(top = dimens().textTopPadding),
                    style = text12Sp(color = AppColors.warning180)
                )
                // The click is routed through onApproveClicked rather than a listener passed in,
                // so it depends on the holder's callback.
                ApproveFarmersButton {
                    onApproveClicked()
                }
            }
        }
    }

    @Composable
    private fun ApproveFarmersButton(onClick: () -> Unit) {
        Button(
            onClick = onClick,
            modifier = Modifier
                .padding(top = dimens().topPadding)
                .clip(RoundedCornerShape(dimens().cornerRadius)),
            colors = ButtonDefaults.buttonColors(contentColor = Color.White, backgroundColor = AppColors.primary100Color),
            contentPadding = PaddingValues(
                horizontal = dimens().horizontalPadding,
                vertical = dimens().verticalPadding
            ),
            content = {
                Text(
                    text = "Approve Farmers",
                )
            },

        )
    }

    /**
     * A null callback makes this do nothing. A callback that is not an ApproveClickListener throws
     * ClassCastException, because the cast is not a safe cast.
     */
    private fun onApproveClicked() {
        (callback as ApproveClickListener?)?.onApproveClicked()
    }

    override fun createItemView(
        layoutInflater: LayoutInflater,
        group: ViewGroup?
    ): View = binding.root

    /**
     * Any TemplateData that is not PendingFarmersWidgetViewData throws ClassCastException here.
     * Otherwise it calls the typed overload below.
     */
    override fun bind(data: TemplateData) {
        bind(data as PendingFarmersWidgetViewData)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        shouldCaptureImpression = true
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // The impression is recorded when the view leaves, not when it appears. If nothing has
        // been bound yet, the flag stays armed for a later detach.
        if (shouldCaptureImpression) {
            viewItem?.let {
                dcAuthAnalytics.trackApproveBannerLanding(it.pendingFarmers)
                shouldCaptureImpression = false
            }
        }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        shouldCaptureImpression = true
    }

    /**
     * Stores the item for impression tracking. setContent replaces the earlier composition, so a
     * recycled holder shows the new count.
     */
    fun bind(template: PendingFarmersWidgetViewData) {
        viewItem = template
        binding.composeView.setContent {
            AppTheme {
                PendingApplicationsView(template.pendingFarmers)
            }
        }
    }
}
