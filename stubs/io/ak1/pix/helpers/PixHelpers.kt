// Stand-in for the Pix image picker (io.ak1.pix, not served by Maven Central): only the members this app calls.
package io.ak1.pix.helpers

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.ak1.pix.models.Mode
import io.ak1.pix.models.Options

object PixPicker {
    /**
     * Shows the picker in the activity's container view. The picked items come back through
     * [resultCallback]: SUCCESS with their Uris (at most options.count), or BACK_PRESSED when the
     * user left without picking.
     */
    fun addPixToActivity(
        activity: FragmentActivity,
        containerId: Int,
        options: Options,
        resultCallback: (PixEventCallback.Results) -> Unit
    ) {
        val fragment = PixFragment()
        fragment.options = options
        fragment.resultCallback = resultCallback
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }
}

/**
 * Lets the user pick images or videos (as options.mode says) with the system's content picker and
 * reports them. The camera settings of [Options] are not used by that picker.
 */
class PixFragment : Fragment() {
    var options: Options = Options()
    var resultCallback: ((PixEventCallback.Results) -> Unit)? = null
    private var launched = false

    private val picker = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        deliver(uris)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launched = savedInstanceState?.getBoolean(KEY_LAUNCHED) ?: false
    }

    override fun onStart() {
        super.onStart()
        if (!launched) {
            launched = true
            picker.launch(if (options.mode == Mode.Video) "video/*" else "image/*")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_LAUNCHED, launched)
    }

    private fun deliver(uris: List<Uri>) {
        val results = if (uris.isEmpty()) {
            PixEventCallback.Results(emptyList(), PixEventCallback.Status.BACK_PRESSED)
        } else {
            PixEventCallback.Results(uris.take(options.count), PixEventCallback.Status.SUCCESS)
        }
        resultCallback?.invoke(results)
    }

    private companion object {
        const val KEY_LAUNCHED = "pix_picker_launched"
    }
}

object PixScreen {
    /** Lets the picker use the whole screen: the status bar is hidden. */
    fun setupScreen(activity: Activity) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())
    }
}

object PixColors {
    /** The color of a color resource, for the context's theme. */
    fun getColor(context: Context, colorResId: Int): Int = ContextCompat.getColor(context, colorResId)
}
