package com.pellavio.app.brilelor2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/**
 * A Compose screen read and tapped as a user would, through its semantics (the app's test classpath has no
 * Compose test rule): the texts shown, a tap on the node showing a text, text typed into a field.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
object ComposeNodes {
    /** Every Compose root in the activity's windows (its content and any dialog or bottom sheet). */
    private fun roots(activity: Activity): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val decor = activity.window.decorView
        val views = (listOf(decor) + windows.filter { it.applicationWindowToken != null && it.applicationWindowToken == decor.applicationWindowToken }).distinct()
        val found = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        views.forEach(::walk)
        return found
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        roots(activity).forEach {
            it.measureAndLayoutForTest()
            walk(it.semanticsOwner.unmergedRootSemanticsNode)
        }
        return out
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The texts the screen shows, in layout order. */
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    fun shows(activity: Activity, text: String): Boolean = texts(activity).any { it.contains(text) }

    /** Runs the main looper (its clock too: timers, frames) until the screen shows the text. */
    fun await(activity: Activity, text: String, seconds: Int = 20) {
        val end = System.currentTimeMillis() + seconds * 1000L
        do {
            check(System.currentTimeMillis() < end) { "\"$text\" never showed: ${texts(activity)}" }
            repeat(5) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
                Thread.sleep(100)
            }
        } while (!shows(activity, text))
    }

    /** Taps the first node showing the text that is clickable (itself or through its nearest clickable ancestor). */
    fun click(activity: Activity, text: String, index: Int = 0) {
        val matches = nodes(activity).filter { n -> n.texts().any { it.contains(text) } }
        check(matches.isNotEmpty()) { "No \"$text\" on screen: ${texts(activity)}" }
        val actions = matches.mapNotNull { node ->
            var target: SemanticsNode? = node
            while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
            target?.config?.getOrNull(SemanticsActions.OnClick)?.action
        }
        check(actions.size > index) { "\"$text\" ($index) is not clickable" }
        actions[index].invoke()
    }

    /** Types into the n-th text field of the screen. */
    fun type(activity: Activity, value: String, field: Int = 0) {
        val fields = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        check(fields.size > field) { "No text field $field: ${texts(activity)}" }
        fields[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }
}
