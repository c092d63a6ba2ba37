package com.pellavio.app.brilelor2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.waitFor

/**
 * A user's view of the Compose screens on every window (activity, dialogs, bottom sheets) through their
 * semantics, as the accessibility services read them: the texts shown, a tap on the node that shows a
 * text, and typing into the text field that a label names.
 */
object ComposeScreen {
    private fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = ArrayList(field.get(instance) as List<View>)
        // The screen on top: the last activity window added; windows of the activities under it are not seen.
        val top = views.lastOrNull { owner(it)?.window?.decorView === it }?.let(::owner)
        return views.filter { owner(it).let { activity -> activity == null || activity === top } }.flatMap(::composeRoots)
    }

    private fun owner(view: View): Activity? {
        // A window's decor view knows its window, whose context is the activity or dialog that made it.
        val window = view.javaClass.declaredFields.firstOrNull { it.name == "mWindow" }
            ?.apply { isAccessible = true }?.get(view) as? android.view.Window
        var context: Context? = window?.context ?: view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        return context as? Activity
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The merged semantics nodes on screen, as a user's taps and reads see them. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun nodes(): List<SemanticsNode> = roots().flatMap { root ->
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /** What a node shows: its texts, its field's text and its content description. */
    fun SemanticsNode.shown(): String = listOfNotNull(
        config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
        config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
        config.getOrNull(SemanticsProperties.EditableText)?.text,
    ).joinToString(" ")

    /** Every text on screen, one a node. */
    fun texts(): List<String> = nodes().map { it.shown() }.filter { it.isNotBlank() }

    fun shows(text: String): Boolean = texts().any { it.contains(text) }

    fun waitForText(text: String, seconds: Int = 20) = try {
        waitFor(seconds) { shows(text) }
    } catch (e: IllegalStateException) {
        throw AssertionError("'$text' not shown (${e.message}); the screen shows:\n" + texts().joinToString("\n"))
    }

    /**
     * Waits for a screen that shows the text, then lets a second of frames pass, so that the screen it
     * replaces (a NavHost's cross-fade keeps both composed) has left and its buttons are no longer tapped.
     */
    fun waitForScreen(text: String, seconds: Int = 20) {
        waitForText(text, seconds)
        val end = android.os.SystemClock.uptimeMillis() + 1_000
        while (android.os.SystemClock.uptimeMillis() < end) idle()
    }

    /**
     * Taps the node that shows the text (the nearest clickable one holding it; the n-th of several, top first, or the
     * last when [last]: a sheet's over the screen's), once it is enabled, as a user waits for a button to enable.
     */
    fun click(text: String, n: Int = 0, last: Boolean = false) {
        fun target(): SemanticsNode {
            val node = nodes().filter { it.shown().contains(text) }.let { found -> found.filter(::clickable).ifEmpty { found } }
                .let { if (last) it.lastOrNull() else it.getOrNull(n) }
                ?: throw AssertionError("'$text' not shown; the screen shows:\n" + texts().joinToString("\n"))
            var target: SemanticsNode? = node
            while (target != null && !clickable(target)) target = target.parent
            return checkNotNull(target) { "'$text' is not clickable" }
        }
        val end = System.currentTimeMillis() + 5_000
        while (target().config.contains(SemanticsProperties.Disabled)) {
            check(System.currentTimeMillis() < end) { "'$text' is disabled" }
            Thread.sleep(10)
            idle()
        }
        target().config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the n-th clickable node below the one that shows the text (an image or box that shows none), top first. */
    fun clickBelow(text: String, n: Int = 0) {
        val label = nodes().firstOrNull { it.shown().contains(text) }
            ?: throw AssertionError("'$text' not shown; the screen shows:\n" + texts().joinToString("\n"))
        // By layout position (a node scrolled out of view has no visible bounds).
        fun top(node: SemanticsNode) = node.layoutInfo.coordinates.positionInRoot().y
        val below = nodes().filter { clickable(it) && top(it) >= top(label) + label.size.height }
            .sortedBy(::top).getOrNull(n) ?: throw AssertionError("nothing to tap below '$text'")
        check(!below.config.contains(SemanticsProperties.Disabled)) { "the node below '$text' is disabled" }
        below.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the node (a radio button, switch or box found by its role or state); a disabled one can't be tapped. */
    fun tap(node: SemanticsNode) {
        check(!node.config.contains(SemanticsProperties.Disabled)) { "the node is disabled: " + node.shown() }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun clickable(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.OnClick) != null

    /** Types into the text field whose label or hint shows the text, or the n-th field on screen. */
    fun type(label: String?, value: String, index: Int = 0) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = (if (label == null) fields.getOrNull(index) else fields.firstOrNull { it.shown().contains(label) })
            ?: throw AssertionError("no field '$label' ($index); fields: " + fields.map { it.shown() })
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /** A finger pressed and lifted on the node that shows the text (a read-only field that watches its own presses). */
    fun press(text: String) {
        val root = roots().last { r -> r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).any { it.shown().contains(text) } }
        val at = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { it.shown().contains(text) }.boundsInRoot.center
        val down = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, at.x, at.y, 0)
            root.view.dispatchTouchEvent(event)
            event.recycle()
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(50))
            idle()
        }
    }
}
