/*
 * Collects static view helpers, exposed to Java through @JvmStatic on the companion, that load
 * images with Glide, attach listeners and decorations, set input filters and formatted amounts,
 * and toggle paint flags on text views. Each helper acts only on the view passed in and keeps no
 * state between calls.
 */
package com.pellavio.app.brilelor2.features.farmersales

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pellavio.app.brilelor2.utilities.AppUtils
import app.ui.contract.ImageSource

abstract class ViewBindingAdapters {
    companion object {
        /**
         * Glide listener that forwards load failures to an ImageSource; both methods return false
         * so Glide still applies the result or error to the target itself.
         */
        private class GlideImageLoadListener(
            private val imageLoadListener: ImageSource,
        ) : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                imageLoadListener.onLoadFailed()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean = false
        }

        private fun createGlideListener(imageLoadListener: ImageSource): GlideImageLoadListener =
            GlideImageLoadListener(imageLoadListener)

        @JvmStatic
        fun loadImageWithListener(
            view: ImageView,
            imageUrl: String?,
            imageLoadListener: ImageSource,
        ) {
            // into always returns a target, so the elvis branch runs only for a null URL: then no
            // request starts and onLoadFailed is called directly, just as for a failed load.
            imageUrl
                ?.let {
                    Glide
                        .with(view.context)
                        .load(it)
                        .listener(createGlideListener(imageLoadListener))
                        .fitCenter()
                        .dontAnimate()
                }?.into(view) ?: imageLoadListener.onLoadFailed()
        }

        @JvmStatic
        fun loadImageWithPlaceholder(
            view: ImageView,
            imageUrl: String?,
            placeholderRes: Int,
        ) {
            // A null URL skips Glide and shows the placeholder resource straight away; otherwise
            // the placeholder is shown while the request is in flight.
            imageUrl
                ?.let { url ->
                    Glide
                        .with(view.context)
                        .load(url)
                        .placeholder(ContextCompat.getDrawable(view.context, placeholderRes))
                        .fitCenter()
                }?.into(view) ?: view.setImageResource(placeholderRes)
        }

        @JvmStatic
        fun setInputFilters(
            editText: EditText,
            filters: Array<android.text.InputFilter>,
        ) {
            // The array replaces every existing filter, including a length limit set by
            // android:maxLength in layout XML, so callers must pass all the filters they want to
            // keep.
            editText.filters = filters
        }

        @JvmStatic
        fun addItemDecoration(
            recyclerView: RecyclerView,
            decoration: RecyclerView.ItemDecoration,
        ) {
            // Decorations accumulate: calling this again on the same RecyclerView adds another
            // instance rather than replacing the first.
            recyclerView.addItemDecoration(decoration)
        }

        @JvmStatic
        fun setEditorActionListener(
            view: EditText,
            listener: TextView.OnEditorActionListener,
        ) {
            view.setOnEditorActionListener(listener)
        }

        @JvmStatic
        fun setQueryListener(
            searchView: SearchView,
            listener: SearchView.OnQueryTextListener,
        ) {
            searchView.setOnQueryTextListener(listener)
        }

        @JvmStatic
        fun setAmountText(
            view: TextView,
            value: Double,
        ) {
            // Formatting is left entirely to AppUtils.formatAmount, using the view's context.
            view.text = AppUtils.formatAmount(view.context, value)
        }

        @JvmStatic
        fun setDrawables(
            view: TextView,
            start: Int,
            top: Int,
            end: Int,
            bottom: Int,
        ) {
            // These are drawable resource ids; passing 0 for a side leaves that side without a
            // drawable.
            view.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
        }

        @JvmStatic
        fun setStrikeThrough(
            view: TextView,
            isStrikeThrough: Boolean,
        ) {
            // False clears the flag, so a strike-through set by an earlier bind does not stay
            // in place.
            if (isStrikeThrough) {
                // OR-ing sets only the strike-through bit, so other flags such as an underline
                // from setUnderline survive.
                view.paintFlags =
                    view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                view.paintFlags =
                    view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }

        @JvmStatic
        fun setUnderline(
            view: TextView,
            isUnderline: Boolean,
        ) {
            // False clears the flag, so an underline set by an earlier bind does not stay in
            // place.
            if (isUnderline) {
                view.paintFlags =
                    view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                // AND with the inverted bit clears just the underline; for example, flags holding
                // both underline and strike-through keep the strike-through.
                view.paintFlags =
                    view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }
    }
}
