/*
 * Shows a video-selfie capture screen built on CameraX: a live preview, a running timer, record,
 * flip and flash controls, and a permission view. VideoCaptureView holds all shared state.
 * startCamera binds a preview and a Recorder-backed VideoCapture to the lifecycle asynchronously,
 * then writes the capture, CameraControl and flash availability back into that state. A tap on the
 * record button starts a recording into an external file. Its Finalize event hands the file path
 * to imagePath and raises showSubmitScreen. recordingToggle is true while idle and false while
 * recording, and both VideoPreviewView and VideoControls read it. Device locations from GPSUtils
 * are forwarded to the view model along the way.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose.components

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import app.ui.contract.LocationReceivedListener
import com.brilelor.androidbase.helper.orFalse
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.TimerBackgroundColor
import com.pellavio.app.brilelor2.compose.ui.theme.bodyTextStyle
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.extensions.booleanOrFalse
import com.pellavio.app.brilelor2.extensions.getActivity
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.VideoKYCViewModel
import com.pellavio.app.brilelor2.permissions.Permissions
import com.pellavio.app.brilelor2.utilities.GPSUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlin.time.Duration.Companion.seconds

/**
 * Entry point: it wires camera binding, recording, permission results and location updates into
 * one screen, and reports the finished clip through the imagePath and showSubmitScreen states
 * owned by the caller.
 */
@Composable
fun VideoCaptureView(
    maxBitRate: Int,
    showSubmitScreen: MutableState<Boolean>,
    imagePath: MutableState<String?>,
    viewModel: VideoKYCViewModel,
    onClose: () -> Unit = {}
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val videoCapture = remember { mutableStateOf<VideoCapture<Recorder>?>(null) }
    val hasAllPermissions = remember { mutableStateOf(false) }
    val isFlashEnabled = remember { mutableStateOf(false) }
    // True means idle. Because showSubmitScreen.value is the key, a fresh state starting at true
    // is created whenever that value changes, for example after a Finalize sets it to true.
    val recordingToggle = remember(showSubmitScreen.value) { mutableStateOf(true) }
    val hasFlash = remember { mutableStateOf(false) }
    val cameraControl = remember { mutableStateOf<CameraControl?>(null) }
    // One PreviewView lives for the whole composition; the AndroidView factory shows it and every
    // startCamera call points the new Preview at its surface provider.
    val previewView = remember { PreviewView(context) }
    val lensFacing = remember { mutableIntStateOf(CameraSelector.LENS_FACING_FRONT) }
    // Stays null when getActivity finds no activity, in which case the location effect below does
    // nothing because of its safe calls.
    val gpsUtils = remember(context) {
        mutableStateOf<GPSUtils?>(
            context.getActivity()?.let { activity ->
                GPSUtils(
                    activity,
                    object : LocationReceivedListener {
                        override fun onLocationReceived(location: Location) {
                            viewModel.updateLocation(location)
                        }
                    })
            }
        )
    }
    // Non-null only between a successful start and either Finalize or the stop branch in
    // startRecording; the record button uses it to tell whether a recording is already running.
    val currentRecording = remember { mutableStateOf<Recording?>(null) }
    // The location settings are checked again on every resume, not just once.
    DisposableEffect(lifecycleOwner) {
        val observer = GpsResumeObserver(gpsUtils)
        lifecycleOwner.lifecycle.addObserver(observer)
        GpsResumeDisposable(lifecycleOwner, observer)
    }
    LaunchedEffect(Unit) {
        // collectLatest drops any in-progress handling when a newer enabled/disabled value
        // arrives. With location on, the last known location (or a fresh update) goes to the
        // view model; with it off nothing is asked.
        gpsUtils.value?.locationEnabledEvent?.asFlow()?.collectLatest { isLocationEnabled ->
            onLocationEnabled(isLocationEnabled == true, gpsUtils, viewModel)
        }
    }
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            hasAllPermissions.value = permissions.values.all { it.booleanOrFalse() }
        }
    val captureListener =
        Consumer<VideoRecordEvent> { event ->
            if (event is VideoRecordEvent.Finalize) {
                currentRecording.value = null
                // If the output URI has no path, neither the path nor the submit flag is set,
                // though the recording is still cleared.
                event.outputResults.outputUri.path?.let { path ->
                    imagePath.value = path
                    showSubmitScreen.value = true
                }
            }
        }

    // The key is the MutableState object, not its value, so this runs on first composition and
    // again only if a different state object is passed in.
    LaunchedEffect(showSubmitScreen) {
        startCamera(
            context,
            maxBitRate,
            lifecycleOwner,
            previewView,
            lensFacing,
            videoCapture,
            cameraControl,
            hasFlash
        )
    }
    DisposableEffect(lifecycleOwner) {
        val observer = PermissionResumeObserver(launcher)
        lifecycleOwner.lifecycle.addObserver(observer)
        PermissionResumeDisposable(lifecycleOwner, observer)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VideoPreviewView(
            recordingToggle = recordingToggle,
            previewView = previewView,
            updateTorch = {
                cameraControl.value?.enableTorch(isFlashEnabled.value)
            },
            onClose = onClose,
            stopRecording = {
                currentRecording.value?.stop()
            },
        )
        VideoControls(
            isRecording = recordingToggle,
            hasFlash = hasFlash.value,
            isFlashEnabled = isFlashEnabled,
            flipCameraLens = {
                if (lensFacing.intValue == CameraSelector.LENS_FACING_FRONT) {
                    lensFacing.intValue = CameraSelector.LENS_FACING_BACK
                } else if (lensFacing.intValue == CameraSelector.LENS_FACING_BACK) {
                    lensFacing.intValue = CameraSelector.LENS_FACING_FRONT
                }
                try {
                    // Rebinding reads lensFacing.intValue, so the selector picks the lens just
                    // chosen. The binding itself happens later on the main executor.
                    startCamera(
                        context,
                        maxBitRate,
                        lifecycleOwner,
                        previewView,
                        lensFacing,
                        videoCapture,
                        cameraControl,
                        hasFlash
                    )
                } catch (e: CameraInfoUnavailableException) {
                }
            },
            startRecording = {
                viewModel.onboardingAnalysis.onVideoRecordingStarted()
                showSubmitScreen.value = false
                recordingToggle.value = !recordingToggle.value
                OnboardingUtils.getExternalFile(
                    context,
                    OnboardingUtils.videoFileName
                )?.let { videoFile ->
                    if (currentRecording.value != null) {
                        currentRecording.value?.stop()
                        currentRecording.value = null
                        return@let
                    }
                    val output = FileOutputOptions.Builder(videoFile).build()
                    // Null until startCamera's listener has stored a VideoCapture; in that case
                    // prepareRecording is skipped and currentRecording stays null.
                    val recorder = videoCapture.value?.output
                    currentRecording.value = recorder?.prepareRecording(context, output)?.apply {
                        // withAudioEnabled requires RECORD_AUDIO, so without that grant the clip
                        // is recorded without sound rather than failing.
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.RECORD_AUDIO
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            withAudioEnabled()
                        }
                    }?.start(ContextCompat.getMainExecutor(context), captureListener)
                }
            },
            stopRecording = {
                currentRecording.value?.stop()
            },
        )
    }
    NoPermissionView(
        Permissions.getCapturePermissions(),
        hasAllPermissions.value
    )
}

