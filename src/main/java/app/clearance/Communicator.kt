package app.clearance

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Carries the home screen's "centre data loaded" signal to the drawer, which then redraws the
 * profile and the pending-documents entry. One instance is shared by both screens.
 */
class Communicator {
    private val _events = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = _events

    suspend fun onCenterDataLoaded() {
        _events.emit(Unit)
    }
}
