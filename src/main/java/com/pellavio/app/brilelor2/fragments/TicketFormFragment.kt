/*
 * Collects a support ticket from the user (a description, optional gallery images and an optional
 * voice note) and uploads it as a multipart request, either creating a new ticket or updating an
 * existing one. Arguments read in onCreate decide the mode. With no reply id and the category flag
 * set, sending first asks for a ten-character farmer number in a bottom dialog and then calls the
 * create endpoint; otherwise it calls the update endpoint directly. Recording and image picking
 * only start from permission callbacks built in onViewCreated and unregistered in onDestroyView.
 * The recordStatus string, the audiofile field and the two image collections are state that the
 * recording, picking and sending paths all read and change.
 */
package com.pellavio.app.brilelor2.fragments

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.brilelor.permissionsmanager.launcher.PermissionLauncher
import com.google.gson.JsonObject
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ColorResIds
import com.pellavio.app.brilelor2.DrawableIds
import com.pellavio.app.brilelor2.LayoutResources
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.StyleResources
import com.pellavio.app.brilelor2.adapter.ImageListAdapter
import com.pellavio.app.brilelor2.controllers.ToggleAnalyticsTracker
import com.pellavio.app.brilelor2.databinding.FragmentTicketFormBinding
import com.pellavio.app.brilelor2.extensions.setGone
import com.pellavio.app.brilelor2.extensions.setVisible
import com.pellavio.app.brilelor2.model.TicketQuery
import com.pellavio.app.brilelor2.permissions.PermissionResultHandler
import com.pellavio.app.brilelor2.permissions.Permissions
import com.pellavio.app.brilelor2.utilities.AppConstants
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.CartDeleteListener

import dagger.hilt.android.AndroidEntryPoint

import permissionsmanager.PermissionsManager
import app.tracking.ComponentProvider
import callback.PermissionCallback

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.File
import java.io.IOException

/**
 * Log tag used for the temp-file error in startRecording.
 */
private const val TAG = "SoundRecordingActivity"

@AndroidEntryPoint
class TicketFormFragment : HiltTicketFormFragment(), View.OnClickListener, TextWatcher, CartDeleteListener {

    /**
     * Backing field for the view binding; the binding getter throws if it is read before
     * onCreateView sets this.
     */
    private var _binding: FragmentTicketFormBinding? = null
    private val binding get() = _binding!!

    /**
     * Temp .3gp file of the current voice note; null means there is no recording to send, and
     * confirming the delete dialog sets it back to null.
     */
    private var audiofile: File? = null
    private var recorder: MediaRecorder? = null
    private var handler: Handler? = null
    private var mediaPlayer: MediaPlayer? = null
    private var runnable: Runnable? = null
    private var farmerNo: EditText? = null
    private var proceed: ImageView? = null
    /**
     * Two-state flag. "Record" means idle, so the next toggle starts recording. "Stop" means a
     * recording is running, and onPause and send check for it to end that recording first.
     */
    private var recordStatus: String = "Record"
    /**
     * Ticket id held as a string; "0" marks a new ticket, and sendTicket converts it with toInt
     * for the ticket_id field.
     */
    private var replyId = "0"
    private var kanbanState: String? = null
    /**
     * Read from NEWISSUE; together with replyId "0" it selects the create path, the farmer-number
     * dialog and the farmer_number field.
     */
    private var showCategory = true
    /**
     * Set to false whenever any arguments bundle is present, and passed to every tracker call.
     */
    private var isNewTicket = true
    private var isImageClicked = false

    /**
     * Selected images keyed by list position; removeImage deletes by that key, and
     * handleSendAction rebuilds imageFileList1 from the remaining values.
     */
    private val imageFileList = HashMap<Int, File>()
    /**
     * Ordered image list shown by the adapter and sent in the multipart upload; addSelectedImages
     * appends to it, and it is rebuilt before each send.
     */
    private val imageFileList1 = ArrayList<File>()

    lateinit var permissionsManager: PermissionsManager
    lateinit var permissionsHandler: PermissionResultHandler
    private lateinit var imagePermissionsLauncher: PermissionLauncher
    private lateinit var audioPermissionsLauncher: PermissionLauncher
    lateinit var apiClient: ComponentProvider
    lateinit var controller: ToggleAnalyticsTracker

