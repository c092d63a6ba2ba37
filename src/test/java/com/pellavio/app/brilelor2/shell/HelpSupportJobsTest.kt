/*
 * Drives the app's help and support screens under Robolectric and checks both what they show and
 * what the backend received, with freshBackend run before each test. Most tests first reach the
 * home screen. They then open a screen through a tapped campaign deep link: "tc" for the ticket
 * form, "thd/41" for a ticket's detail, and "ts" with query values for the status screen. Each
 * test waits until the matching fragment is in front. Input goes through the real views and
 * dialogs. Results are read back from the backend's store and request log, from toasts and alert
 * dialogs, and from the intents the activity started.
 */
package com.pellavio.app.brilelor2.shell

import android.app.Dialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.freshBackend
import com.pellavio.app.brilelor2.StartHarness.idle
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.activity.MainActivity
import com.pellavio.app.brilelor2.fragments.TicketDetailFragment
import com.pellavio.app.brilelor2.fragments.TicketFormFragment
import com.pellavio.app.brilelor2.fragments.TicketStatusFragment
import com.pellavio.app.brilelor2.shell.ShellSteps.front
import com.pellavio.app.brilelor2.shell.ShellSteps.home
import com.pellavio.app.brilelor2.shell.ShellSteps.remoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import com.pellavio.app.brilelor2.utilities.AppUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Help and support: the FAQ and its WhatsApp chat, a new ticket from its form, a ticket's detail and a reply to it, and the onboarding ticket's status from its push, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpSupportJobsTest {

    @Before
    fun setUp() {
        // Each test begins from whatever freshBackend sets up, so tickets stored by one test are
        // not looked up by the next.
        freshBackend()
    }

    /** The app's loader is one for the process: none is left to the next test's app. */
    @After
    fun dismissLoader() {
        AppUtils.dismissProgressDialog()
    }

    /** A campaign's push with the app's deep link, tapped; returns the home screen it opens. */
    private fun link(code: String): MainActivity = StartHarness.campaignTap(code) as MainActivity

    @Test
    fun theChatTabListsTheStandInsFaqAndAQuestionOpensTheWhatsAppChat() {
        // WhatsApp on the device, with the activity its launch intent names.
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Main")
        // Robolectric's package manager knows no other apps, so the WhatsApp activity and its
        // MAIN/LAUNCHER filter are added before anything queries for it.
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.addActivityIfNotPresent(whatsApp)
        packages.addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // The expected chat link below puts 91 before this configured 9000012345, giving
        // phone=919000012345.
        remoteConfig("whatsapp_business_number" to "9000012345")
        val main = home()
        tap(main.requireViewById<View>(R.id.btnChat))
        ComposeScreen.waitForText("I want to change my bank account")
        // Request log entries read as "METHOD path -> status", so this proves the FAQ came from a
        // successful fetch and not from the screen itself.
        assertTrue(backend.requests().any { it.startsWith("GET /help-support -> 200") })

        ComposeScreen.click("I want to change my bank account")
        // nextStartedActivity takes the intent off the activity's queue, so it can be read only
        // once.
        val chat = shadowOf(main).nextStartedActivity
        assertEquals("com.whatsapp", chat.`package`)
        assertEquals("https://api.whatsapp.com/send?phone=919000012345&text=Change%20bank%20account", chat.data.toString())
    }

    @Test
    fun aNewTicketReachesTheStandInAndATicketsDetailShows() {
        home()
        val form = link("tc")
        waitFor { front(form) is TicketFormFragment }
        val view = front(form)!!.requireView()
        // Nothing written, no image, no recording: refused.
        tap(view.requireViewById<View>(R.id.send))
        // The refusal shows as a toast only, with no dialog and no request.
        assertEquals(form.getString(AppStringResources.no_info), ShadowToast.getTextOfLatestToast())

        view.requireViewById<EditText>(R.id.description).setText("Urea bags arrived torn")
        tap(view.requireViewById<View>(R.id.send))
        // A description is enough to pass the check; the send then asks for a farmer number in a
        // dialog before anything is posted.
        val number = ShadowDialog.getLatestDialog() as Dialog
        number.requireViewById<EditText>(R.id.ed2).setText("9876512345")
        tap(number.requireViewById<View>(R.id.proceed))
        // Posting is asynchronous: the stored row is awaited first, then the confirmation dialog,
        // and only then are its fields read.
        waitFor { backend.store().find("tickets", "description", "Urea bags arrived torn") != null }
        waitFor { shadowOf(ShadowAlertDialog.getLatestAlertDialog())?.message?.toString() == form.getString(AppStringResources.ticketSent) }
        val ticket = backend.store().find("tickets", "description", "Urea bags arrived torn")!!
        assertEquals("9876512345", ticket.getString("farmer_number"))
        // The test types neither the category nor the kanban state, so these values come from the
        // form's or the backend's defaults.
        assertEquals("advisory", ticket.getString("category"))
        assertEquals("new", ticket.getString("kanban_state"))

        // The ticket's detail, from its link.
        val detail = link("thd/41")
        waitFor { front(detail) is TicketDetailFragment }
        val shown = front(detail)!!.requireView()
        // Ticket 41 is one the backend already holds; the heading is awaited because the detail
        // loads after the fragment appears.
        waitFor { shown.requireViewById<TextView>(R.id.enHeading).text.toString() == "Seed bags delivered short by two" }
        assertEquals("in_progress", shown.requireViewById<TextView>(R.id.enStatus).text.toString())
        assertEquals("9876501234", shown.requireViewById<TextView>(R.id.farmerNumber).text.toString())
    }

    /** The farmer's number is optional: a ticket whose number the dealer skips reaches the stand-in without one. */
    @Test
    fun aNewTicketWhoseFarmerNumberIsSkippedReachesTheStandInWithoutOne() {
        home()
        val form = link("tc")
        waitFor { front(form) is TicketFormFragment }
        val view = front(form)!!.requireView()
        view.requireViewById<EditText>(R.id.description).setText("Seed packets came without labels")
        tap(view.requireViewById<View>(R.id.send))
        tap((ShadowDialog.getLatestDialog() as Dialog).requireViewById<View>(R.id.skip))
        waitFor { backend.store().find("tickets", "description", "Seed packets came without labels") != null }
        waitFor { shadowOf(ShadowAlertDialog.getLatestAlertDialog())?.message?.toString() == form.getString(AppStringResources.ticketSent) }
        // A skipped number is stored as an empty string, not left out of the row, so getString
        // succeeds and returns "".
        assertEquals("", backend.store().find("tickets", "description", "Seed packets came without labels")!!.getString("farmer_number"))
    }

    @Test
    fun aReplyFromATicketsDetailReachesTheStandInAndShowsUnderIt() {
        home()
        val detail = link("thd/41")
        // Waiting for one reply row confirms the detail finished loading; that existing reply is
        // why the new one is read at index 1 below.
        waitFor { (front(detail) as? TicketDetailFragment)?.view?.findViewById<RecyclerView>(R.id.repliesRecycler)?.adapter?.itemCount == 1 }
        tap(front(detail)!!.requireView().requireViewById<View>(R.id.addMore))
        // addMore swaps the detail for a reply form in the same container, so the front fragment's
        // view is read again after idling.
        idle()
        val form = front(detail)!!.requireView()
        // Nothing written: refused.
        tap(form.requireViewById<View>(R.id.send))
        assertEquals(detail.getString(AppStringResources.no_info), ShadowToast.getTextOfLatestToast())

        form.requireViewById<EditText>(R.id.description).setText("Still short by one bag")
        tap(form.requireViewById<View>(R.id.send))
        waitFor { shadowOf(ShadowAlertDialog.getLatestAlertDialog())?.message?.toString() == detail.getString(AppStringResources.ticketSent) }
        val ticket = backend.store().get("tickets", "id", 41)
        val reply = ticket.getJSONArray("replies").getJSONObject(1)
        assertEquals("Still short by one bag", reply.getString("body"))
        // The reply leaves the ticket in_progress, the state the detail showed before it.
        assertEquals("in_progress", ticket.getString("kanban_state"))

        // The sent dialog is closed with its positive button before the ticket is reopened, so it
        // does not stay over the new screen.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        idle()

        // The ticket opened again: the reply under it, as the dealer's own.
        val again = link("thd/41")
        lateinit var replies: RecyclerView
        waitFor {
            // Until the detail fragment and its list exist, the condition returns false rather
            // than failing.
            replies = (front(again) as? TicketDetailFragment)?.view?.findViewById(R.id.repliesRecycler) ?: return@waitFor false
            // An item count of two is not enough: the row's holder exists only after the list lays
            // it out.
            replies.adapter?.itemCount == 2 && replies.findViewHolderForAdapterPosition(1) != null
        }
        val row = replies.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(detail.getString(AppStringResources.yourReply), row.requireViewById<TextView>(R.id.reply).text.toString())
        // The reply body is shown in a WebView loaded with loadDataWithBaseURL, so the body is
        // read from the last data given to that WebView.
        assertEquals("Still short by one bag", shadowOf(row.requireViewById<WebView>(R.id.enHead)).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun theOnboardingTicketsStatusOpensFromItsNotification() {
        home()
        // The onboarding team's campaign push: its link names the status ("new", as the status resource reads) and
        // their note; the tap hands the link's values to the status screen.
        val opened = link("ts?ticketStatus=new&comment=PAN%20card%20received")
        waitFor { front(opened) is TicketStatusFragment }
        val shown = front(opened)!!.requireView()
        // For the status "new" the title reads thank_you.
        assertEquals(opened.getString(AppStringResources.thank_you), shown.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals(opened.getString(AppStringResources.process_of_verifying_docs) + "\nPAN card received", shown.requireViewById<TextView>(R.id.message).text.toString())
        tap(shown.requireViewById<View>(R.id.tollFreeNumber))
        // The toll-free button starts a dial intent whose data is the tel: URI itself.
        assertEquals("tel:+9100-00000000", shadowOf(opened).nextStartedActivity.data.toString())
    }
}
