/*
 * Lists notifications with an unread dot, and routes a tap on a row. A tap first sends an
 * analytics bundle, then writes to the local table. For "pho" and "nho" screens the row is
 * deleted; for all others it is updated. Unless the screen is the notification-list route, the tap
 * then navigates. A non-empty deep link goes to DeepLinkFragmentManager. Otherwise the screen
 * value picks the payment activity, the payment history fragment or a PDF viewer for a downloaded
 * invoice. Screen values that match nothing get only the analytics and database steps.
 */
package com.pellavio.app.brilelor2.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.activity.PaymentRZPActivity
import com.pellavio.app.brilelor2.analytics.NotificationAnalytics
import com.pellavio.app.brilelor2.databinding.TemplateNotificationsBinding
import com.pellavio.app.brilelor2.deeplink.DeepLinkFragmentManager
import com.pellavio.app.brilelor2.extensions.findActivity
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.OnlineOrdersAnalytics
import com.pellavio.app.brilelor2.fragments.PaymentHistoryTabFragment
import com.pellavio.app.brilelor2.model.NotificationContent
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DatabaseUtils
import com.pellavio.app.brilelor2.utilities.TypedPayload
import java.io.File

class NotificationAdapter(
    private var notificationList: List<NotificationContent>,
    private val notificationAnalytics: NotificationAnalytics,
    private val onlineOrdersAnalytics: OnlineOrdersAnalytics
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NotificationViewHolder {
        val itemBinding: TemplateNotificationsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.template_notifications, viewGroup, false)
        return NotificationViewHolder(itemBinding)
    }

    override fun onBindViewHolder(itemRowViewHolder: NotificationViewHolder, position: Int) {
        val notificationContent: NotificationContent = notificationList[position]
        itemRowViewHolder.bind(notificationContent)

        // Both states are set because recycled holders keep the previous item's visibility.
        if (notificationContent.read) {
            itemRowViewHolder.itemRowBinding.unReadIcon.visibility = View.GONE
        } else {
            itemRowViewHolder.itemRowBinding.unReadIcon.visibility = View.VISIBLE
        }

        // The listener captures this position's notificationContent and is re-set on each bind, so
        // a recycled row never acts on an older item.
        itemRowViewHolder.itemRowBinding.backView.setOnClickListener {
            notificationAnalytics.onNotificationClickedInside(buildAnalyticsBundle(notificationContent))
            val typedPayload = TypedPayload()
            typedPayload.type = R.string.notifications
            typedPayload.setData(notificationContent)
            
            // Both screens delete the record and report the screen value to the online-orders
            // tracker. Every other tap updates the record through typedPayload, tagged with
            // R.string.notifications.
            when {
                notificationContent.screen == "pho" || notificationContent.screen == "nho" -> {
                    DatabaseUtils.deleteDataInTable(notificationContent)
                    onlineOrdersAnalytics.trackInAppNotificationClick(notificationContent.screen)
                }
                else -> DatabaseUtils.updateDataInTable(typedPayload)
            }
            // These screens stop after analytics and the database write, with no navigation.
            if (notificationContent.screen?.contains("brilelor/notification_list") == true) return@setOnClickListener
            handleNotificationAction(notificationContent, itemRowViewHolder.itemRowBinding.root.context)
        }
    }

    inner class NotificationViewHolder(itemRowBinding: TemplateNotificationsBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {

        /**
         * Exposed read-only so onBindViewHolder can reach unReadIcon and backView.
         */
        var itemRowBinding: TemplateNotificationsBinding = itemRowBinding
            private set

        fun bind(notificationContent: NotificationContent) {
            itemRowBinding.setNotificationContent(notificationContent)
            itemRowBinding.executePendingBindings()
        }

    }

    private fun handleNotificationAction(
        notificationContent: NotificationContent,
        context: Context
    ) {
        // A non-empty deepLink takes priority over screen. After the isEmpty check the `?: ""`
        // only satisfies the String type.
        if (!TextUtils.isEmpty(notificationContent.deepLink)) {
            openDeepLink(notificationContent.deepLink ?: "", context, notificationContent)
            return
        }

        // "pho", "nho" and any unmatched screen fall through with no action.
        when (notificationContent.screen) {
            "brilelor/payment-start" -> {
                context.startActivity(Intent(context, PaymentRZPActivity::class.java))
            }

            "brilelor/payment-history" -> {
                // Needs the row's context to resolve to a FragmentActivity for the cast to
                // succeed.
                AppUtils.openFragment(
                    context.findActivity() as FragmentActivity,
                    PaymentHistoryTabFragment.newInstance()
                )
            }
            
            "INVOICE_DOWNLOAD" -> {
                // A null filePath does nothing; a path to a file that no longer exists shows the
                // file_not_found toast.
                if (notificationContent.filePath != null) {
                    val pdfFile = notificationContent.filePath?.let { File(it) }
                    if (pdfFile != null && pdfFile.exists()) {
                        // The authority must match a FileProvider declared in the manifest, or
                        // getUriForFile throws IllegalArgumentException.
                        val pdfUri = FileProvider.getUriForFile(
                            context,
                            "com.pellavio.app.brilelor2.provider",
                            pdfFile
                        )
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(pdfUri, "application/pdf")
                            // Lets the receiving viewer read the content URI; without it the
                            // viewer cannot open the private file.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        // startActivity throws when no installed app handles PDFs; that case shows
                        // app_not_found instead of crashing.
                        try {
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            AppUtils.showToast(context.getString(R.string.app_not_found))
                        }
                    } else {
                        AppUtils.showToast(context.getString(R.string.file_not_found))
                    }
                }
            }
        }
    }

    /**
     * The three content types whose analytics label is replaced by the notification id.
     */
    private fun isProductNotification(contentType: String?) =
        "product_price_drop" == contentType || "product_introduced" == contentType || "product_hot_selling" == contentType


    private fun openDeepLink(
        deeplink: String,
        context: Context,
        notificationContent: NotificationContent
    ) {
        // The notification's amount is passed in the bundle under "amount" for the deep-link
        // target.
        DeepLinkFragmentManager(context)
            .setOnHandleListener(NotificationDeepLinkCallback())
            .handleDeepLink(
                deeplink,
                true,
                bundleOf("amount" to notificationContent.amount)
            )
    }

    private fun buildAnalyticsBundle(notificationContent: NotificationContent) =
        Bundle().apply {
            putString("eventCategory", notificationContent.eventCategory)
            putString("eventLabel", notificationContent.eventLabel)
            putString("category", notificationContent.category)
            // Product notifications report their id as the event label
            if (isProductNotification(notificationContent.contentType)) {
                // Same key as above, so the earlier String label is overwritten with a Long. For
                // example, a product_price_drop with id 42 sends eventLabel = 42L.
                putLong(
                    "eventLabel",
                    notificationContent.notificationId.toLong()
                )
            }
        }

    /**
     * Nothing further runs once the deep link has been handled.
     */
    class NotificationDeepLinkCallback : DeepLinkFragmentManager.OnHandleListener {
        override fun onHandled() = Unit
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

}
