package imagemodel

import androidx.annotation.DrawableRes
import com.bumptech.glide.request.RequestOptions

/**
 * What to show in an image view: the url and the drawable shown until it loads.
 */
data class ImageRequest(
    val url: String?,
    @DrawableRes val placeholder: Int = 0,
    val hasThumbnail: Boolean = false,
) {
    val options: RequestOptions
        get() = if (placeholder != 0) RequestOptions().placeholder(placeholder) else RequestOptions()
}
