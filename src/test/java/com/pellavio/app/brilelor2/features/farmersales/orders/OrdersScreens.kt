package com.pellavio.app.brilelor2.features.farmersales.orders

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivity

/**
 * The online-orders, catalog, promotion and report jobs' shared steps: the signed-in start, the app's own
 * deep link from a campaign's push into the farmer-sales host, and the Compose screens read and tapped
 * through their semantics (what a user sees and touches).
 */
object OrdersScreens {

    /** Signs in, then taps a campaign's push with the app's deep link; returns the farmer-sales screen it opens. */
    fun openFromPush(link: String): Activity {
        StartHarness.signIn()
        val screen = StartHarness.campaignTap(link)
        check(screen is FarmerSalesActivity) { "$link opened ${screen.javaClass.name}" }
        return screen
    }

    /** Now as the stand-in's records write their times (microseconds, UTC). */
    fun utcNow(): String = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now())

    /** Runs the main looper for a while, frame by frame, letting Compose frames and the stand-in's answers through. */
    fun settle(ms: Long = 200) {
        repeat((ms / 16).toInt().coerceAtLeast(1)) { StartHarness.idle() }
    }

    private fun attachedWindows(): List<View> = try {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(global) as List<View>).filter { it.isAttachedToWindow }
    } catch (e: Exception) {
        emptyList()
    }

    /** Runs the main looper until the condition holds (the stand-in answers on its own threads). */
    fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) {
                "timed out; last requests:\n" + StartHarness.backend.requests().takeLast(8).joinToString("\n")
            }
            settle()
            Thread.sleep(20)
        }
    }

    /** Every semantics node of the Compose views in the activity's window and in its dialogs' windows. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        for (root in windowRoots(activity)) {
            val found = mutableListOf<View>()
            collectRoots(root, found)
            found.forEach { walk((it as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode, out) }
        }
        return out
    }

    /** The activity's decor view, then the other attached windows (dialogs, bottom sheets) whose context is the activity. */
    private fun windowRoots(activity: Activity): List<View> {
        val others = attachedWindows().filter { it !== activity.window.decorView && ownedBy(it, activity) }
        return listOf(activity.window.decorView) + others
    }

    private fun ownedBy(view: View, activity: Activity): Boolean {
        var context: android.content.Context? = view.context
        while (context is android.content.ContextWrapper) {
            if (context === activity) return true
            context = context.baseContext
        }
        return false
    }

    private fun collectRoots(view: View, out: MutableList<View>) {
        if (view is ViewRootForTest) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectRoots(view.getChildAt(i), out)
    }

    private fun walk(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        out.add(node)
        node.children.forEach { walk(it, out) }
    }

    fun SemanticsNode.text(): String {
        val texts = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }
        val edit = config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
        val description = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" ")
        return listOf(texts, edit, description).filter { it.isNotEmpty() }.joinToString(" ")
    }

    /** All the screen's text, one node a line. */
    fun screenText(activity: Activity): String = nodes(activity).map { it.text() }.filter { it.isNotBlank() }.joinToString("\n")

    /** Waits until a node shows the text (exactly or within it), and returns it. */
    fun waitForText(activity: Activity, text: String, seconds: Int = 20): SemanticsNode {
        var found: SemanticsNode? = null
        val end = System.currentTimeMillis() + seconds * 1000L
        while (found == null) {
            settle()
            found = nodes(activity).firstOrNull { it.text().contains(text) }
            if (found == null) {
                check(System.currentTimeMillis() < end) {
                    "\"$text\" not shown; the screen shows:\n" + screenText(activity) +
                        "\nlast requests:\n" + StartHarness.backend.requests().takeLast(12).joinToString("\n")
                }
                Thread.sleep(20)
            }
        }
        return found
    }

    /** Taps the node showing the text, or its nearest clickable ancestor. */
    fun tap(activity: Activity, text: String) {
        var node: SemanticsNode? = waitForText(activity, text)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "\"$text\" is not clickable" }
        check(!node.config.contains(SemanticsProperties.Disabled)) { "\"$text\" is disabled" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Taps the last node showing exactly the text (a list's or a row's later one), or its nearest clickable ancestor. */
    fun tapLast(activity: Activity, text: String) {
        waitForText(activity, text)
        var node: SemanticsNode? = nodes(activity).last { it.text() == text }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "\"$text\" is not clickable" }
        check(!node.config.contains(SemanticsProperties.Disabled)) { "\"$text\" is disabled" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types into the text field showing (or labelled with) the text. */
    fun type(activity: Activity, field: String, value: String) {
        var node: SemanticsNode? = waitForText(activity, field)
        while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
        checkNotNull(node) { "\"$field\" is not a text field" }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /** Toggles the n-th switch (or checkbox) of the screen. */
    fun tapSwitch(activity: Activity, index: Int) {
        fun toggles() = nodes(activity).filter {
            it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsActions.OnClick) != null
        }
        StartHarness.waitFor { toggles().size > index }
        ComposeScreen.tap(toggles()[index])
        settle()
    }

    /** Types into the n-th text field of the screen (counted from the end when negative: -1 the last, e.g. a sheet's). */
    fun typeInto(activity: Activity, index: Int, value: String) {
        val fields = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[if (index < 0) fields.size + index else index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }
}
