/*
 * Shows a list of image files as thumbnails, each with a remove control. Each bound row loads its
 * file through a file Uri and opens the full image via AppUtils when tapped. Tapping the cross
 * removes the file from imagesList, the same list object the caller passed in. The removed index
 * is then reported to CartDeleteListener and the whole list is redrawn.
 */
package com.pellavio.app.brilelor2.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.CartDeleteListener
import java.io.File

class ImageListAdapter(
    private val imagesList: ArrayList<File>,
    private val deleteInputCart: CartDeleteListener
) :
    RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {
    override fun getItemCount() = imagesList.size

    fun bindImage(holder: ImageViewHolder, position: Int) {
        // Holders are marked not recyclable, so each row keeps its own views rather than being
        // reused for another file.
        holder.setIsRecyclable(false)
        val uriImage = Uri.fromFile(imagesList[holder.adapterPosition])
        holder.image.setImageURI(uriImage)
        holder.cross.setOnClickListener {
            // Position is read at tap time because earlier removals shift rows; NO_POSITION means
            // the holder is no longer laid out, and the tap is dropped.
            val removedPosition = holder.adapterPosition
            if (removedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            imagesList.removeAt(removedPosition)
            // The listener gets the removed index as a string, e.g. removing the third image
            // passes "2".
            deleteInputCart.removeImage(removedPosition.toString())
            notifyDataSetChanged()
        }
        holder.image.setOnClickListener {
            AppUtils.openImage(it.context, uriImage)
        }
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cross: TextView = itemView.findViewById<TextView>(ResourceIds.cross)!!
        val image: ImageView = itemView.findViewById<ImageView>(ResourceIds.image)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutResources.template_imagelist, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        bindImage(holder, position)
    }

}
