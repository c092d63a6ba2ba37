/*
 * Loads images with Glide for the ImageBinder interface. A URL can be decoded into a Bitmap that
 * is handed to a listener, or loaded straight into an ImageView from an ImageRequest's url and
 * options or from a drawable resource id. Each call builds a new Glide request scoped to the given
 * Context, or to the view's Context, and no state is kept between calls.
 */
package com.brilelor.imagewrapper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import imageloader.BitmapLoadListener
import imageloader.ImageBinder
import imagemodel.ImageRequest

class GlideImageLoader : ImageBinder {


    override fun loadBitmap(
        imageUrl: String,
        context: Context,
        bitmapLoadListener: BitmapLoadListener
    ) {
        // asBitmap makes the request produce a Bitmap, which is the type BitmapTarget expects,
        // rather than a Drawable.
        Glide
            .with(context)
            .asBitmap()
            .load(imageUrl)
            .into(BitmapTarget(bitmapLoadListener))
    }

    // Hands the decoded bitmap to the listener; nothing to release when cleared.
    private class BitmapTarget(private val bitmapLoadListener: BitmapLoadListener) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            bitmapLoadListener.onBitmapLoaded(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    override fun bind(imageOptions: ImageRequest, imageView: ImageView) {
        imageOptions.let {
            // The view's own context scopes the request, so the load follows the lifecycle of
            // whatever hosts the view.
            val context = imageView.context
            displayWithOptions(it, context, imageView)
        }
    }

    override fun bindResource(
        resourceId: Int,
        imageView: ImageView
    ) {
        val context = imageView.context
        displayResource(
            resourceId,
            context,
            imageView,
        )
    }

    fun displayWithOptions(
        imageOptions: ImageRequest,
        context: Context,
        imageView: ImageView
    ) {
        with(imageOptions) {
            // fitCenter is applied after options, so it takes effect over any scaling set in
            // options.
            val glideRequest = Glide.with(context).load(url).apply(options).fitCenter()
            if (hasThumbnail) {
                // The thumbnail loads the same image at a tenth of the target size, for example
                // 40x40 for a 400x400 view, and shows it until the full image is ready.
                glideRequest.thumbnail(0.1f).into(imageView)
            } else {
                glideRequest.into(imageView)
            }
        }
    }

    fun displayResource(
        resourceId: Int,
        context: Context,
        imageView: ImageView,
    ) {
        // asDrawable decodes the resource as a Drawable, so non-bitmap resources can be loaded as
        // well.
        Glide.with(context).asDrawable().load(resourceId).into(imageView)
    }
}