@Composable
fun VideoPreviewView(
    recordingToggle: MutableState<Boolean>,
    previewView: PreviewView,
    updateTorch: () -> Unit,
    onClose: () -> Unit,
    stopRecording: () -> Unit,
) {
    // Keyed on the toggle value, so starting or stopping recording gives a fresh counter.
    val ticks = remember(recordingToggle.value) { mutableIntStateOf(0) }
    LaunchedEffect(recordingToggle.value) {
        // The loop runs only while the toggle is false. Changing the toggle cancels it, and ticks
        // restarts from 0 for the new key.
        while (!recordingToggle.value.orFalse()) {
            delay(1.seconds)
            ticks.intValue += 1
            // Recording is limited to 30 seconds
            if (ticks.intValue == 30) {
                // Only the tick equal to 30 calls stopRecording. The loop keeps counting until the
                // toggle value changes, after a Finalize recreates the toggle state.
                stopRecording()
            }
        }
    }
    Column(
        modifier = Modifier.padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_white_cross),
                contentDescription = "",
                modifier = Modifier
                    .clickable {
                        onClose()
                    },
                tint = Color.White
            )
            Text(
                text = stringResource(id = R.string.video_selfie),
                modifier = Modifier.padding(start = 10.dp),
                color = Color.White
            )
        }
        Box(
            modifier = Modifier
                .height(70.dp)
                .padding(top = 20.dp)
        ) {
            // The red dot and timer show only while the toggle is false, which is while recording.
            if (!recordingToggle.value.orFalse()) {
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(25.dp))
                        .background(TimerBackgroundColor)
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Canvas(modifier = Modifier.size(16.dp)) {
                        drawCircle(color = Color.Red)
                    }
                    Text(
                        text = if (ticks.intValue < 10) "00:0${ticks.intValue}" else "00:${ticks.intValue}",
                        modifier = Modifier.padding(start = 16.dp),
                        style = bodyTextStyle()
                    )
                }
            }
        }
        Text(
            text = stringResource(id = R.string.keep_yourself_inside_the_box),
            modifier = Modifier.padding(bottom = dimens.bottomSpacing),
            color = Color.White
        )
        AndroidView(
            factory = { previewView },
            update = {
                updateTorch()
            })
    }
}

