/*
 * Base activity that binds a drawer layout, progress bar, failure layout and toolbar each time
 * content is set through either `setContentView` override. `bindViews` looks the views up by id
 * and then runs `setupToolbar2`, which installs the toolbar as the support action bar and passes
 * it to `setGone`. `enterFullscreenMode` finds the toolbar again, gives it a menu icon and makes
 * its navigation click toggle the start drawer. `drawerLayout` and `feedFailLayout` throw if read
 * before binding, or if the layout lacks those ids.
 */
package com.pellavio.app.brilelor2.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.extensions.setGone

abstract class DrawerBaseActivity : BaseActivity() {
    private var _drawerLayout: DrawerLayout? = null
    private var _progressBar: ProgressBar? = null
    private var _feedFailLayout: LinearLayout? = null
    private var mToolbar: Toolbar? = null

    /**
     * The `!!` getters throw a NullPointerException until `bindViews` has found the view;
     * `progressBar` stays nullable, so callers must handle a layout without one.
     */
    val feedFailLayout get() = _feedFailLayout!!
    val drawerLayout get() = _drawerLayout!!
    val progressBar get() = _progressBar


    /**
     * The drawer closes only when it is open and not locked open; otherwise it opens unless locked
     * closed. For example, an open unlocked drawer closes, and a closed drawer locked closed stays
     * shut.
     */
    private fun toggleDrawer() {
        val mode = drawerLayout.getDrawerLockMode(GravityCompat.START)
        if (drawerLayout.isDrawerOpen(GravityCompat.START) && mode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else if (mode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    override fun enterFullscreenMode() {
        supportActionBar?.setHomeButtonEnabled(true)
        // If the current layout has no `toolBar` id, `findViewById` returns null and the icon and
        // listener are skipped.
        findViewById<Toolbar>(R.id.toolBar)?.apply {
            navigationIcon = ContextCompat.getDrawable(this@DrawerBaseActivity, R.drawable.menu_black)
            setNavigationOnClickListener { toggleDrawer() }
        }
    }

    open fun setupToolbar2() {
        mToolbar = findViewById(R.id.toolBar)
        mToolbar?.apply {
            title = ""
            setSupportActionBar(this)
        }
        mToolbar?.setGone()
    }

    /**
     * Overrides that skip `super` leave the fields null, so `drawerLayout` and `feedFailLayout`
     * would throw.
     */
    protected open fun bindViews() {
        _drawerLayout = findViewById(R.id.drawer_layout)
        _progressBar = findViewById(R.id.progress_bar)
        _feedFailLayout = findViewById(R.id.feed_fail_layout)
        setupToolbar2()
    }

    fun addCustomToolbarView(view: View) {
        mToolbar?.addView(view)
    }

    fun removeCustomToolbarView(view: View) {
        mToolbar?.removeView(view)
    }

    /**
     * Both overloads rebind, so the fields follow whichever layout was set last.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        bindViews()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        bindViews()
    }
}
