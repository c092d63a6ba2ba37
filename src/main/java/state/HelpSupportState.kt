package state

import com.pellavio.app.brilelor2.features.help.data.HelpSupportData

/**
 * What the help screen shows: nothing loaded yet, or the FAQ items.
 */
sealed class HelpSupportState {
    object Initial : HelpSupportState()

    data class Loaded(val data: HelpSupportData) : HelpSupportState()
}
