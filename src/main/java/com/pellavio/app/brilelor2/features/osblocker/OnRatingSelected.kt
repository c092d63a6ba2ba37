package com.pellavio.app.brilelor2.features.osblocker

// Default rating callback that ignores the selection
object OnRatingSelected : (Int) -> Unit {
    /**
     * Ignores every rating value passed in, so selecting a rating does nothing.
     */
    override fun invoke(rating: Int) {
    }
}
