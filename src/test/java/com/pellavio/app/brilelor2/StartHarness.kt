package com.pellavio.app.brilelor2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.EditText
import android.widget.ImageView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import backend.BackendServer
import backend.Store
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.FirebaseApp
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import androidx.compose.runtime.Recomposer
import com.pellavio.app.brilelor2.activity.SplashActivity
import com.pellavio.app.brilelor2.features.login.views.LoginActivity
import com.pellavio.app.brilelor2.features.login.views.OTPFragment
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import androidx.core.os.bundleOf
import android.app.NotificationManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import android.view.Choreographer
import org.robolectric.shadows.ShadowProcess
import sun.misc.Unsafe
import java.io.File
import java.nio.file.Path
import java.util.Base64
import java.util.concurrent.Executor
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * The start's harness, shared by the README's start command (AppStartTest) and the job tests: the backend
 * stand-in on its default port with the seed's store, the app pointed at it through the preferences its
 * server-configuration dialog writes, what a device gives the app and the JVM does not, a user's sign-in
 * through LoginActivity, and the launch through SplashActivity.
 */
object StartHarness {
    /** The seed file beside the stand-in (tests run in app/). */
    val SEED: Path = Path.of("../stubs/backend/seed.json")

    /** The S3 bucket that the server-configuration dialog names (stubs/backend/hosts resolves its host here). */
    const val BUCKET = "brilelor2-documents"

    val backend: BackendServer by lazy { BackendServer(Store.load(SEED)) }

    /**
     * Each Robolectric sandbox (one per test configuration) loads this harness anew; the one port is held by
     * the stand-in of the sandbox that used it last, whose stop is kept where every sandbox sees it.
     */
    private val stopBackend = Runnable { backend.stop() }

    /** The stand-in with the seed's store again, and the app (preferences cleared as on a new install) pointed at it. */
    fun freshBackend(): BackendServer {
        dropSnapshotObserversLeftAttached()
        val live = System.getProperties()["backend.stand-in.stop"] as Runnable?
        if (live !== stopBackend) {
            live?.run()
            backend.start(BackendServer.DEFAULT_PORT)
            backend.startTls(BackendServer.TLS_PORT, Path.of("../stubs/backend/standin.p12"))
            System.getProperties()["backend.stand-in.stop"] = stopBackend
        }
        backend.reset(Store.load(SEED))
        endImageRequestsLeftRunning()
        Glide.tearDown() // the image loader starts empty, as in a new process, not with an earlier test's images
        AppPreference.clearPreservingUrls()
        val url = "http://127.0.0.1:${BackendServer.DEFAULT_PORT}/"
        AppPreference.putValue(AppPreference.KeycloakDomain, url.removeSuffix("/"))
        AppPreference.putValue(AppPreference.BaseUrl, url)
        AppPreference.putValue(AppPreference.khetiBaseUrl, "${url}kheti/")
        AppPreference.putValue(AppPreference.khetiGraphqlUrl, "${url}kheti/graphql")
        AppPreference.putValue(AppPreference.Bucket, BUCKET)
        asOnADevice()
        forgetPlayServicesManifestRead()
        stopCompositionsLeftRunning()
        return backend
    }

    /**
     * Play services reads the manifest's version once a process and keeps it. Each app's start reads it on an IO thread
     * (AdvertisingIdInfoLoader's advertising-id load); when that is an earlier test's app, read after that test ended,
     * its package is no longer known and 0 is kept, so every later availability check (the sign-in's phone-number hint)
     * throws GooglePlayServicesMissingManifestValueException. Forgotten, it is read again from this test's app.
     */
    private fun forgetPlayServicesManifestRead() {
        val reader = Class.forName("com.google.android.gms.common.internal.zzae") // play-services-basement's MetadataValueReader
        synchronized(reader.getDeclaredField("zza").apply { isAccessible = true }.get(null)!!) {
            reader.getDeclaredField("zzb").apply { isAccessible = true }.setBoolean(null, false)
        }
    }

    /**
     * Compose's snapshot observers of the windows that earlier tests opened: the JVM host never detaches those
     * windows, so without this each frame's changes go to every window opened since the suite began.
     */
    private fun dropSnapshotObserversLeftAttached() {
        val snapshots = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
        synchronized(snapshots.getMethod("getLock").invoke(null)!!) {
            snapshots.getDeclaredField("applyObservers").apply { isAccessible = true }.set(null, emptyList<Any>())
        }
    }

