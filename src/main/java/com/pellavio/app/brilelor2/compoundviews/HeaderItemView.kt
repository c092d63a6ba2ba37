/*
 * A full-width vertical container that inflates its header layout into itself and holds the
 * binding.
 */
package com.pellavio.app.brilelor2.compoundviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import com.pellavio.app.brilelor2.databinding.HeaderItemViewBinding

class HeaderItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val binding: HeaderItemViewBinding 

    init {
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated views become children of this layout.
        binding = HeaderItemViewBinding.inflate(inflater, this, true)
        this.layoutParams = LinearLayoutCompat.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        this.orientation = VERTICAL
    }
}
