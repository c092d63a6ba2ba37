/*
 * A full-width vertical container for an inflated update-download banner whose root starts GONE.
 * setProgressAnimated slides the banner in the first time it runs while the banner is hidden, then
 * animates the progress bar toward the target. hideBanner slides it out and hides it. The private
 * isVisible flag ties the two together, so the slide-down plays once per show cycle and not on
 * every progress update.
 */
package com.pellavio.app.brilelor2.compoundviews

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import com.pellavio.app.brilelor2.AnimationResIds
import com.pellavio.app.brilelor2.databinding.LayoutUpdateDownloadProgressBinding

class AppUpdateProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding: LayoutUpdateDownloadProgressBinding

    /**
     * This flag is set by showBanner and cleared by hideBanner, not read from the view's own
     * visibility.
     */
    private var isVisible = false
    fun setProgressAnimated(toProgress: Int) {
        // Only the first update after construction or hideBanner runs showBanner; later updates
        // only animate the bar.
        if (isVisible.not()) showBanner()
        animateProgress(toProgress)
    }

    private fun showBanner() {
        // The view is made visible before the animation starts, so the slide-down is drawn.
        binding.root.visibility = VISIBLE
        val slideDownAnim: Animation = AnimationUtils.loadAnimation(
            binding.root.context,
            AnimationResIds.slide_down_from_top
        )
        binding.root
            .startAnimation(slideDownAnim)
        isVisible = true
    }

    private fun animateProgress(toProgress: Int) {
        // ObjectAnimator drives the bar's "progress" property through its setter. It starts from
        // the bar's current value, so back-to-back updates continue from wherever the bar is. For
        // example, 40 then 70 animates 40→70.
        val progressAnimator = ObjectAnimator.ofInt(
            binding.progressBar,
            "progress",
            binding.progressBar.progress,
            toProgress
        )
        progressAnimator.duration = 300
        // With auto-cancel, starting a new animator on the same bar and property cancels one still
        // running from an earlier call.
        progressAnimator.setAutoCancel(true)
        progressAnimator.interpolator = DecelerateInterpolator()
        progressAnimator.start()
    }

    fun hideBanner() {
        val slideUpAnim: Animation = AnimationUtils.loadAnimation(
            binding.root.context,
            AnimationResIds.slide_up_to_top
        )
        binding.root
            .startAnimation(slideUpAnim)
        binding.root.visibility = GONE
        isVisible = false
    }

    init {
        // attachToParent is true, so the inflated layout becomes a child of this view and
        // binding.root refers to it.
        binding = LayoutUpdateDownloadProgressBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )
        layoutParams = LinearLayoutCompat.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        // The banner stays hidden until the first setProgressAnimated call.
        binding.root
            .visibility = View.GONE
    }
}
