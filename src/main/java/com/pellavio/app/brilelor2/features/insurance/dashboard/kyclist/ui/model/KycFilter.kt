/*
 * The nested KycStatus and GenderFilter are separate types from the top-level classes of the same
 * names.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.kyclist.ui.model

sealed class KycFilter : Filter {
    open class KycStatus : KycFilter()
    open class GenderFilter : KycFilter()
}
