/*
 * Reads the farmer's name, number and ids from the launching intent and passes them into the bank
 * details Compose navigation, wrapped in the app theme. The extras are read lazily, on first use
 * inside setContent, and a missing one becomes an empty string or 0. The navigation ends the
 * screen through the finishActivity callback, which calls finish().
 */
package com.pellavio.app.brilelor2.belvira.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import com.pellavio.app.brilelor2.compose.ui.theme.AppTheme
import com.pellavio.app.brilelor2.belvira.presentation.navigation.BankDetailsNavigation

class BankDetailsActivity : BankDetailsInjectActivity() {

    private val name by lazy { intent.getStringExtra(NAME) ?: "" }
    private val number by lazy { intent.getStringExtra(NUMBER) ?: "" }
    private val farmerId by lazy { intent.getLongExtra(FARMER_ID, 0L) }
    private val farmerAuthId by lazy { intent.getStringExtra(FARMER_AUTH_ID) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarColor(isTwoFootnoteToolbar = true)
        setContent {
            AppTheme {
                BankDetailsNavigation(
                    name = name,
                    number = number,
                    farmerId = farmerId,
                    farmerAuthId = farmerAuthId,
                    finishActivity = { finish() },
                )
            }
        }
    }

    companion object {
        /**
         * Extra keys under which the launcher must put the values read above.
         */
        private const val NAME = "name"
        private const val NUMBER = "number"
        private const val FARMER_ID = "farmer_id"
        private const val FARMER_AUTH_ID = "farmer_auth_id"
    }
}
