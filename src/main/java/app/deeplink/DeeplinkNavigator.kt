/*
 * Opens a screen for a non-empty route string: FragmentRouter builds the fragment from the route
 * and the optional bundle, then FragmentTransactionHelper adds it to the given activity, and the
 * transaction is put on the back stack and committed.
 */
package app.deeplink

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pellavio.app.brilelor2.utilities.FragmentRouter
import com.pellavio.app.brilelor2.utilities.FragmentTransactionHelper

class DeeplinkNavigator(
    private val activity: FragmentActivity
) {

    fun navigate(
        deeplink: String,
        bundle: Bundle? = null
    ) {
        if (!TextUtils.isEmpty(deeplink)) {
            val fragment: Fragment = FragmentRouter.createFragmentForRoute(
                fragmentTag = deeplink,
                bundle = bundle
            )

            FragmentTransactionHelper
                .addFragment(activity, fragment)
                .addToBackStack("")
                .commit()
        }
    }
}
