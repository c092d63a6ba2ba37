package com.pellavio.app.brilelor2.shell

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.deeplink.DeepLinkFragmentManager
import com.pellavio.app.brilelor2.features.help.presentation.ui.HelpSupportFragment
import com.pellavio.app.brilelor2.fragments.TicketDetailFragment
import com.pellavio.app.brilelor2.fragments.TicketFormFragment
import com.pellavio.app.brilelor2.shell.ShellSteps.composeTexts
import com.pellavio.app.brilelor2.shell.ShellSteps.front
import com.pellavio.app.brilelor2.shell.ShellSteps.home
import com.pellavio.app.brilelor2.shell.ShellSteps.tapComposeText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Help and support: the FAQ from the stand-in with its WhatsApp chat, and the tickets (new, detail). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpSupportJobsTest {

    @Before
    fun setUp() {
        freshBackend()
    }

    /** Opens the link in the app as its banners and messages do, and the home screen it starts. */
    private fun link(main: MainActivity, code: String): MainActivity {
        DeepLinkFragmentManager(main).handleDeepLink("https://localhost/$code")
        idle()
        return open(shadowOf(main).nextStartedActivity) as MainActivity
    }

    @Test
    fun theChatTabListsTheFaqAndAnItemOpensWhatsApp() {
        val main = home()
        main.requireViewById<View>(R.id.btnChat).performClick()
        var help: View? = null
        waitFor {
            help = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.firstOrNull { it is HelpSupportFragment }?.view
            help != null && composeTexts(help!!).contains("My order has not been delivered")
        }
        assertTrue(composeTexts(help!!).containsAll(backend.store().all("faqs").map { it.getString("title") }))
        tapComposeText(help!!, "My order has not been delivered")
        val chat = shadowOf(main).nextStartedActivity
        assertEquals("api.whatsapp.com", chat.data!!.host)
        assertEquals("Order not delivered", chat.data!!.getQueryParameter("text"))
    }

    @Test
    fun aNewTicketReachesTheStandInAndATicketsDetailShows() {
        val main = home()
        val form = link(main, "tc")
        waitFor { front(form) is TicketFormFragment }
        val view = front(form)!!.requireView()
        // Nothing written, no image, no recording: refused.
        view.requireViewById<View>(R.id.send).performClick()
        assertEquals(form.getString(AppStringResources.no_info), ShadowToast.getTextOfLatestToast())

        view.requireViewById<EditText>(R.id.description).setText("Urea bags arrived torn")
        view.requireViewById<View>(R.id.send).performClick()
        val number = ShadowDialog.getLatestDialog() as Dialog
        number.requireViewById<EditText>(R.id.ed2).setText("9876512345")
        number.requireViewById<View>(R.id.proceed).performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val ticket = backend.store().find("tickets", "description", "Urea bags arrived torn")!!
        assertEquals("9876512345", ticket.getString("farmer_number"))
        assertEquals("advisory", ticket.getString("category"))
        assertEquals("new", ticket.getString("kanban_state"))

        // The ticket's detail, from its link.
        val detail = link(main, "thd/41")
        waitFor { front(detail) is TicketDetailFragment }
        val shown = front(detail)!!.requireView()
        waitFor { shown.requireViewById<TextView>(R.id.enHeading).text.toString() == "Seed bags delivered short by two" }
        assertEquals("in_progress", shown.requireViewById<TextView>(R.id.enStatus).text.toString())
        assertEquals("9876501234", shown.requireViewById<TextView>(R.id.farmerNumber).text.toString())
    }
}