    /**
     * The image loads of the screens that earlier tests opened, ended as their activities' destruction ends them:
     * else a window left behind lays out in this test and starts a load that waited for its size on the loader torn
     * down since.
     */
    private fun endImageRequestsLeftRunning() {
        val glide = Glide::class.java.getDeclaredField("glide").apply { isAccessible = true }.get(null) ?: return
        @Suppress("UNCHECKED_CAST")
        val managers = Glide::class.java.getDeclaredField("managers").apply { isAccessible = true }.get(glide) as List<RequestManager>
        managers.toList().forEach { it.onDestroy() }
    }

    /**
     * The compositions of the windows that earlier tests opened, which the JVM host never detaches, stopped as
     * their process's end would stop them: else their effects (the sale dashboard's banner that slides on every
     * three seconds and loads its next image) run on in a later test, through the image loader torn down since.
     */
    private fun stopCompositionsLeftRunning() {
        for (running in Recomposer.runningRecomposers.value) {
            (running.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(running) as Recomposer).cancel()
        }
        idle()
    }

    /**
     * What a device gives the app and the JVM does not: Retrofit's callbacks on the main thread, the
     * network's internet capability the splash checks, the app's process id (the splash's root check reads
     * its /proc/<pid>/maps), and the default FirebaseApp that the manifest's FirebaseInitProvider makes.
     */
    fun asOnADevice() {
        val app = RuntimeEnvironment.getApplication()
        val field = Class.forName("retrofit2.Platform").getDeclaredField("callbackExecutor")
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), ContextCompat.getMainExecutor(app) as Executor)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        val capabilities = shadowOf(NetworkCapabilities(connectivity.getNetworkCapabilities(network)))
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        ShadowProcess.setPid(ProcessHandle.current().pid().toInt())
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        newFrameClock()
        // A display draws a frame each vsync as time passes; Robolectric's choreographer otherwise moves the
        // clock on by itself at each frame request, so an endless animation (a loading spinner) never lets
        // the main looper go idle. Paused, a frame comes each time idle() moves the clock one frame on.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * The main thread's Choreographer and Compose's main-thread dispatchers (Compose's own and paging's) are
     * made once a process; a device starts each launch in a new one. Here they outlive a test while the
     * looper's messages and the clock start again: a frame earlier than the last one drawn is dropped, and a
     * frame or dispatch still awaited from the last test never comes (no Compose screen would recompose or
     * run its effects again). Each test starts them afresh, and what a dispatcher holds is posted again.
     */
    private fun newFrameClock() {
        fun set(target: Any, type: Class<*>, name: String, value: Any) =
            type.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
        val choreographer = Choreographer.getInstance()
        set(choreographer, Choreographer::class.java, "mLastFrameTimeNanos", 0L)
        set(choreographer, Choreographer::class.java, "mFrameScheduled", false)
        val receiver = Choreographer::class.java.getDeclaredField("mDisplayEventReceiver").apply { isAccessible = true }.get(choreographer)
        set(receiver, receiver.javaClass, "mHavePendingVsync", false)
        val paging = Class.forName("androidx.paging.compose.UiDispatcher_androidKt").getMethod("getUiDispatcher").invoke(null) as CoroutineContext
        for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread, paging)) {
            val dispatcher = context[ContinuationInterceptor] as AndroidUiDispatcher
            set(dispatcher, AndroidUiDispatcher::class.java, "scheduledTrampolineDispatch", false)
            set(dispatcher, AndroidUiDispatcher::class.java, "scheduledFrameDispatch", false)
            dispatcher.dispatch(context, Runnable {})
        }
    }

    /**
     * A user's sign-in on a new install: the launch opens LoginActivity, the number is entered, the OTP that
     * the sign-in stand-in sent arrives as the SMS, and the app goes on to the screen it opens next, whose
     * intent is returned.
     */
    fun signIn(number: String = dealerPhone()): Intent {
        val login = requestOtp(number)
        receiveOtp(login, backend.signIn().otpSentTo(number))
        var next: Intent? = null
        waitFor {
            next = shadowOf(login).nextStartedActivity
            next != null && next!!.component != null
        }
        return next!!
    }

    /** On a new install's launch: LoginActivity's language step, the number entered and the OTP requested; waits for the OTP screen. */
    fun requestOtp(number: String): LoginActivity {
        val login = start() as LoginActivity
        tap(login.requireViewById(R.id.continueButton))
        idle()
        login.requireViewById<EditText>(R.id.number).setText(number)
        tap(login.requireViewById(R.id.nextButton))
        waitFor { login.supportFragmentManager.findFragmentById(R.id.frag_container) is OTPFragment }
        return login
    }

    /** The OTP arrives as the SMS Retriever hands over the SMS (the stand-in's outbox stands for the SMS). */
    fun receiveOtp(login: LoginActivity, otp: String) {
        login.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(login.packageName)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your OTP is $otp"))
        idle()
    }

    /** The dealer's number in the seed. */
    fun dealerPhone(): String = backend.store().all("dealers").first().getString("phone")

    /** A launch (or a notification's tap intent): the splash, then the screen it routes to, created and resumed. */
    fun start(launch: Intent? = null): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        idle()
        val next: Intent = shadowOf(splash).nextStartedActivity
        return open(next)
    }

    /** Creates and resumes the activity that the intent names, as the system would. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val screenClass = Class.forName(intent.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(screenClass, intent).setup().get()
        idle()
        return screen
    }

    /** The bytes of the stand-in's S3 object of the key, in the app's bucket. */
    fun s3Object(key: String): ByteArray = Base64.getDecoder().decode(backend.store()
        .where("s3_objects") { it.optString("bucket") == BUCKET && it.optString("key") == key }.single().getString("content"))

    /**
     * uCrop's screen as a user takes it: waits for the photo to load (the toolbar's done action shows only then), taps
     * done, waits for the crop's background task; the finished screen is then destroyed, as the system does (its window
     * would otherwise stay on top of the screen that gets its result).
     */
    fun crop(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        idle()
        val crop = screen.get()
        val toolbar = crop.requireViewById<Toolbar>(com.yalantis.ucrop.R.id.toolbar)
        waitFor { toolbar.menu.findItem(com.yalantis.ucrop.R.id.menu_crop)?.isVisible == true &&
            toolbar.findViewById<View>(com.yalantis.ucrop.R.id.menu_crop) != null }
        tap(toolbar.requireViewById(com.yalantis.ucrop.R.id.menu_crop))
        waitFor { crop.isFinishing }
        screen.pause().stop().destroy()
        return crop
    }

    /**
     * Runs what the main looper has due, and one frame later; then lays out the Compose content of every
     * window, which Compose does in its draw pass, which the JVM host doesn't run (the Compose test rule does
     * the same).
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        for (window in windows()) composeRoots(window).forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The attached windows: activities', dialogs' and bottom sheets'. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.filter { it.isAttachedToWindow }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper until the stand-in has had no new request for half a second (at most 15 s). */
    fun settle() {
        val end = System.currentTimeMillis() + 15_000
        var seen = -1
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            idle()
            val now = backend.requests().size
            if (now != seen) {
                seen = now
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince > 500) {
                return
            }
            Thread.sleep(20)
        }
    }

    /** A push with the deep link as FCM delivers it; returns its notification's tap intent. */
    fun notificationTap(deepLink: String, title: String = "Brilelor"): Intent {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
        val earlier = notifications.allNotifications.toSet()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            service.getString(AppStringResources.notification_title) to title,
            service.getString(AppStringResources.notification_is_marketing) to "true",
            service.getString(AppStringResources.deeplink) to deepLink)).build())
        // This push's notification: the one posted since (the shadow keeps the posted ones in no order).
        waitFor(10) { (notifications.allNotifications - earlier).isNotEmpty() }
        return shadowOf((notifications.allNotifications - earlier).single().contentIntent).savedIntent
    }

    /**
     * A MoEngage campaign's push with the deep link, then its tap: the stand-in SDK keeps the payload that the
     * app's messaging service hands it; the tap launches the app (splash, then its next screen) and MoEngage
     * calls the app's registered click listener with that screen, which routes the link through
     * DeepLinkFragmentManager. A bare code becomes the app's link https://<deeplink_base_url>/<code>. Returns the
     * screen the tap ends on, after the screens that it opens on its own.
     */
    fun campaignTap(code: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        val deepLink = if ("://" in code) code else "https://" + app.getString(AppStringResources.deeplink_base_url) + "/" + code
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            MoEPushHelper.CAMPAIGN_ATTRIBUTES_KEY to "{\"moe_campaign_id\":\"campaign-$deepLink\"}",
            "gcm_title" to "Brilelor", "gcm_alert" to deepLink,
            service.getString(AppStringResources.deeplink) to deepLink)).build())
        val payload = MoEFireBaseHelper.getInstance().payloads.last()
        val screen = start()
        MoEPushHelper.getInstance().messageListener!!.onNotificationClick(screen, bundleOf(*payload.toList().toTypedArray()))
        return follow(screen)
    }

    /**
     * Follows the screens that each screen opens on its own (a deep link's trampolines, a task stack started
     * at once), oldest first; returns the top one.
     */
    fun follow(screen: Activity): Activity {
        var top = screen
        settle()
        while (true) {
            val started = generateSequence { shadowOf(top).nextStartedActivity }.toList().reversed()
                .filter { it.component != null }
            if (started.isEmpty()) return top
            for (intent in started) top = open(intent)
            settle()
        }
    }

    /** Runs the main looper until the condition holds (the stand-in answers on its own threads). */
    fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; the stand-in's last answers: " + backend.requests().takeLast(3) }
            idle()
            Thread.sleep(20)
        }
    }

    /**
     * A finger's tap on the view: scrolled into view as a user scrolls to it, it must be shown, have a width and a
     * height, be (or hold) the view that is topmost at its centre in its window, and show a word or an image there;
     * then it is clicked.
     */
    fun tap(view: View) {
        whenStill(view) // a pager's slide ends first: scrolled to while it slides, the view would move on
        // Scrolled to again while it moves (an image that arrives meanwhile makes it taller).
        whenStill(view) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            // Taller than its window: scrolled on until its centre shows.
            view.requestRectangleOnScreen(Rect(view.width / 2, view.height / 2, view.width / 2 + 1, view.height / 2 + 1), true)
        }
        check(view.isShown) { "${name(view)} is not shown" }
        check(view.width > 0 && view.height > 0) { "${name(view)} has no size: ${view.width}x${view.height}" }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2
        val y = at[1] + view.height / 2
        val top = topmost(view.rootView, x, y)
        check(generateSequence(top) { it.parent as? View }.any { it === view }) {
            "a tap at the centre of ${name(view)} ($x, $y in a ${view.rootView.width}x${view.rootView.height} window) lands on ${top?.let(::name)}"
        }
        check(shows(view) || (view.parent as? View)?.let { under(it, x, y) } == true) {
            "${name(view)} shows no word or image"
        }
        view.performClick()
    }

    /** Runs the main looper until the view stays where it is (a pager's page or a list still sliding stops first). */
    private fun whenStill(view: View, each: () -> Unit = {}) {
        var last: List<Int>? = null
        waitFor(10) {
            each()
            val now = IntArray(2).also { view.getLocationInWindow(it) }.toList() + view.width + view.height
            (now == last).also { last = now }
        }
    }

    /** Whether the view (or, [within], a shown view inside it) shows a text (or its hint, while it has none) or an image. */
    private fun shows(view: View, within: Boolean = true): Boolean = view.isShown && view.width > 0 && view.height > 0 && when {
        view is TextView && (view.text.isNotBlank() || view.text.isEmpty() && !view.hint.isNullOrBlank() ||
            view.compoundDrawables.any { it != null }) -> true
        view is ImageView && view.drawable != null -> true
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode).any { it.isNotBlank() }
        within && view is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it)) }
        else -> false
    }

    /** Whether a view at the window's point, inside this one, shows a word or an image there (under a bare view over it). */
    private fun under(view: View, x: Int, y: Int): Boolean {
        if (!view.isShown || !holds(view, x, y)) return false
        return shows(view, within = false) || view is ViewGroup && (0 until view.childCount).any { under(view.getChildAt(it), x, y) }
    }

    /** The view that a touch at the window's point reaches first: the last drawn (highest first) that holds it, innermost. */
    fun topmost(view: View, x: Int, y: Int): View? {
        if (view.visibility != View.VISIBLE || !holds(view, x, y)) return null
        if (view is ViewGroup) {
            val children = (0 until view.childCount).map { view.getChildAt(it) }.sortedBy { it.z }
            for (child in children.asReversed()) topmost(child, x, y)?.let { return it }
        }
        return view
    }

    /** Whether the window's point lies within the view. */
    private fun holds(view: View, x: Int, y: Int): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return x >= at[0] && y >= at[1] && x < at[0] + view.width && y < at[1] + view.height
    }

    private fun name(view: View): String =
        view.javaClass.simpleName + (runCatching { " " + view.resources.getResourceEntryName(view.id) }.getOrNull() ?: "")

    /** The texts the screen shows, in views and in Compose content alike, in layout order. */
    fun texts(screen: Activity): List<String> = texts(screen.window.decorView)

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** Writes the screen as a PNG to target/start/<name>.png. */
    fun snapshot(screen: Activity, name: String): File {
        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
