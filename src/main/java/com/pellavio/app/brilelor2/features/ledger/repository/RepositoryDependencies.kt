/*
 * Groups the same context, API client and network manager the repository takes, all held
 * privately.
 */
package com.pellavio.app.brilelor2.features.ledger.repository

import android.content.Context
import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.NetworkManager

class RepositoryDependencies(
    private val context: Context,
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager
)
