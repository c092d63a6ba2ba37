/*
 * Gives back the same AutoPayMandate it is handed, leaving every field exactly as received, with
 * nothing copied.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AutoPayMandate

internal object CreateMandateIdentity : (AutoPayMandate) -> AutoPayMandate {
    override fun invoke(mandate: AutoPayMandate) = mandate
}
