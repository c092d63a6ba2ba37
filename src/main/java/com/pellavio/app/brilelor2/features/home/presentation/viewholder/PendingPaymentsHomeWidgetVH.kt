/*
 * Hosts the pending-payments Compose widget inside a list row built from an inflated XML binding.
 * createItemView returns that binding's root. bind casts the generic template data to the widget's
 * view data and then sets the Compose content, which routes the widget's two navigation actions to
 * the callback cast as a listener.
 */
package com.pellavio.app.brilelor2.features.home.presentation.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import widgetlisteners.PendingPaymentsListener
import com.brilelor.pendingpayments.presentation.pendingpaymentwidget.ui.PendingPaymentsWidget
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.databinding.TemplateAbsSchemesBinding
import com.pellavio.app.brilelor2.features.home.presentation.model.PendingPaymentsHomeWidgetViewData
import com.pellavio.app.brilelor2.model.TemplateData
import com.pellavio.app.brilelor2.utilities.BaseItemViewHolder
import payments.IPendingPaymentsAnalytics

class PendingPaymentsHomeWidgetVH(
    layoutInflater: LayoutInflater,
    group: ViewGroup?,
    private val pendingPaymentsAnalytics: IPendingPaymentsAnalytics
) : BaseItemViewHolder(layoutInflater, group) {

    /**
     * Inflated against the parent without attaching, so the root gets its layout params from the XML.
     */
    private val binding = TemplateAbsSchemesBinding.inflate(layoutInflater, group, false)

    private val listener: PendingPaymentsListener?
        get() {
            // Looked up on each read rather than stored, so the lambdas below use whatever
            // callback is set when a click happens. A null callback gives null, but a non-null
            // callback of another type throws ClassCastException.
            return callback as PendingPaymentsListener?
        }

    override fun bind(data: TemplateData) {
        // Throws ClassCastException if the data is any other TemplateData type.
        bindHomeWidget(data as PendingPaymentsHomeWidgetViewData)
    }

    override fun createItemView(layoutInflater: LayoutInflater, group: ViewGroup?): View {
        return binding.root
    }

    fun bindHomeWidget(template: PendingPaymentsHomeWidgetViewData) {
        // Each bind calls setContent again, which replaces the previous composition with one built
        // from the new template.
        binding.composeView.setContent {
            AppTheme {
                PendingPaymentsWidget(
                    modifier = Modifier
                        .padding(horizontal = dimens().horizontalPadding)
                        .padding(top = dimens().topPadding, bottom = dimens().bottomPadding),
                    screenName = "Homepage",
                    pendingPaymentWidgetData = template.pendingPaymentWidgetViewData,
                    pendingPaymentsAnalytics = pendingPaymentsAnalytics,
                    navigateToViewAllOrders = { listener?.onPendingPaymentsSeeAllClicked() },
                    navigateToAllocateMoney = { listener?.onPendingPaymentsClicked() },
                )
            }
        }
    }
}