    companion object {
        fun newInstance(): TicketFormFragment = TicketFormFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any arguments bundle switches to reply mode for tracking, even when the nested B1 bundle
        // is missing.
        arguments?.let { bundle ->
            isNewTicket = false
            // Without B1 the lambda returns early, leaving showCategory true, replyId "0" and
            // kanbanState null.
            val b1 = bundle.getBundle("B1") ?: return@let
            showCategory = b1.getBoolean("NEWISSUE")
            b1.getString("id")?.let { replyId = it }
            b1.getString("STATE")?.let { kanbanState = it }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTicketFormBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.selectImage.setOnClickListener(this)
        binding.recordAudio.setOnClickListener(this)
        binding.play.setOnClickListener(this)
        binding.playBack.setOnClickListener(this)
        binding.send.setOnClickListener(this)
        binding.recordBackLayout.setOnClickListener(this)
        binding.playCross.setOnClickListener(this)

        // Only shows a toast; the form still loads without a connection.
        if (!AppUtils.isInternetAvailable(requireActivity())) {
            AppUtils.showToast(getString(AppStringResources.no_internet))
        }

        // Tracks the description field each time it gains focus.
        binding.description.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                controller.trackThirdToggle(isNewTicket)
            }
        }

        // Must run after the binding exists, because both permission callbacks are built around
        // binding.container.
        registerPermissionLaunchers()
    }

    /**
     * The "/tempImage" path is passed to AppUtils.deleteDirectory only on full destroy, not in
     * onDestroyView.
     */
    override fun onDestroy() {
        AppUtils.deleteDirectory("/tempImage")
        super.onDestroy()
    }

    /**
     * Undoes what onViewCreated set up. Both launchers are unregistered, and the player is
     * released and nulled so togglePlayback creates a new one. Any permission message is also
     * dismissed.
     */
    override fun onDestroyView() {
        imagePermissionsLauncher.unregister()
        audioPermissionsLauncher.unregister()
        mediaPlayer?.release()
        mediaPlayer = null
        permissionsHandler.dismissMessage()
        super.onDestroyView()
    }

    override fun onResume() { super.onResume(); controller.trackToggleReset() }

    /**
     * An active recording is stopped and saved when the fragment pauses, and the keyboard is
     * hidden.
     */
    override fun onPause() {
        super.onPause()
        if (recordStatus == "Stop") stopRecording()
        AppUtils.hideKeyboard(requireContext(), this.view)
    }

    override fun resetToolbar() {
        super.resetToolbar()
        getActionBar()?.setTitle(getString(AppStringResources.ticket))
    }

    /**
     * Both launchers are built each time the view is created and torn down in onDestroyView.
     */
    private fun registerPermissionLaunchers() {
        registerImagePermissionLauncher()
        registerAudioPermissionLauncher()
    }

    private fun registerImagePermissionLauncher() {
        imagePermissionsLauncher = permissionsManager.createLauncher(
            Permissions.getCameraPermissions(),
            createImagePermissionRequest(),
        ).also { it.registerFragment(this) }
    }
    private fun registerAudioPermissionLauncher() {
        audioPermissionsLauncher = permissionsManager.createLauncher(
            Permissions.getAudioPermissions(),
            createAudioPermissionRequest(),
        ).also { it.registerFragment(this) }
    }

    /**
     * When permission is granted the callback toggles recording, so each permitted tap on the
     * record area either starts or finishes a voice note.
     */
    private fun createAudioPermissionRequest(): PermissionCallback =
        permissionsHandler.createPermissionCallback(
            binding.container
        ) {
            toggleRecording()
        }

    /**
     * When permission is granted it opens the image picker with this fragment as the result
     * target; the chosen images come back through onActivityResult.
     */
    private fun createImagePermissionRequest(): PermissionCallback =
        permissionsHandler.createPermissionCallback(
            binding.container
        ) {
            AppUtils.openImagePicker(
                requireActivity(),
                this,
                5
            )
        }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    /**
     * Drives the proceed button in the farmer-number dialog. For example, 9 characters hide it,
     * exactly 10 show it, and 11 hide it again.
     */
    override fun afterTextChanged(s: Editable) {
        if (farmerNo?.text.toString().length == 10) proceed?.visibility = View.VISIBLE
        else proceed?.visibility = View.INVISIBLE
    }

    /**
     * The key arrives as a string and is parsed to Int; a non-numeric string throws
     * NumberFormatException.
     */
    override fun removeImage(path: String) { imageFileList.remove(path.toInt()) }

    /**
     * Only a successful gallery result with data is handled; the Uri list is read from the
     * "image_list" extra and ignored if absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK &&
            requestCode == AppConstants.GALLERY_REQUEST_CODE &&
            data != null
        ) data.getParcelableArrayListExtra<Uri>("image_list")?.let { addSelectedImages(it) }
    }

    /**
     * Routes clicks by view id; each tracked action reports isNewTicket to the tracker before
     * acting.
     */
    override fun onClick(v: View) {
        when (v.id) {
            ResourceIds.selectImage -> {
                controller.trackFirstToggle(isNewTicket)
                launchImagePicker()
            }

            // Recording is not started here; the audio permission callback calls toggleRecording
            // once access is granted.
            ResourceIds.recordBackLayout -> {
                isImageClicked = true
                launchAudioPermission()
            }
            ResourceIds.play -> { controller.trackToggleEighth(isNewTicket); togglePlayback() }
            ResourceIds.playCross -> showDeleteDialog()
            ResourceIds.send -> handleSendAction()
        }
    }

    private fun launchImagePicker() {
        imagePermissionsLauncher.launch()
    }

    private fun launchAudioPermission() {
        audioPermissionsLauncher.launch()
    }

    /**
     * An active recording is finished first, so its file is complete and saved before audiofile is
     * checked.
     */
    private fun handleSendAction() {
        controller.trackToggleFifth(isNewTicket)
        if (recordStatus == "Stop") finishRecording()
        imageFileList1.clear()
        // Rebuilds the upload list from the map, so images dropped through removeImage are not
        // sent.
        for ((_, value) in imageFileList) imageFileList1.add(value)
        // A new ticket needs a description, an image or a voice note before the farmer-number
        // dialog opens. Replies go straight to sendTicket, which runs its own emptiness check.
        if (showCategory && replyId == "0") {
            if (AppUtils.isEmptyText(binding.description.text.toString()) && imageFileList1.size == 0 && audiofile == null) {
                AppUtils.showToast(getString(AppStringResources.no_info))
            } else {
                showFarmerNumberDialog()
            }
        } else sendTicket()
    }

    /**
     * recordStatus changes to "Stop" before startRecording runs, and the start is tracked only
     * when startRecording returns without an IOException.
     */
    private fun toggleRecording() {
        if (recordStatus == "Record") { recordStatus = "Stop"; try { startRecording(); controller.trackToggleSixth(isNewTicket) } catch (e: IOException) { e.printStackTrace() } }
        else finishRecording()
    }

    /**
     * Stops and saves the recording, tracks it, and returns recordStatus to "Record" so the next
     * toggle starts a new one.
     */
    private fun finishRecording() {
        stopRecording()
        controller.trackToggleSeventh(isNewTicket)
        recordStatus = "Record"
    }

    /**
     * Creates a fresh recorder each time and writes AMR narrowband audio in a 3GPP container to a
     * new temp file in the external cache. It then arms a two-minute auto-stop timer.
     */
    private fun startRecording() {
        recorder = MediaRecorder()
        // createTempFile inserts a generated part between prefix and suffix, for example
        // sound123.3gp; on failure it logs and returns before the recorder is configured.
        try { audiofile = File.createTempFile("sound", ".3gp", context?.externalCacheDir) }
        catch (e: IOException) { Log.e(TAG, "sdcard access error"); return }
        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        recorder?.setOutputFile(audiofile?.absolutePath)
        recorder?.prepare()
        recorder?.start()
        // Handler() binds to the calling thread's looper, here the main thread, so the runnable
        // can touch views; it does what finishRecording does apart from tracking, and also shows
        // the play button.
        handler = Handler()
        runnable = Runnable {
            stopRecording()
            recordStatus = "Record"
            binding.play.setVisible()
        }
        // Recording stops on its own after two minutes.
        handler?.postDelayed(runnable!!, 120000L)
        // Fades the record views from fully visible to invisible over 1000 ms and back, repeating
        // until stopRecording clears the animation.
        val anim = AlphaAnimation(1f, 0f).apply {
            duration = 1000; interpolator = LinearInterpolator(); repeatCount = Animation.INFINITE; repeatMode = Animation.REVERSE
        }
        binding.recordAudio.startAnimation(anim)
        binding.recordImg.startAnimation(anim)
        binding.recordAudio.text = getString(AppStringResources.recording)
    }

    /**
     * Swaps the record controls for the playback controls and cancels the pending auto-stop. It
     * then finalises the file and registers it in the media store.
     */
    private fun stopRecording() {
        binding.recordBackLayout.setGone()
        binding.playBack.setVisible()
        // Removing the callback keeps the two-minute timer from stopping the recording again after
        // a manual stop.
        handler?.removeCallbacks(runnable!!)
        // IllegalStateException is itself a RuntimeException and is matched by the first catch,
        // which does not release; only other runtime exceptions reach the release in the second
        // catch.
        try {
            binding.recordAudio.clearAnimation()
            binding.recordImg.clearAnimation()
            // stop() throws a RuntimeException when no audio data was captured. In that case
            // the recorder is released and the media-store insert is skipped.
            recorder?.stop()
            recorder?.reset()
            recorder?.release()
            saveRecordingToMedia()
        } catch (e: IllegalStateException) { e.printStackTrace() }
        catch (e: RuntimeException) { e.printStackTrace(); recorder?.release() }
    }

    /**
     * Confirming clears audiofile so a later send carries no audio, and it brings back the record
     * controls with their original label.
     */
    private fun showDeleteDialog() {
        androidx.appcompat.app.AlertDialog.Builder(requireActivity())
            .setTitle(getString(AppStringResources.delete))
            .setMessage(getString(AppStringResources.delete_rec))
            .setPositiveButton(getString(AppStringResources.okText)) { _, _ ->
                audiofile = null
                binding.playBack.setGone()
                binding.recordBackLayout.setVisible()
                binding.recordAudio.text = getString(AppStringResources.record_audio)
            }.setNegativeButton(getString(AppStringResources.cancelText)) { _, _ -> }
            .setIcon(android.R.drawable.ic_menu_delete).show()
    }

    /**
     * Bottom-anchored, full-width dialog asking for the farmer number; proceeding with 10
     * characters and skipping both end by calling sendTicket.
     */
    private fun showFarmerNumberDialog() {
        val dialog = Dialog(ContextThemeWrapper(requireActivity(), StyleResources.DialogSlideAnim)).apply {
            setCanceledOnTouchOutside(true)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(LayoutResources.dialog_farmer_number)
        }
        // farmerNo keeps pointing at this dialog's field after it closes, and sendTicket reads it
        // for farmer_number.
        farmerNo = dialog.findViewById(ResourceIds.ed2)
        val skip = dialog.findViewById<TextView>(ResourceIds.skip)
        farmerNo?.addTextChangedListener(this)
        proceed = dialog.findViewById(ResourceIds.proceed)
        // Any length other than 10 keeps the dialog open, refocuses the field and shows an error
        // on it.
        proceed?.setOnClickListener {
            val length = farmerNo?.text.toString().length
            if (length != 10) {
                farmerNo?.requestFocus()
                farmerNo?.error = getString(AppStringResources.enter_correct_number)
            } else { dialog.dismiss(); sendTicket() }
        }
        // Skip clears the number, closes the dialog and sends the ticket without a number.
        skip?.setOnClickListener { farmerNo?.setText(""); dialog.dismiss(); sendTicket() }

        // Alpha 100 out of 255 makes the grey background about 39 percent opaque.
        val colorDrawable = ColorDrawable(ContextCompat.getColor(requireContext(), ColorResIds.greytext))
        colorDrawable.alpha = 100
        dialog.window?.setBackgroundDrawable(colorDrawable)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Width is the full screen width in pixels; height wraps the content.
        val width = resources.displayMetrics.widthPixels
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.show()
        focusAndShowKeyboard(farmerNo)
    }

    /**
     * Requests focus at once, then asks for the keyboard 20 ms later on the field's own message
     * queue, after the dialog has been shown.
     */
    private fun focusAndShowKeyboard(text: EditText?) {
        text?.requestFocus()
        text?.postDelayed({
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(text, 0)
        }, 20)
    }

    /**
     * Registers the finished temp file with the audio media store and broadcasts a scan request
     * for the returned uri.
     */
    private fun saveRecordingToMedia() {
        val values = ContentValues(4).apply {
            put(MediaStore.Audio.Media.TITLE, "audio" + audiofile?.name)
            // DATE_ADDED is in seconds, so milliseconds are divided by 1000 before the Int
            // conversion.
            put(MediaStore.Audio.Media.DATE_ADDED, (System.currentTimeMillis() / 1000).toInt())
            put(MediaStore.Audio.Media.MIME_TYPE, "audio/3gpp")
            put(MediaStore.Audio.Media.DATA, audiofile?.absolutePath)
        }
        // insert can return null, in which case the broadcast intent is sent with no data uri.
        val uri = requireActivity().contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
        requireActivity().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }

    /**
     * Adds the picked files after any earlier ones and re-keys the map by list position, so a
     * second pick keeps the first images.
     */
    private fun addSelectedImages(list: ArrayList<Uri>) {
        // Uris that AppUtils cannot turn into a file are skipped.
        for (i in list.indices) AppUtils.getFileFromUri(requireActivity(), list[i])?.let { imageFileList1.add(it) }
        // Example: with two images already listed and three more picked, the list holds five and
        // keys 0 to 4 are rewritten.
        for (i in imageFileList1.indices) imageFileList[i] = imageFileList1[i]
        // A new adapter is set on every pick, showing the whole accumulated list in a horizontal
        // row.
        val adapter = ImageListAdapter(imageFileList1, this)
        binding.imageList.adapter = adapter
        binding.imageList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Builds the payload in a JsonObject and checks there is something to send. It then picks the
     * create or update call and handles the result in the callback.
     */
    private fun sendTicket() {
        AppUtils.hideKeyboard(requireContext(), this.view)
        // TicketQuery carries the absolute path of the voice note, or null when none is kept.
        val query = if (audiofile == null) {
            TicketQuery(null).apply { audio = null }
        } else {
            TicketQuery(audiofile?.absolutePath).apply { audio = audiofile?.absolutePath }
        }
        val json = JsonObject().apply {
            // replyId "0" becomes 0 for a new ticket.
            addProperty("ticket_id", replyId.toInt())
            addProperty("kanban_state", kanbanState)
            addProperty("category", "advisory")
            // farmer_number is added only on the create path, the only one whose call reads it.
            if (showCategory) {
                if (replyId == "0") {
                    if (AppUtils.isEmptyText(farmerNo?.text.toString())) addProperty("farmer_number", "")
                    else addProperty("farmer_number", farmerNo?.text.toString())
                }
            }
            // An empty description is sent as a single space rather than an empty string.
            if (AppUtils.isEmptyText(binding.description.text.toString())) addProperty("description", " ")
            else addProperty("description", binding.description.text.toString())
        }

        // Repeats the emptiness check here, because replies skip the one in handleSendAction.
        if (AppUtils.isEmptyText(binding.description.text.toString()) && query.audio == null && imageFileList1.size == 0) {
            AppUtils.showToast(getString(AppStringResources.no_info))
            return
        }

        AppUtils.showProgressDialog(activity)
        // Uses the same condition as handleSendAction, so a ticket that went through the
        // farmer-number dialog is created and any other is updated.
        val apiCall = if (showCategory && replyId == "0") createTicketCall(json, query) else updateTicketCall(json, query)
        apiCall?.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // The callback can arrive after the fragment has left its activity; it then
                // returns without touching the UI or the progress dialog.
                if (activity == null || !isAdded) return
                AppUtils.dismissProgressDialog(requireActivity(), this@TicketFormFragment)
                AppUtils.handleFailure(t)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (activity == null || !isAdded) return
                AppUtils.dismissProgressDialog(requireActivity(), this@TicketFormFragment)
                // Only HTTP 200 counts as sent; any other code, including other 2xx codes, goes to
                // the error handler.
                if (response.code() == 200) {
                    controller.trackSecondToggle(isNewTicket)
                    val alertDialog = AlertDialog.Builder(requireActivity())
                    alertDialog.setTitle(getString(AppStringResources.information))
                        .setMessage(getString(AppStringResources.ticketSent))
                        .setCancelable(false)
                        .setPositiveButton(requireActivity().getString(AppStringResources.okText)) { dialog, _ ->
                            dialog.dismiss()
                            // The OK button of this non-cancelable dialog leaves the form by
                            // pressing back on the activity.
                            this@TicketFormFragment.requireActivity().onBackPressed()
                        }
                    alertDialog.create().show()
                } else {
                    AppUtils.handleErrorResponse(requireActivity(), response.code(), AppUtils.getErrorMessage(response))
                }
            }
        })
    }

    /**
     * Sends description, category and farmer_number as text parts, the images as image0, image1
     * and so on, and the voice note as an optional audio part.
     */
    private fun createTicketCall(json: JsonObject, query: TicketQuery): Call<ResponseBody> {
        val fileList = ArrayList<MultipartBody.Part>()
        if (imageFileList1.isNotEmpty()) {
            for (i in imageFileList1.indices) {
                fileList.add(
                    MultipartBody.Part.createFormData(
                        "image$i",
                        "image$i.jpeg",
                        imageFileList1[i].asRequestBody("image/*".toMediaTypeOrNull())
                    )
                )
            }
        }
        // Uri.parse on a plain absolute path gives that same path back from getPath, so the part
        // reads the temp file; with no audio the part is null.
        val audio = query.audio?.let { Uri.parse(it).path }?.let {
            val file = File(it)
            MultipartBody.Part.createFormData("audio", "audio.3gp", file.asRequestBody("audio/*".toMediaTypeOrNull()))
        }
        // Each value comes from the JSON built in sendTicket, so every key read here must have
        // been added there.
        val params = HashMap<String, RequestBody>().apply {
            put("description", createRequestBody(json["description"].asString))
            put("category", createRequestBody(json["category"].asString))
            put("farmer_number", createRequestBody(json["farmer_number"].asString))
        }
        return apiClient.apiService().createTicket(
            params,
            audio,
            fileList
        )
    }

    /**
     * Wraps a plain string as a multipart text body.
     */
    private fun createRequestBody(value: String): RequestBody =
        value.toRequestBody("multipart/form-data".toMediaTypeOrNull())

    /**
     * Works like createTicketCall but sends ticket_id and kanban_state in place of category and
     * farmer_number.
     */
    private fun updateTicketCall(json: JsonObject, query: TicketQuery): Call<ResponseBody> {
        val fileList = ArrayList<MultipartBody.Part>()
        for (i in imageFileList1.indices) {
            fileList.add(MultipartBody.Part.createFormData("image$i", "image$i.jpeg", imageFileList1[i].asRequestBody("image/*".toMediaTypeOrNull())))
        }
        val audio = query.audio?.let { Uri.parse(it).path }?.let {
            val file = File(it)
            MultipartBody.Part.createFormData("audio", "audio.3gp", file.asRequestBody("audio/*".toMediaTypeOrNull()))
        }
        val params = HashMap<String, RequestBody>().apply {
            put("ticket_id", createRequestBody(json["ticket_id"].asString))
            put("kanban_state", createRequestBody(json["kanban_state"].asString))
            put("description", createRequestBody(json["description"].asString))
        }
        return apiClient.apiService().updateTicket(params, audio, fileList)
    }

    /**
     * Creates one player lazily. Each call either loads and prepares the current audiofile again,
     * or stops playback and restores the play icon.
     */
    private fun togglePlayback() {
        if (mediaPlayer == null) mediaPlayer = MediaPlayer()
        if (!mediaPlayer!!.isPlaying) {
            try {
                // reset returns the player to idle, so a new data source can be set after an
                // earlier play or stop.
                mediaPlayer?.reset()
                mediaPlayer?.setDataSource(audiofile?.absolutePath)
                mediaPlayer?.prepare()
                mediaPlayer?.setOnPreparedListener { _ -> binding.play.setImageResource(DrawableIds.pause); mediaPlayer?.start() }
                // On completion the icon returns to play and the position rewinds to the start.
                mediaPlayer?.setOnCompletionListener { mp -> binding.play.setImageResource(DrawableIds.play); mp.seekTo(0) }
            } catch (e: Exception) { e.printStackTrace() }
        } else { mediaPlayer?.stop(); binding.play.setImageResource(DrawableIds.play) }
    }
}
