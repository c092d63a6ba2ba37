/*
 * Shows one support ticket, fetched by the id passed in the fragment arguments, along with its
 * images, replies and an optional audio recording. onCreate reads the id, and onViewCreated starts
 * the load through the view model. handleResponse then stores the ticket and fills the views, and
 * requests the audio address, which arrives later through a callback into audioUrl. One click
 * handler, dispatched by view id, drives back navigation, calls, audio playback and opening the
 * reply form. A single lazily created MediaPlayer is shared by the play logic; it is stopped in
 * onPause and released in onDestroy.
 */
package com.pellavio.app.brilelor2.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.contract.PdfDownloader
import app.ui.contract.ValueReceivedListener
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.adapter.TicketImageListAdapter
import com.pellavio.app.brilelor2.adapter.TicketReplyAdapter
import com.pellavio.app.brilelor2.controllers.SupportAnalyticsTracker
import com.pellavio.app.brilelor2.databinding.FragmentSingleTicketBinding
import com.pellavio.app.brilelor2.extensions.setVisible
import com.pellavio.app.brilelor2.model.BaseResponse
import com.pellavio.app.brilelor2.model.Ticket
import com.pellavio.app.brilelor2.model.TicketReply
import com.pellavio.app.brilelor2.model.TicketStatus
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DatabaseUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import com.pellavio.app.brilelor2.utilities.TypedPayload
import com.pellavio.app.brilelor2.viewmodel.TicketStatusViewModel
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageBinder
import java.text.MessageFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TicketDetailFragment : HiltTicketDetailFragment(), View.OnClickListener, ValueReceivedListener<Any?> {

    @Inject
    lateinit var controller: SupportAnalyticsTracker

    @Inject
    lateinit var attachmentUtils: PdfDownloader

    @Inject
    lateinit var imageBinder: ImageBinder

    private val viewModel: TicketStatusViewModel by viewModels()

    private var issueId = 0

    private var _binding: FragmentSingleTicketBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; touching it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Created on first use, so onDestroy's release call creates a player if none was ever used.
     */
    private val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }

    /**
     * Filled asynchronously by updateAudio; stays null until the download callback delivers a
     * value, so play before then passes a null data source.
     */
    private var audioUrl: String? = null

    private var ticket: Ticket? = null

    private var ticketReplyList: ArrayList<TicketReply>? = ArrayList()

    private var images: ArrayList<String>? = ArrayList()

    private var previous: ImageView? = null

    override fun resetToolbar() {
        super.resetToolbar()
        // Hides the action bar each time the toolbar is reset, after the parent's own reset.
        getActionBar()?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are required: missing arguments throw here, while a Bundle without "issue_id"
        // yields 0 from getInt.
        issueId = arguments?.let{
            it.getInt("issue_id")
        } ?: throw NullPointerException()

        viewModel.trackScreen("ScreenTicketDetail")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = FragmentSingleTicketBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    private fun displayData() {
        binding.apply {
            // Each optional field is written only when present, so blank values leave the layout's
            // default text in place.
            if (!AppUtils.isNullOrBlank(ticket?.stage_id)) {
                enStatus.text = ticket?.stage_id
            }
            enCate.text = ticket?.category
            // The raw category is set first and then replaced by a localized label; an
            // unrecognized value such as "misc" ends up as an empty string.
            if (!AppUtils.isNullOrBlank(ticket?.category)) {
                val category = when (ticket?.category) {
                    "input" -> {
                        getString(AppStringResources.input)
                    }
                    "output" -> {
                        getString(AppStringResources.output)
                    }
                    "advisory" -> {
                        getString(AppStringResources.advisory)
                    }
                    "other" -> {
                        getString(AppStringResources.others)                    }
                    else -> ""
                }
                enCate.text = category
            }

            if (!AppUtils.isNullOrBlank(ticket?.solution)) {
                solutionBack.visibility = View.VISIBLE
                solution.text = ticket?.solution
            }
            if (!AppUtils.isNullOrBlank(ticket?.farmer_number)) {
                farmerNumber.text = ticket?.farmer_number
            } else {
                farmerNumber.visibility = View.GONE
                farmerText.visibility = View.GONE
            }
            // The issue label and the ticket id are joined with nothing between them.
            enId.text = MessageFormat.format(
                "{0}{1}",
                getString(AppStringResources.issue_no),
                ticket?.id
            )
            if (!AppUtils.isNullOrBlank(ticket?.description)) {
                enHeading.text = ticket?.description
            }
            enDate.text = ticket?.create_date?.let { DateTimeUtils.timestampToDate(it) } ?: ""
            val audio = ticket?.audio
            if (AppUtils.isNullOrBlank(audio)) {
                play.visibility = View.GONE
            } else {
                play.visibility = View.VISIBLE
                // The request runs in the view lifecycle scope, so it is cancelled if the view is
                // destroyed before it finishes.
                viewLifecycleOwner.lifecycleScope.launch {
                    attachmentUtils.requestPdf(ticket?.audio){ value ->
                        updateAudio(value)
                    }

                }
            }
        }
    }

    private fun updateAudio(audioUrl: Any?) {
        // A null value keeps any earlier address; a non-String value fails the cast with
        // ClassCastException.
        if (audioUrl == null)
            return
        this@TicketDetailFragment.audioUrl = audioUrl as String?
    }

    private fun showImages(imagesRecycler: RecyclerView) {

        // Unlike replies, an empty but non-null image list still makes the recycler visible.
        if (images !=null) {
            imagesRecycler.visibility = View.VISIBLE
            imagesRecycler.adapter =
                TicketImageListAdapter(attachmentUtils, imageBinder, images!!, this)

            val manager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            imagesRecycler.layoutManager = manager
        } else {
            imagesRecycler.visibility = View.GONE
        }
    }

    private fun showReplies() {
        val repliesRecycler = binding.repliesRecycler
        val replies = ticketReplyList
        if (replies == null || replies.isEmpty()) {
            repliesRecycler.visibility = View.GONE
        } else {
            repliesRecycler.visibility = View.VISIBLE
            repliesRecycler.adapter = TicketReplyAdapter(attachmentUtils, imageBinder, replies, this)

            // reverseLayout is true, so the first reply is laid out at the bottom of the list.
            val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, true)
            repliesRecycler.layoutManager = manager
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ORing keeps the existing paint flags and adds the underline, marking the number as
        // tappable.
        binding.farmerNumber.paintFlags =
            binding.farmerNumber.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.imagesRecycler.isNestedScrollingEnabled = false
        binding.repliesRecycler.isNestedScrollingEnabled = false
        loadTicket()

        binding.back.setOnClickListener(this)
        binding.play.setOnClickListener(this)
        binding.addMore.setOnClickListener(this)
        binding.farmerNumber.setOnClickListener(this)
        binding.callUs.setOnClickListener(this)
    }

    private fun loadTicket() {

        AppUtils.showProgressDialog(activity)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // late responses never reach a dead binding.
        viewModel.getTicketStatus(issueId).observe(viewLifecycleOwner) {response: BaseResponse? ->
            handleResponse(response)
        }
    }

    private fun handleResponse(response: BaseResponse?) {

        // Guards against a response arriving after the fragment has left its activity.
        if (activity == null || !isAdded)
            return

        // A null response returns before the progress dialog is hidden, leaving it on screen.
        if (response == null) {
            return
        }

        AppUtils.hideProgressDialog(requireActivity(), this)

        if (response.code == 200) {

            // Any response with code 200 is assumed to carry a Ticket. images and replies are
            // copied out before showImages and showReplies read them.
            ticket = response.response as Ticket
            images= ticket?.images
            ticketReplyList = ticket?.replies
            binding.run {
                addMore.setVisible()
                callUs.setVisible()
            }
            showImages(binding.imagesRecycler)
            showReplies()
            displayData()
            logTicketView()
        } else
            AppUtils.displayErrorDialog(requireActivity(), response.code, response.error)
    }

    override fun onClick(view: View) {
        when (view.id) {
            ResourceIds.back -> {
                requireActivity().onBackPressed()
            }

            ResourceIds.callUs -> {
                controller.trackTollFreeCall("+91-555-0100")
                AppUtils.callNumber(requireActivity(), "+91-555-0100")
            }

            ResourceIds.play -> {
                playAudio()
            }

            ResourceIds.farmerNumber -> {
                if (!AppUtils.isNullOrBlank(ticket?.farmer_number)) {
                    controller.trackFarmerCall(ticket?.farmer_number.toString())
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:" + ticket?.farmer_number)
                    startActivity(callIntent)
                }
            }

            ResourceIds.addMore -> {
                // If no ticket has loaded, toString turns the null id into the text "null".
                controller.trackTicketOpened(ticket?.id.toString())
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                val args = Bundle()
                // The form receives a nested Bundle under "B1" with NEWISSUE false, the ticket id
                // and the stage under the upper-cased "state" key.
                args.putBundle(
                    "B1",
                    bundleOf(
                        "NEWISSUE" to false,
                        "id" to ticket?.id.toString(),
                        "state".uppercase(Locale.getDefault()) to ticket?.stage_id.toString()
                    )
                )

                // Adding to the back stack lets back navigation return to this ticket after the
                // form closes.
                transaction.replace(ResourceIds.frag_container, TicketFormFragment.newInstance().apply {
                    arguments = args
                })
                    .addToBackStack("").commit()
            }
        }
    }

    private fun playAudio() {
        controller.trackAudioPlayed(ticket?.id.toString())
        // Playback starts only when the device is online; otherwise a no-internet toast is shown.
        if (AppUtils.isOnline(activity)) {
            playMedia(
                binding.play,
                audioUrl,
                DrawableIds.play_white,
                DrawableIds.pause_white,
                activity
            )
        } else
            AppUtils.toastMessage(getString(AppStringResources.no_internet))
    }

    private fun logTicketView() {
        ticket?.let {
            // Writes a TicketStatus with this ticket's id and 0 to the table keyed by the ticket
            // resource, each time a successful response is handled.
            DatabaseUtils.updateDataInTable(
                TypedPayload(
                    AppStringResources.ticket,
                    TicketStatus(it.id.toLong(), 0)
                )
            )
        }
    }

    private fun startMedia(
        mediaPlayer: MediaPlayer,
        uri: String?,
        button: ImageView?,
        playImg: Int,
        pauseImg: Int,
    ) {
        try {
            // reset clears any previous source so the same player can be reused for a new address.
            // Any failure in this sequence is only printed.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(uri)
            mediaPlayer.prepare()
            mediaPlayer.setOnPreparedListener { mediaPlayer1 ->
                onMediaPrepared(
                    button,
                    playImg,
                    mediaPlayer,
                    mediaPlayer1
                )
            }
            mediaPlayer.setOnCompletionListener { mediaPlayer1 ->
                onMediaCompleted(
                    button,
                    pauseImg,
                    mediaPlayer1
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun onMediaPrepared(
        button: ImageView?,
        playImg: Int,
        mediaPlayer1: MediaPlayer,
        mediaPlayer2: MediaPlayer,
    ) {
        // This playImg is whatever image startMedia's caller passed in that slot, so playMedia
        // determines which icon appears here.
        button?.setImageResource(playImg)
        mediaPlayer1.start()
    }

    private fun onMediaCompleted(button: ImageView?, pauseImg: Int, mediaPlayer: MediaPlayer) {
        button?.setImageResource(pauseImg)
        // Rewinding to the start lets the next start play from the beginning.
        mediaPlayer.seekTo(0)
    }

    fun playMedia(
        button: ImageView?,
        uri: String?,
        playImg: Int,
        pauseImg: Int,
        context: Context?,
    ) {
        if (context == null)
            return

        // If the player is idle, playback starts. If it is playing, it is stopped, and the
        // previously used button gets its stored image back. A different button then re-enters
        // playMedia, which now sees the stopped player and starts the new source. Tapping the same
        // button only stops it.
        if (!mediaPlayer.isPlaying) {
            // the pause image is shown while playing, the play image once playback completes
            startMedia(mediaPlayer, uri, button, pauseImg, playImg)
            // previousImg lives in the companion object, so every instance of this fragment shares
            // it.
            previousImg = playImg
        } else {
            mediaPlayer.stop()
            previous?.setImageResource(previousImg)
            if (previous != button) {
                playMedia(button, uri, playImg, pauseImg, activity)
            }
        }
        // Remembers this button so the next call can restore its image.
        previous = button
    }

    fun sendReply(data: String) {
        controller.trackImageViewed(data)
    }

    override fun onDestroyView() {
        // The images adapter is detached before the view is torn down, and the binding is cleared
        // last.
        binding.imagesRecycler.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer.let {
            // The player is stopped only if it is playing at pause time; it is released in onDestroy.
            if (it.isPlaying) {
                it.stop()
            }
        }
    }

    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onValueReceived(value: Any?) {
        // Image and reply adapters receive this fragment as their listener; any value that is not
        // a String fails this cast.
        sendReply(value as String)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on the first display.
        controller.trackSupportOpened()
    }

    companion object {
        private val TAG = TicketDetailFragment::class.java.simpleName

        // image restored on the previously used play button when playback is switched
        private var previousImg = 0

        /**
         * Callers must pass a Bundle containing "issue_id", because onCreate throws when arguments
         * are null.
         */
        fun newInstance(args: Bundle? = null) = TicketDetailFragment().apply {
            arguments = args
        }
    }
}
