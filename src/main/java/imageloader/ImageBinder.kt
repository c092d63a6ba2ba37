/*
 * Implementations supply bind, bindResource and loadBitmap. The other four methods are default
 * aliases that forward their arguments unchanged to one of those three, so an implementation needs
 * only the three.
 */
package imageloader

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import imagemodel.ImageRequest

/**
 * Loads images into views or bitmaps; GlideImageLoader is the implementation.
 */
interface ImageBinder {

    fun bind(request: ImageRequest, into: ImageView)

    fun bindResource(@DrawableRes resourceId: Int, imageView: ImageView)

    fun loadBitmap(imageUrl: String, context: Context, bitmapLoadListener: BitmapLoadListener)

    fun load(request: ImageRequest, into: ImageView) = bind(request, into)

    fun bindImage(@DrawableRes resourceId: Int, imageView: ImageView) = bindResource(resourceId, imageView)

    fun loadImage(@DrawableRes resourceId: Int, imageView: ImageView) = bindResource(resourceId, imageView)

    /**
     * This loadImage overload delivers a bitmap to the callback instead of filling a view.
     */
    fun loadImage(imageStringUrl: String, context: Context, callback: BitmapLoadListener) =
        loadBitmap(imageStringUrl, context, callback)
}
