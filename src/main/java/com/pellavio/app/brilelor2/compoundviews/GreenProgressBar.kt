/*
 * A full-width vertical container that inflates a progress bar with a caption. setProgress writes
 * the percentage to both the bar and the text.
 */
package com.pellavio.app.brilelor2.compoundviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.databinding.GreenProgressBarBinding

class GreenProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding: GreenProgressBarBinding

    fun setProgress(progress: Int) {
        // Accepts 0 to 100 inclusive; values outside that range leave the bar and text unchanged.
        if (progress >= 0 && progress < 101) {
            // "%%" prints a literal percent sign. For example, 45 gives "45% " followed by the
            // completed string. String.format uses the default locale for the digits.
            binding.progressText.text = String.format(
                "%d%% %s",
                progress,
                context.resources.getString(AppStringResources.completed)
            )
            binding.progressBar.progress = progress
        }
    }

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = GreenProgressBarBinding.inflate(inflater, this, true)
        this.layoutParams = LinearLayoutCompat.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        this.orientation = VERTICAL
    }
}
