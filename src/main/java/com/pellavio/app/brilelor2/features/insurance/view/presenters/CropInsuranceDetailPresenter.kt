/*
 * Prepares what the crop insurance detail screen shows from one bound CropInsurance: formatted
 * dates, sum insured and premium texts with spans, a benefits adapter with its horizontal layout
 * manager, and the storage-permission flow that downloads the policy PDF. bind stores the policy
 * that the getters read, so before a successful bind they return null or text built from zero.
 * registerPermissionLauncher must run before launchWriteStoragePermission or release, because both
 * touch the lateinit launcher and throw otherwise. setTncUrl likewise feeds openTncLink.
 */
package com.pellavio.app.brilelor2.features.insurance.view.presenters

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.adapter.TemplateListAdapter
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.features.farmersales.model.CropInsurance
import com.pellavio.app.brilelor2.features.insurance.InsuranceBenefitMapper
import com.pellavio.app.brilelor2.permissions.Permissions
import com.pellavio.app.brilelor2.permissions.PermissionResultHandler
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import com.pellavio.app.brilelor2.utilities.HandleLinkUtils
import permissionsmanager.PermissionsManager
import callback.PermissionCallback
import viewholder.ViewHolderFactoryRegistry
import app.ui.contract.PdfDownloader

class CropInsuranceDetailPresenter(
    private val templateHelper: InsuranceBenefitMapper,
    private val permissionsManager: PermissionsManager,
    private val permissionsHandler: PermissionResultHandler,
    private val attachmentUtils: PdfDownloader,
    private val handleLinkUtils: HandleLinkUtils
) {
    private lateinit var writeStoragePermissionsLauncher: PermissionLauncher
    private var cropInsurance: CropInsurance? = null
    private var tncUrl: String? = null
    private var benefitsAdapterField: TemplateListAdapter? = null

    /**
     * Returns null until the first non-null bind. Each bind swaps in a new adapter, so callers
     * must read this again after binding rather than keep the old instance.
     */
    val benefitsAdapter: TemplateListAdapter?
        get() = benefitsAdapterField

    val policyTypeName: String?
        get() = cropInsurance?.policyType?.name

    val startDate: String?
        get() = cropInsurance?.startDateInShortUTC?.let {
            DateTimeUtils.convertUtcToIst(it, "dd-MMM-yyyy")
        }

    val endDate: String?
        get() = cropInsurance?.endDateInLongUTC?.let {
            DateTimeUtils.convertUtcToIst(it, "dd-MMM-yyyy")
        }

    fun launchWriteStoragePermission() {
        writeStoragePermissionsLauncher.launch()
    }

    fun getCostText(context: Context): SpannableString {
        // A null policy makes the comparison null == 0.0, which is false, so the regular premium
        // text is built. Only a cost of exactly zero picks the free layout.
        return if (cropInsurance?.costToFarmer?.toDouble() == 0.0) {
            buildFreePremiumText(context)
        } else {
            buildPremiumText(context)
        }
    }

    fun getSumInsuredText(context: Context): String {
        return context.getString(
            AppStringResources.upto,
            AppUtils.formatPrice(
                context,
                cropInsurance?.sumInsured?.toDouble() ?: 0.0
            )
        )
    }

    fun getLayoutManager(context: Context): LinearLayoutManager {
        return object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            // Each item takes three quarters of the list's width.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                // Runs whenever the list checks an item's layout params and sets the width as a
                // side effect; for example, a 400 px wide list gives items 300 px.
                val width = getWidth()
                lp.width = (width * 0.75).toInt()
                return true
            }
        }
    }

    fun getPolicyTypeLabel(context: Context): String? {
        return policyTypeName
    }

    fun hasPdfLink(): Boolean {
        return cropInsurance?.pdfShortLink != null
    }

    /**
     * Creates the launcher for the legacy storage permissions and attaches it to the fragment. The
     * callback is tied to this view, whose context later drives the download.
     */
    fun registerPermissionLauncher(fragment: Fragment, view: View) {
        val callback = createPermissionsCallback(view)
        writeStoragePermissionsLauncher = permissionsManager.createLauncher(
            Permissions.getLegacyStoragePermissions(),
            callback
        )
        writeStoragePermissionsLauncher.registerFragment(fragment)
    }

    fun bind(cropInsurance: CropInsurance?, provider: ViewHolderFactoryRegistry): Unit? {
        // A null policy leaves the stored policy and adapter untouched and returns null; otherwise
        // the benefits are mapped to templates and loaded into a new adapter.
        return cropInsurance?.let {
            this.cropInsurance = it
            benefitsAdapterField = TemplateListAdapter(provider)
            benefitsAdapterField?.replaceItems(templateHelper.toTemplates(it.benefits))
        }
    }

    fun setTncUrl(url: String?) {
        tncUrl = url
    }

    fun openTncLink(context: Context): Unit? {
        return tncUrl?.let { handleLinkUtils.openLink(it) }
    }

    fun release() {
        writeStoragePermissionsLauncher.unregister()
        permissionsHandler.dismissMessage()
    }

    private fun createPermissionsCallback(view: View): PermissionCallback {
        return permissionsHandler.createPermissionCallback(view) {
            val url = cropInsurance?.pdfShortLink?.let { "https://$it" }.orEmpty()
            attachmentUtils.downloadPDF(
                view.context,
                url,
                view.context.getString(AppStringResources.downloading_insurance_policy),
                view.context.getString(AppStringResources.insurance_terms_detail)
            )
        }
    }

    private fun buildFreePremiumText(context: Context): SpannableString {
        val premiumText = AppUtils.formatPrice(
            context,
            cropInsurance?.premiumOption?.totalPremiumAmount.doubleOrZero()
        )
        val freeLabel = context.getString(AppStringResources.free_caps)
        val unitsLabel = context.getString(AppStringResources.per_unit_label)
        // The text has the form "premium free units" with the price first, so indexOf(premiumText)
        // finds it at 0.
        val spanText = SpannableString("$premiumText $freeLabel $unitsLabel")
        // The full premium is struck through and greyed, while only the free label gets the accent
        // colour.
        spanText.setSpan(
            StrikethroughSpan(),
            spanText.indexOf(premiumText),
            spanText.indexOf(premiumText) + premiumText.length,
            34
        )
        spanText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, ColorResIds.light_grey)),
            spanText.indexOf(premiumText),
            spanText.indexOf(premiumText) + premiumText.length,
            34
        )
        spanText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, ColorResIds.color_F0712A)),
            spanText.indexOf(freeLabel),
            spanText.indexOf(freeLabel) + freeLabel.length,
            34
        )
        return spanText
    }

    private fun buildPremiumText(context: Context): SpannableString {
        // The total premium is shown only when it is non-zero and differs from the farmer's cost.
        // For example, a total of 500 with a cost of 200 gives the struck 500, then 200, then the
        // per-unit label, while equal values give just the cost and the label.
        val premiumText = cropInsurance?.premiumOption?.let { option ->
            if (option.totalPremiumAmount != 0.0 && option.costToFarmer != option.totalPremiumAmount) {
                AppUtils.formatPrice(context, option.totalPremiumAmount.doubleOrZero())
            } else {
                null
            }
        }
        val costText = AppUtils.formatPrice(
            context,
            cropInsurance?.costToFarmer?.toDouble().doubleOrZero()
        )
        val spanText = if (premiumText != null) {
            SpannableString("$premiumText $costText ${context.getString(AppStringResources.per_unit_label)}").apply {
                setSpan(
                    StrikethroughSpan(),
                    indexOf(premiumText),
                    indexOf(premiumText) + premiumText.length,
                    34
                )
            }
        } else {
            null
        }

        // When no struck premium applies, the fallback holds only the formatted cost and the
        // per-unit label, with no spans.
        return spanText
            ?: SpannableString("$costText ${context.getString(AppStringResources.per_unit_label)}")
    }
}
