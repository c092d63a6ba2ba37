/*
 * Hosts the Pix camera and gallery picker and returns the picked media to the caller. onCreate
 * reads the allowed count and the photo or video mode from the intent, sets up the screen and
 * presets a cancelled result. When the window attaches, the picker is added only after the
 * maintenance check calls back. On success the items go back as a parcelable list with RESULT_OK
 * and the activity finishes.
 */
package com.pellavio.app.brilelor2.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.features.servermaintenance.ServerMaintenanceChecker
import io.ak1.pix.helpers.PixEventCallback
import io.ak1.pix.models.Flash
import io.ak1.pix.models.Mode
import io.ak1.pix.models.Options
import io.ak1.pix.models.Ratio
import io.ak1.pix.models.VideoOptions
import java.util.ArrayList
import javax.inject.Inject

class GalleryActivity : GalleryBaseActivity() {

    /**
     * These defaults hold until onCreate reads the extras, and they pick the mode and count used
     * in showCameraFragment.
     */
    private var videoCapture = false
    private var imageCount = 1

    @Inject
    lateinit var serverMaintenanceHelper: ServerMaintenanceChecker

    private fun showCameraFragment() {
        val options = Options()

        options.ratio = Ratio.RATIO_AUTO                       //Image/video capture ratio
        options.count = imageCount                                         //Number of images to restrict selection count
        options.isFrontFacing = false                                  //Front Facing camera on start
        options.path = "/tempImage"
        options.videoOptions = VideoOptions().apply {
            // 500 seconds is a little over eight minutes of recording.
            videoDurationLimitInSeconds = 500
        }
        options.mode = if (videoCapture) {
            Mode.Video
        } else {
            Mode.Picture
        }

        options.flash = Flash.Auto                             //Flash State

        Log.d("DirectoryPath", options.path)
        // The picker is placed in the container view, and its result lambda acts only on SUCCESS
        // and BACK_PRESSED, ignoring any other status.
        io.ak1.pix.helpers.PixPicker.addPixToActivity(
            this,
            ResourceIds.container,
            options,
        ) { result ->
            when (result.status) {
                PixEventCallback.Status.SUCCESS -> {
                    val resultIntent = Intent()
                    resultIntent.putExtra("gallery_status", result.status)
                    // result.data is copied into an ArrayList because putParcelableArrayListExtra
                    // takes that type.
                    resultIntent.putParcelableArrayListExtra(
                        "image_list",
                        ArrayList(result.data),
                    )
                    setResult(RESULT_OK, resultIntent)
                    supportFragmentManager.popBackStack()
                    supportFinishAfterTransition()
                }

                PixEventCallback.Status.BACK_PRESSED -> {
                    // A back press only resets the result and does not finish the activity here.
                    setResult(RESULT_CANCELED)
                }

                else -> {}
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // showCameraFragment runs only if the maintenance checker invokes this callback, which
        // happens after the window is attached.
        serverMaintenanceHelper.checkServerMaintenance(this) {
            showCameraFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.enterTransition = null
        setContentView(LayoutResources.activity_gallery)
        imageCount = intent.getIntExtra("count", 1)
        videoCapture = intent.getBooleanExtra("VIDEO_CAPTURE", false)

        supportActionBar?.hide()
        io.ak1.pix.helpers.PixScreen.setupScreen(this)
        // Presetting the result means that leaving by any path without a success reports
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED)
    }
}
