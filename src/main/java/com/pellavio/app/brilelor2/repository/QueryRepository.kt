package com.pellavio.app.brilelor2.repository

import android.content.Context
import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.NetworkManager
import app.compose.stability.ComposeStableMarker

/**
 * @property context The context.
 * @property apiClient The component provider for API interactions.
 * @property networkManager Manages network operations.
 */
class QueryRepository(
    private val context: Context,
    private val apiClient: ComponentProvider,
    private val queryBuilder: ComposeStableMarker,
    private val networkManager: NetworkManager
) {
    /**
     * Stays at its default because this class offers no setter.
     */
    private var screenName = "ScreenUnknown"
}
