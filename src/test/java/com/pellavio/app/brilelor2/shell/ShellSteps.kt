package com.pellavio.app.brilelor2.shell

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.fragments.MenuFragment

/** The shell's steps over StartHarness: the signed-in home, the drawer, remote config's values, Compose screens' texts and taps. */
object ShellSteps {

    /** Signed in through the sign-in stand-in, MainActivity open with its home loaded. */
    fun home(): MainActivity {
        val main = StartHarness.open(StartHarness.signIn()) as MainActivity
        StartHarness.waitFor { StartHarness.backend.requests().any { it.startsWith("GET /home/widgets") } }
        StartHarness.idle()
        return main
    }

    fun menu(main: MainActivity): MenuFragment =
        main.supportFragmentManager.findFragmentByTag(MenuFragment.logTag) as MenuFragment

    /** Taps the drawer's item. */
    fun tapDrawer(main: MainActivity, id: Int) {
        StartHarness.tap(menu(main).requireView().findViewById<View>(id)!!)
        StartHarness.idle()
    }

    /** The screen on top of the home's container. */
    fun front(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.frag_container)

    /** Remote config's values as the Firebase project would give them. */
    fun remoteConfig(vararg values: Pair<String, Any>) {
        val config = FirebaseRemoteConfig.getInstance()
        // The app sets its own defaults at its start, on a thread of its own: these go in after them.
        Thread.sleep(500)
        StartHarness.waitFor {
            val task = config.setDefaultsAsync(mapOf(*values))
            StartHarness.waitFor { task.isComplete }
            values.all { (key, value) -> config.getValue(key).asString() == value.toString() }
        }
    }

    /** The Compose nodes under the view (merged semantics). */
    fun composeNodes(root: View): List<SemanticsNode> = when {
        root is RootForTest -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        root is ViewGroup -> (0 until root.childCount).flatMap { composeNodes(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts that the Compose content under the view shows. */
    fun composeTexts(root: View): List<String> = composeNodes(root).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Taps the clickable Compose node showing the text (or holding a node that does). */
    fun tapComposeText(root: View, text: String) {
        val nodes = composeNodes(root)
        val shown = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        var node: SemanticsNode? = shown
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "nothing clickable shows $text" }
        check(!node.config.contains(SemanticsProperties.Disabled)) { "$text is disabled" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StartHarness.idle()
    }

    /** Signed in, remote config's values as the Firebase project gives them, then MainActivity open with its home loaded. */
    fun homeWith(vararg values: Pair<String, Any>): MainActivity {
        val next = StartHarness.signIn()
        remoteConfig(*values)
        val main = StartHarness.open(next) as MainActivity
        StartHarness.waitFor { StartHarness.backend.requests().any { it.startsWith("GET /home/widgets") } }
        StartHarness.idle()
        return main
    }

    /**
     * As the user does: opens the drawer with the home's menu button, taps the item once it shows (visible,
     * enabled; an item that never shows fails), and waits for the drawer to close. The window's frames are
     * drawn meanwhile, as on a device (the drawer slides in its draw pass).
     */
    fun tapShownDrawer(main: MainActivity, id: Int) {
        val layout = main.requireViewById<DrawerLayout>(R.id.drawer_layout)
        val drawer = main.requireViewById<View>(R.id.left_drawer)
        val item = menu(main).requireView().requireViewById<View>(id)
        val frame = Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888)
        fun drawnUntil(what: String, done: () -> Boolean) = runCatching {
            StartHarness.waitFor { main.window.decorView.draw(Canvas(frame)); done() }
        }.onFailure { throw AssertionError("the drawer's ${main.resources.getResourceEntryName(id)}: $what", it) }
        val menuButton = { main.findViewById<View>(R.id.drawer)?.takeIf { it.isShown && it.isEnabled } }
        runCatching { StartHarness.waitFor { menuButton() != null } }.onFailure { throw AssertionError("the home's menu button is not shown", it) }
        StartHarness.tap(menuButton()!!)
        drawnUntil("not shown") { layout.isDrawerOpen(drawer) && item.isShown && item.isEnabled }
        StartHarness.tap(item)
        StartHarness.idle()
        drawnUntil("the drawer stays open") { !layout.isDrawerVisible(drawer) }
    }
}
