/*
 * Shows text blurred in a platform TextView hosted in Compose; size, style and blur are set once
 * when the view is created, and recompositions only replace the text.
 */
package com.pellavio.app.brilelor2.features.productlist.productlistcompose.presentation.ui.components.productandoutstanding

import android.graphics.BlurMaskFilter
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun BlurPriceView(text: String, blurTextSize: Float = 14f, blurTypeFace: Int = Typeface.NORMAL) {
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                textSize = blurTextSize
                setTypeface(null, blurTypeFace)
                // Runs after textSize is set so the blur radius is derived from the final size.
                applyBlur(this)
            }
        },
        update = { view ->
            view.text = text
        }
    )
}

fun applyBlur(view: TextView) {
    applyBlurMask(view)
}

private fun applyBlurMask(view: TextView) {
    // BlurMaskFilter only takes effect on a software layer
    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    // textSize reads back in pixels, so 14sp at density 2 gives 28px and a radius of 7px; the
    // radius is fixed at creation and does not follow later size changes.
    val blurRadius = view.textSize / 4
    val filter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
    view.paint.maskFilter = filter
}
