/*
 * Shows one image full screen: onCreate loads the "url" extra into the image view through the
 * injected binder, and the cross button records a home-opened event on the tracker and closes the
 * activity. Every onResume, including the first one after onCreate, calls trackBackPressed on the
 * same tracker.
 */
package com.pellavio.app.brilelor2.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.pellavio.app.brilelor2.controllers.HomeNavigationTracker
import com.pellavio.app.brilelor2.databinding.ActivityFullScreenBinding
import imageloader.ImageBinder
import imagemodel.ImageRequest
import javax.inject.Inject

class FullScreenImageActivity : HiltFullScreenImageBaseActivity() {

    private val binding: ActivityFullScreenBinding by lazy {
        ActivityFullScreenBinding.inflate(LayoutInflater.from(this))
    }

    @Inject
    lateinit var controller: HomeNavigationTracker

    @Inject
    lateinit var imageBinder: ImageBinder

    private fun onCrossClick(view: View) {
        controller.trackHomeOpened()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // If there are no extras or no "url" string, nothing is bound and the image view stays
        // empty.
        intent.extras?.let { arguments ->
            arguments.getString("url")?.let {
                imageBinder.bind(ImageRequest(it), binding.image)
            }
        }

        binding.cross.setOnClickListener {
            onCrossClick(it)
        }
    }

    override fun onResume() {
        super.onResume()
        controller.trackBackPressed()
    }
}