/**
 * Stateless control row. It only reads the toggle and flash states and calls back; the caller
 * decides what starting, stopping and flipping do.
 */
@Composable
fun VideoControls(
    isRecording: MutableState<Boolean>,
    hasFlash: Boolean,
    isFlashEnabled: MutableState<Boolean>,
    flipCameraLens: () -> Unit,
    startRecording: () -> Unit,
    stopRecording: () -> Unit
) {

    // A true toggle (idle) shows the start icon; false shows the stop icon.
    val image = if (isRecording.value) R.drawable.ic_start_recording
    else R.drawable.ic_stop_recording
    Row(
        modifier = Modifier
            .padding(top = 10.dp, bottom = 40.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed-size box keeps its space even when the flip icon is hidden during recording,
        // so SpaceEvenly keeps the capture button centred.
        Box(modifier = Modifier.size(52.dp)) {
            // The lens can only be flipped while idle, because flipping rebinds the camera.
            if (isRecording.value) {
                Image(
                    painter = painterResource(
                        id =
                        R.drawable.ic_flip_camera
                    ),
                    contentDescription = "Pause Video",
                    modifier = Modifier
                        .clickable {
                            flipCameraLens()
                        }
                )
            }
        }
        Image(
            painter = painterResource(id = image),
            contentDescription = "Capture Video",
            modifier = Modifier
                .clickable {
                    // A true value calls startRecording and false calls stopRecording, matching
                    // the icon chosen above.
                    if (isRecording.value) {
                        startRecording()
                    } else stopRecording()
                }
        )
        Box(modifier = Modifier.size(48.dp)) {
            // hasFlash reflects the camera last bound by startCamera, so the icon can appear or
            // vanish after a lens flip.
            if (hasFlash)
                Icon(
                    painter = painterResource(
                        id =
                        if (isFlashEnabled.value) R.drawable.ic_flash_on else R.drawable.ic_flash_off
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .size(48.dp)
                        .clickable {
                            // Only the state is toggled here; the torch itself is switched by the
                            // AndroidView update block that reads this value.
                            isFlashEnabled.value = !isFlashEnabled.value
                        },
                    tint = Color.White
                )
        }
    }
}

/**
 * Builds and binds a fresh Preview and VideoCapture for the current lens, publishing the results
 * into the given state holders once the camera provider is ready.
 */
private fun startCamera(
    context: Context,
    maxBitRate: Int,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView,
    lensFacing: MutableIntState,
    videoCapture: MutableState<VideoCapture<Recorder>?>,
    cameraControl: MutableState<CameraControl?>,
    hasFlash: MutableState<Boolean>
) {
    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

    // Everything below runs later on the main executor, so callers return before the camera is
    // bound.
    cameraProviderFuture.addListener({
        // The listener fires only after the future completes, so get() returns without blocking.
        val cameraProvider = cameraProviderFuture.get()


        val preview = Preview.Builder()
            .build()
        preview.setSurfaceProvider(previewView.surfaceProvider)

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing.intValue)
            .build()
        // SD quality at 4:3 with maxBitRate as the target encoding bit rate, for example a caller
        // passing 1000000 asks the encoder for about 1 Mbit/s.
        val recorder = Recorder.Builder()
            .setQualitySelector(QualitySelector.from(Quality.SD))
            .setAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetVideoEncodingBitRate(maxBitRate)
            .build()
        // Stored before binding, so startRecording may see this new capture even if the bind below
        // fails.
        videoCapture.value = VideoCapture.withOutput(recorder)

        try {
            // Removes the previous lens's use cases first, so the same lifecycle owner can bind
            // the new Preview and VideoCapture in their place.
            cameraProvider.unbindAll()

            // Bind use cases to camera
            val camera = cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                videoCapture.value,
                preview
            )
            // CameraControl is what the torch toggle uses, so it is replaced on every rebind.
            cameraControl.value = camera.cameraControl
            hasFlash.value = camera.cameraInfo.hasFlashUnit()
        } catch (exc: Exception) {
            // A binding failure, such as no camera with the requested lens, is only printed;
            // cameraControl and hasFlash keep their earlier values.
            exc.printStackTrace()
        }
    }, ContextCompat.getMainExecutor(context))
}
