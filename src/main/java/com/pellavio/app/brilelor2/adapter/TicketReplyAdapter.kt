/*
 * Renders a ticket's replies. Each row shows the HTML body in a WebView, an author label, the
 * formatted write date, a horizontal nested list of image attachments and a play button for a
 * voice attachment. Attachment references are resolved through the PdfDownloader in coroutines on
 * a per-holder main-dispatcher scope. The image list reuses TicketImageListAdapter and passes it
 * this adapter's downloader, binder and listener. Voice playback is handed to playMedia on a new
 * TicketDetailFragment instance. On recycle, release detaches the nested adapter and cancels the
 * holder's coroutines.
 */
package com.pellavio.app.brilelor2.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.fragments.TicketDetailFragment
import com.pellavio.app.brilelor2.model.TicketReply
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils

import app.ui.contract.PdfDownloader
import app.ui.contract.ValueReceivedListener

import imageloader.ImageBinder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class TicketReplyAdapter(
    private val attachmentUtils: PdfDownloader,
    private val imageBinder: ImageBinder,
    private val ticketReplyList: ArrayList<TicketReply>,
    private val itemClickListener: ValueReceivedListener<Any?>
) : RecyclerView.Adapter<TicketReplyAdapter.TicketReplyViewHolder>() {

    /**
     * One field shared by every holder, not one per row, so the latest voice result from any bind
     * overwrites it. The play click does not read it; it requests the voice reference again.
     */
    private var getVoiceUrl: String? = null

    inner class TicketReplyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var writeDate: TextView = itemView.findViewById<TextView>(ResourceIds.writeDate)!!
        private var reply: TextView = itemView.findViewById<TextView>(ResourceIds.reply)!!
        private var heading: WebView = itemView.findViewById<WebView>(ResourceIds.enHead)!!
        private var imagesRecycler: RecyclerView = itemView.findViewById<RecyclerView>(ResourceIds.imagesRecycler)!!
        private var back: RelativeLayout = itemView.findViewById<RelativeLayout>(ResourceIds.back)!!
        val play: ImageView = itemView.findViewById<ImageView>(ResourceIds.play)!!

        private val scope = CoroutineScope(Dispatchers.Main)

        fun bind(ticketReply: TicketReply, context: Context) {
            // Both branches load a page, so a reused WebView never keeps the previous reply's
            // HTML. A missing or empty body gives a blank page.
            if (!AppUtils.isEmptyString(ticketReply.body)) {
                // The body is loaded as text/html in UTF-8, with a null base URL and a null
                // history URL.
                heading.loadDataWithBaseURL(null, ticketReply.body, "text/html", "UTF-8", null)
            } else {
                heading.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null)
            }
            // A null author clears the label. "user" gets yourReply, and any other value
            // gets brilelorReply.
            if (ticketReply.author != null) {
                if (ticketReply.author == "user") {
                    reply.text = context.getString(AppStringResources.yourReply)
                } else reply.text = context.getString(AppStringResources.brilelorReply)
            } else reply.text = ""

            // Fixes the WebView background to a light grey on every bind, after the content load
            // has been started.
            heading.setBackgroundColor(Color.parseColor("#fafafa"))

            // write_date goes through DateTimeUtils.timestampToDate, and the resulting text is
            // shown as is.
            writeDate.text = DateTimeUtils.timestampToDate(ticketReply.write_date)

            //Images
            if (ticketReply.attachments != null) {
                // A new nested adapter is built on every bind. If attachments is null, both
                // imagesRecycler and play are hidden.
                if (ticketReply.attachments.images != null) {
                    imagesRecycler.visibility = View.VISIBLE
                    // The nested adapter receives this reply's images list itself, along with the
                    // same listener. A click on an image inside it therefore reaches the listener
                    // this adapter was given.
                    imagesRecycler.adapter =
                        TicketImageListAdapter(
                            attachmentUtils,
                            imageBinder,
                            ticketReply.attachments.images,
                            itemClickListener
                        )
                    // A new horizontal, non-reversed layout manager is also set on each bind, next
                    // to the new adapter.
                    imagesRecycler.layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                } else {
                    imagesRecycler.visibility = View.GONE
                }

                // An empty or missing voice reference hides the play button. Otherwise the
                // reference is resolved right away, in the background.
                if (!AppUtils.isEmptyString(ticketReply.attachments.voice)) {
                    play.visibility = View.VISIBLE
                    scope.launch {
                        attachmentUtils.requestPdf(ticketReply.attachments.voice) { result ->
                            if (result == null) {
                                // A null result returns without writing, so getVoiceUrl keeps
                                // whatever an earlier bind stored.
                                return@requestPdf
                            }
                            getVoiceUrl = result as String
                        }
                    }
                } else {
                    play.visibility = View.GONE
                }
            } else {
                imagesRecycler.visibility = View.GONE
                play.visibility = View.GONE
            }


            // Without internet, only a toast is shown. Otherwise the voice reference is requested
            // again, and when it answers, playMedia gets that callback's result.
            play.setOnClickListener {
                // Connectivity is checked when the button is clicked, not when the row is bound.
                if (AppUtils.isInternetAvailable(context)) {
                    scope.launch {
                        // This reads attachments.voice from the reply captured at bind time. The
                        // result reaches playMedia through toString(), so a null result arrives as
                        // the text "null".
                        attachmentUtils.requestPdf(ticketReply.attachments.voice) { result ->
                            TicketDetailFragment.newInstance().playMedia(
                                play, result.toString(),
                                DrawableIds.play,
                                DrawableIds.pause,
                                context
                            )
                        }
                    }
                } else {
                    AppUtils.showToast(
                        context.getString(AppStringResources.no_internet)
                    )
                }
            }

        }

        fun release() {
            // Detaching the nested adapter drops the image list's hold on this reply's images
            // before the row is reused for another reply.
            imagesRecycler.adapter = null
            // Stops pending voice requests from this row, including any started by a play click.
            scope.coroutineContext.cancelChildren()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketReplyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(LayoutResources.template_ticket_replies, parent, false)
        return TicketReplyViewHolder(view)
    }

    override fun onBindViewHolder(holder: TicketReplyViewHolder, position: Int) {
        // Looks the reply up by bindingAdapterPosition. During a normal bind this matches the
        // position parameter.
        val ticketReply = ticketReplyList[holder.bindingAdapterPosition]
        // The context comes from the row view, so the strings and the layout manager use the
        // RecyclerView's own context.
        val context = holder.itemView.context
        holder.bind(ticketReply, context)
    }

    override fun getItemCount(): Int {
        return ticketReplyList.size
    }

    override fun onViewRecycled(holder: TicketReplyViewHolder) {
        // The holder is released before the superclass call, so its nested adapter and coroutines
        // are gone before RecyclerView returns it to the pool.
        holder.release()
        super.onViewRecycled(holder)
    }
}
