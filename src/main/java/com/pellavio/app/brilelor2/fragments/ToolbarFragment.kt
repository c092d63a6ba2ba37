/*
 * Base fragment that takes over the host BaseActivity's action bar and toolbar theming.
 * setupToolbar stores the activity's supportActionBar in mActionBar, colours it, and hides the
 * activity's toolbar view. onResume shows the stored bar and calls resetToolbar, which subclasses
 * override to set titles. restoreToolbar reverses this and clears mActionBar. The helpers act only
 * when the host is a BaseActivity, or a DrawerBaseActivity for the drawer, and do nothing
 * otherwise.
 */
package com.pellavio.app.brilelor2.fragments

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.pellavio.app.brilelor2.activity.DrawerBaseActivity
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.activity.BaseActivity
import com.pellavio.app.brilelor2.extensions.setGone
import com.pellavio.app.brilelor2.extensions.setVisible
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.utilities.AppUtils
import javax.inject.Inject

abstract class ToolbarFragment : Fragment() {
    /**
     * Called on every onResume and from restoreToolbar. While mActionBar is null the subtitle
     * reset is skipped, but the BaseActivity calls still run.
     */
    open fun resetToolbar() {
        (activity as? BaseActivity)?.updateToolbarMode(isTwoFootnoteToolbar = false)
        mActionBar?.setSubtitle(null)
        (activity as? BaseActivity)?.applyToolbarTitleStyle()
        setActivityToolbarVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        AppUtils.onFragmentDestroyed()
        super.onDestroy()
    }

    override fun onDestroyView() {
        val activity = requireActivity()
        AppUtils.detachFragment(activity, this)
        super.onDestroyView()
    }

    private var timeOpened: Long = 0
    /**
     * Null until setupToolbar runs on a BaseActivity host, and null again after restoreToolbar.
     */
    private var mActionBar: ActionBar? = null
    fun resetActionBar() {
        mActionBar?.setHomeAsUpIndicator(null)
        (activity as? BaseActivity)?.applyToolbarTitleMargin()
    }

    protected fun getActionBar(): ActionBar? {
        return mActionBar
    }

    open fun setupToolbar() {
        val activity = activity as? BaseActivity
        if (activity != null) {
            mActionBar = activity.supportActionBar
            setActionBarColor(ColorResIds.concrete)
            // Only the bar is hidden; mActionBar keeps its reference, and onResume shows it again.
            activity.supportActionBar?.hide()
            // The activity's own toolbar is hidden while this fragment drives the action bar
            try {
                // The !! throws when the view is absent, and the catch turns that into a printed
                // stack trace.
                val root_toolBar: View = activity.findViewById<View>(ResourceIds.toolBar)!!
                root_toolBar.setGone()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        if (mActionBar != null) {
            mActionBar!!.show()
        }
        resetToolbar()
        // resetToolbar runs before super.onResume, so subclass titles are set first.
        super.onResume()
    }

    fun isUnavailable(): Boolean {
        // True if any of the three holds: no activity, not added, or the app is in the background.
        return activity == null || !isAdded || Brilelor2.getInstance().isAppInBackground()
    }


    /**
     * Runs when the view is created; a fragment that tints the status bar does it here.
     */
    open fun setupStatusBar() {}

    /**
     * Locks the host's drawer closed, or unlocks it, when the host is a DrawerBaseActivity.
     */
    fun setDrawerEnabled(enabled: Boolean) {
        (activity as? DrawerBaseActivity)?.drawerLayout?.setDrawerLockMode(
            if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }

    fun setStatusBarColor(@ColorRes colorRes: Int) {
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()
        val callback = object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                try {
                    // The flag is set on every press that reaches this callback, before the
                    // enabled check.
                    Brilelor2.getInstance().isBackPressed = true
                    // Turns this callback off and hands the press on to the activity's dispatcher
                    if (isEnabled) {
                        // Disabling first means the re-dispatched press skips this callback and
                        // reaches the next handler or the activity's default. Without this, the
                        // press would come straight back here.
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                    activity?.finish()
                }
            }
        }

        // Tied to the view lifecycle, so the callback is removed with the view, and a recreated
        // view registers a fresh, enabled one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Returns null when mActionBar is null; if the context is null, a null background drawable is
     * passed.
     */
    fun setActionBarColor(@ColorRes colorRes: Int): Unit? =
        mActionBar?.setBackgroundDrawable(
            context?.let {
                ColorDrawable(
                    ContextCompat.getColor(
                        it,
                        colorRes
                    )
                )
            }
        )

    /**
     * Despite the name, this forwards the flag to applyStatusBarColor on a BaseActivity host.
     */
    fun setBackArrowVisible(isVisible: Boolean) {
        (activity as? BaseActivity)?.applyStatusBarColor(isVisible)
    }

    fun setActivityToolbarVisible(enable: Boolean): Unit? =
        (activity as? BaseActivity)?.applyStatusAndToolbarTheme(enable)

    fun restoreToolbar() {
        val activity = activity as? BaseActivity ?: return
        activity.updateToolbarMode(isTwoFootnoteToolbar = false)
        activity.applyToolbarTitleStyle()
        activity.applyStatusAndToolbarTheme(false)
        // mActionBar is set only so resetToolbar's subtitle reset reaches the bar. It is cleared
        // afterwards, so a later onResume leaves the bar to the activity.
        mActionBar = activity.supportActionBar
        resetToolbar()
        mActionBar = null
        activity.supportActionBar?.setSubtitle(null)
        activity.supportActionBar?.show()
        try {
            // Same guarded lookup as in setupToolbar, here making the activity's toolbar view
            // visible again.
            val root_toolBar: View = activity.findViewById<View>(ResourceIds.toolBar)!!
            root_toolBar.setVisible()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor
}
