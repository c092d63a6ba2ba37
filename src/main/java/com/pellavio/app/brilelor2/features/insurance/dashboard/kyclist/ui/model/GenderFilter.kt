/*
 * Closed set of three gender choices, each a singleton implementing Filter.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model

sealed class GenderFilter : Filter {
    object All : GenderFilter()
    object Male : GenderFilter()
    object Female : GenderFilter()
}
