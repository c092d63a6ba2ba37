package com.pellavio.app.brilelor2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import backend.BackendServer
import backend.Store
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.FirebaseApp
import com.pellavio.app.brilelor2.activity.SplashActivity
import com.pellavio.app.brilelor2.features.login.views.LoginActivity
import com.pellavio.app.brilelor2.features.login.views.OTPFragment
import com.pellavio.app.brilelor2.utilities.AppPreference
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import sun.misc.Unsafe
import java.io.File
import java.nio.file.Path
import java.util.concurrent.Executor

/**
 * The start's harness, shared by the README's start command (AppStartTest) and the job tests: the backend
 * stand-in on its default port with the seed's store, the app pointed at it through the preferences its
 * server-configuration dialog writes, what a device gives the app and the JVM does not, a user's sign-in
 * through LoginActivity, and the launch through SplashActivity.
 */
object StartHarness {
    /** The seed file beside the stand-in (tests run in app/). */
    val SEED: Path = Path.of("../stubs/backend/seed.json")

    val backend: BackendServer by lazy {
        BackendServer(Store.load(SEED)).also { it.start(BackendServer.DEFAULT_PORT) }
    }

    /** The stand-in with the seed's store again, and the app (preferences cleared as on a new install) pointed at it. */
    fun freshBackend(): BackendServer {
        backend.reset(Store.load(SEED))
        AppPreference.clearPreservingUrls()
        val url = "http://127.0.0.1:${BackendServer.DEFAULT_PORT}/"
        AppPreference.putValue(AppPreference.KeycloakDomain, url.removeSuffix("/"))
        AppPreference.putValue(AppPreference.BaseUrl, url)
        AppPreference.putValue(AppPreference.khetiBaseUrl, "${url}kheti/")
        AppPreference.putValue(AppPreference.khetiGraphqlUrl, "${url}kheti/graphql")
        asOnADevice()
        return backend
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
    }

    /**
     * A user's sign-in on a new install: the launch opens LoginActivity, the number is entered, the OTP that
     * the sign-in stand-in sent arrives as the SMS, and the app goes on to the screen it opens next, whose
     * intent is returned.
     */
    fun signIn(number: String = dealerPhone()): Intent {
        val login = start() as LoginActivity
        login.requireViewById<View>(R.id.continueButton).performClick()
        idle()
        login.requireViewById<EditText>(R.id.number).setText(number)
        login.requireViewById<View>(R.id.nextButton).performClick()
        waitFor { login.supportFragmentManager.findFragmentById(R.id.frag_container) is OTPFragment }
        login.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(login.packageName)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your OTP is ${backend.signIn().otpSentTo(number)}"))
        var next: Intent? = null
        waitFor {
            next = shadowOf(login).nextStartedActivity
            next != null && next!!.component != null
        }
        return next!!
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

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (the stand-in answers on its own threads). */
    fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }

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
