/*
 * Describes an update as either idle or in progress with a completion percentage.
 */
package com.pellavio.app.brilelor2.inappupdate

sealed class UpdateState {
    class Progress(val completionPercentage: Int) : UpdateState()
    object Idle : UpdateState()
}
