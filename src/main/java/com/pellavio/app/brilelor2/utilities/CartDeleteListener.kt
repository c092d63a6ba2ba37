package com.pellavio.app.brilelor2.utilities

/**
 * Told when the user removes an item from a list of picked items (the ticket form's images); path
 * names the removed item.
 */
interface CartDeleteListener {
    fun removeImage(path: String)
}
