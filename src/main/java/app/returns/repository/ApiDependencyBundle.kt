/*
 * Bundles the same three collaborators, a component provider, network manager and Context, passed
 * in at construction.
 */
package app.returns.repository

import android.content.Context
import app.tracking.ComponentProvider
import com.pellavio.app.brilelor2.NetworkManager

class ApiDependencyBundle (
    private val apiClient: ComponentProvider,
    private val networkManager: NetworkManager,
    private val context: Context
)
