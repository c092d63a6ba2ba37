/*
 * Returns the same AutoPayMandate it receives, applying no conversion and keeping no state between
 * calls.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.repository

import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AutoPayMandate

internal object MandateDetailIdentity : (AutoPayMandate) -> AutoPayMandate {
    override fun invoke(mandate: AutoPayMandate) = mandate
}
