/*
 * Hosts the scheme-detail Compose screen. onCreate applies the status bar style and the saved
 * language, then reads the scheme id extra and passes it, the view model and callback references
 * to TbsNavigation inside AppTheme. The callbacks lead back into this activity, which hands
 * ledger, product-list and session-expiry actions to the injected ExternalCommunicationModule, and
 * finishes with RESULT_OK on back. The lateinit fields are read from onCreate onward, so they must
 * be injected by then.
 */
package com.solrotec.presentation.tbsschemedetail.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.brilelor.core_ui.theme.AppTheme
import com.solrotec.presentation.StringRes
import com.solrotec.presentation.extensions.applyStatusBarStyle
import com.solrotec.presentation.extensions.setAppLocale
import com.solrotec.presentation.extensions.showToast
import com.solrotec.presentation.navigation.TbsNavigation
import com.solrotec.presentation.tbsschemedetail.TbsGarviDorViewModel
import dependencies.AbsPreferences
import dependencies.ExternalCommunicationModule
import app.firebase.FirebaseUtils
import javax.inject.Inject

class TbsDetailActivity : TbsDetailBaseActivity() {

    @Inject
    lateinit var absExternalCommunicationModule: ExternalCommunicationModule

    @Inject
    lateinit var firebaseUtils: FirebaseUtils

    @Inject
    lateinit var absPreferences: AbsPreferences

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: TbsGarviDorViewModel by viewModels()

    private fun navigateBack() {
        // Reports RESULT_OK to the launching activity before the activity closes.
        setResult(RESULT_OK)
        finish()
    }

    private fun navigateToLedger() {
        absExternalCommunicationModule.openLedger(this)
    }

    private fun showSessionExpiredDialog() {
        absExternalCommunicationModule.showSessionExpiredDialog(this@TbsDetailActivity)
    }

    private fun applyPreferences() {
        setAppLocale(this, absPreferences.getLanguage())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarStyle()
        // Runs before setContent so that strings composed later use the saved language.
        applyPreferences()
        // Without a "scheme_id" extra no content is set; a toast is shown and the activity finishes.
        val schemeId = intent.getStringExtra("scheme_id")
        if (schemeId != null) {
            setContent {
                AppTheme {
                    // Navigation stays in the activity; the composables only invoke these bound
                    // references.
                    TbsNavigation(
                        schemeId = schemeId,
                        viewModel = viewModel,
                        finishActivity = ::navigateBack,
                        firebaseUtils = firebaseUtils,
                        onSessionExpired = ::showSessionExpiredDialog,
                        navigateToTbsProductList = ::navigateToTbsProductList,
                        navigateToLedger = ::navigateToLedger,
                    )
                }
            }
        } else {
            this.showToast(
                this.getString(
                    StringRes.invalid_scheme_id
                )
            )
            finish()
        }
    }

    private fun navigateToTbsProductList(
        variantIds: String,
        schemeId: String,
        schemeName: String
    ) {
        absExternalCommunicationModule.openSchemeProducts(this, variantIds, schemeId, schemeName)
        // The click is recorded only after openSchemeProducts returns, so an exception there skips
        // tracking.
        viewModel.trackPrimaryClick()
    }
}
