/*
 * Shows a Compose blocker screen whose callback starts MainActivity and finishes this activity.
 * Before that, onCreate applies the saved language. When none is stored, it falls back to "hi" and
 * saves it.
 */
package com.pellavio.app.brilelor2.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.extensions.setAppLanguage
import com.pellavio.app.brilelor2.features.osblocker.OutstandingBlockerScreen
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.LocaleUtils

class OSBlockerActivity : OSBlockerBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val language = AppPreference.getString("language")
        if (language.isNotEmpty()) {
            setAppLanguage(this@OSBlockerActivity, language)
        } else {
            setAppLanguage(this@OSBlockerActivity, "hi")
            AppPreference.putString("language", "hi")
        }
        setContent {
            AppTheme {
                OutstandingBlockerScreen(
                    launchHomeScreen = {
                        val mainAppIntent = Intent(this@OSBlockerActivity, MainActivity::class.java)
                        startActivity(mainAppIntent)
                        finish()
                    },
                )
            }
        }
    }

    /**
     * This runs before onCreate, so the base context is already wrapped with the stored locale
     * when the content is set.
     */
    override fun attachBaseContext(base: Context) {
        val wrappedContext = LocaleUtils.wrapContextWithLocale(base)
        super.attachBaseContext(wrappedContext)
    }
}
