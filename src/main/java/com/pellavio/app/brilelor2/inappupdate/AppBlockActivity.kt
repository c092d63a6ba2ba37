/*
 * Shows a screen that keeps the user out of the app until it is updated. The title is
 * BrilelorFirebaseUtils.forceUpdateBlockMessage, or the app_blocked string when that message is
 * blank. The button opens the app's Play Store listing. Both the button and back navigation then
 * close the whole task with finishAffinity, and each resume logs a block-page view.
 */
package com.pellavio.app.brilelor2.inappupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.databinding.ActivityAppBlockBinding
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import javax.inject.Inject

class AppBlockActivity : AppBlockActivityBase() {

    @Inject
    lateinit var appUpdateAnalysis: InAppUpdateAnalytics

    private val binding by lazy {
        ActivityAppBlockBinding.inflate(LayoutInflater.from(this))
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setTitle(getString(AppStringResources.app_name))
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun setupTitle() {
        val userPrompt = BrilelorFirebaseUtils.forceUpdateBlockMessage
        // isBlank treats an empty message and a whitespace-only message alike, so both fall back
        // to the app_blocked string.
        if (userPrompt.isBlank()) {
            binding.tvTitle.text = getString(AppStringResources.app_blocked)
        } else {
            binding.tvTitle.text = userPrompt
        }
    }

    private fun setupVersionText() {
        binding.appVersion.text =
            getString(AppStringResources.app_version) + " 12.1.8"
    }

    private fun setupUpdateButton() {
        binding.btnCheckUpdate.setOnClickListener {
            try {
                openPlayStore(it)
            } catch (ex: ActivityNotFoundException) {
                AppUtils.showToast(getString(AppStringResources.app_not_found))
            }
        }
    }

    private fun openPlayStore(view: View?) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=$packageName"
                )
            )
        )
        // Ends this activity and every activity below it in the task, so no earlier screen of the
        // app is left to return to.
        finishAffinity()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back closes the whole task instead of revealing the screen beneath, and the toolbar
        // arrow takes the same path.
        finishAffinity()
    }

    private fun setupToolbar() {
        binding.toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolBar)
        setupActionBar()
        setupToolbar()
        setupTitle()
        setupUpdateButton()
        setupVersionText()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background logs another page view.
        appUpdateAnalysis.logUpdateCheck()
    }
}
