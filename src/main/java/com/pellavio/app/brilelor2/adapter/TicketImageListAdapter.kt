/*
 * Shows a list of attachment strings as images in a RecyclerView. Each holder passes its string to
 * requestPdf inside a coroutine on the main dispatcher. A null result shows a placeholder
 * drawable, and any other result is loaded into the ImageView by imageBinder as a URL. context is
 * captured when a holder is created, and bind's callback reads it. When a holder is recycled, its
 * launched coroutines are cancelled before it is reused.
 */
package com.pellavio.app.brilelor2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.utilities.AppUtils

import imageloader.ImageBinder
import imagemodel.ImageRequest

import app.ui.contract.PdfDownloader
import app.ui.contract.ValueReceivedListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class TicketImageListAdapter(
    private val attachmentUtils: PdfDownloader,
    private val imageBinder: ImageBinder,
    private val arrayList: ArrayList<String>, private val itemClickListener: ValueReceivedListener<Any?>
) : RecyclerView.Adapter<TicketImageListAdapter.ImageListViewHolder>() {

    /**
     * Set from parent.context in onCreateViewHolder. RecyclerView creates a holder before it binds
     * one, so the field is already set when bind's callback reads it.
     */
    private lateinit var context: Context

    inner class ImageListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById<ImageView>(ResourceIds.imageTicket)!!
        /**
         * Each holder has its own scope. The scope builds its own Job, so cancelling one holder's
         * work leaves the other holders untouched.
         */
        private val scope = CoroutineScope(Dispatchers.Main)

        fun cancelScope() {
            // cancelChildren, unlike cancel, leaves the scope's Job active, so the same holder can
            // launch again after it is rebound to another photo.
            scope.coroutineContext.cancelChildren()
        }

        fun bind(photo: String) {
            scope.launch {
                // A null result means there is nothing to show, so the user placeholder is set.
                // Any other result is cast to String and used as the image URL.
                attachmentUtils.requestPdf(photo) { result ->
                    if (result == null) {
                        image.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.user))
                    } else {
                        val url = result as String
                        imageBinder.load(ImageRequest(url), image)
                        // A click first reports the URL to the listener and then opens the viewer
                        // for that same URL.
                        image.setOnClickListener {
                            itemClickListener.onValueReceived(result.toString())
                            AppUtils.showImageViewer(context, imageBinder, url)
                        }

                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageListViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(LayoutResources.template_enq_image_list, parent, false)
        context = parent.context
        return ImageListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageListViewHolder, position: Int) {
        // Reads the item by bindingAdapterPosition, not by the position parameter. During a normal
        // bind the two agree.
        val photo = arrayList[holder.bindingAdapterPosition]
        holder.bind(photo)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Runs when the row leaves the screen and goes to the pool, so coroutine work started for the
     * old photo is stopped before the holder is rebound.
     */
    override fun onViewRecycled(holder: ImageListViewHolder) {
        holder.cancelScope()

        super.onViewRecycled(holder)
    }
}
