package com.pellavio.app.brilelor2.features.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.StartHarness.waitFor
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A user's steps on the home, ledger and delivery screens: the texts a screen shows (views and Compose
 * semantics, as accessibility reads them), a tap on what shows a text, typing into a Compose field.
 */
object HomeLedgerSteps {
    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    fun nodes(activity: Activity): List<SemanticsNode> = roots(activity.window.decorView).flatMap {
        it.measureAndLayoutForTest()
        it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun SemanticsNode.shown(): String = listOfNotNull(
        config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
        config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
        config.getOrNull(SemanticsProperties.EditableText)?.text).joinToString(" ")

    /** The texts on the screen: its views' and its Compose nodes'. */
    fun texts(activity: Activity): List<String> = viewTexts(activity.window.decorView) + nodes(activity).map { it.shown() }

    fun viewTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { viewTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(activity: Activity, text: String) = texts(activity).any { it.contains(text) }

    /** Runs the main looper and its frame clock (Compose recomposes on frames) for a moment. */
    fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun waitForText(activity: Activity, text: String) = try {
        waitFor { frames(); shows(activity, text) }
    } catch (e: IllegalStateException) {
        throw AssertionError("'$text' not shown; the screen shows: " + texts(activity).filter { it.isNotBlank() })
    }

    /** Taps the Compose node that shows the text, or exactly the text when [exact] (or the clickable node holding it). */
    fun tap(activity: Activity, text: String, exact: Boolean = false) {
        val found = nodes(activity).filter { if (exact) it.shown() == text else it.shown().contains(text) }
        var node: SemanticsNode? = found.firstOrNull { it.config.contains(SemanticsActions.OnClick) } ?: found.firstOrNull()
            ?: throw AssertionError("'$text' not shown; the screen shows: " + texts(activity).filter { it.isNotBlank() })
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        check(!node!!.config.contains(SemanticsProperties.Disabled)) { "'$text' is disabled" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    /** Ticks the screen's checkbox. */
    fun tick(activity: Activity) {
        ComposeScreen.tap(nodes(activity).first { it.config.contains(SemanticsProperties.ToggleableState) })
        frames()
    }

    /** The Compose text fields on the screen, in order. */
    fun fields(activity: Activity): List<SemanticsNode> = nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }

    fun type(field: SemanticsNode, text: String) {
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        frames()
    }

    private fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** The fragment of the type that the activity shows, once its view is there. */
    inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T = fragment(activity, T::class.java)

    fun <T : Fragment> fragment(activity: FragmentActivity, type: Class<T>): T {
        waitFor { all(activity.supportFragmentManager.fragments).any { type.isInstance(it) && it.view != null } }
        return type.cast(all(activity.supportFragmentManager.fragments).first { type.isInstance(it) && it.view != null })!!
    }
}
