package com.pellavio.app.brilelor2.features.farmersales

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.app.brilelor2.ComposeScreen
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.ResourceIds
import com.pellavio.app.brilelor2.StartHarness
import com.pellavio.app.brilelor2.StartHarness.backend
import com.pellavio.app.brilelor2.StartHarness.open
import com.pellavio.app.brilelor2.StartHarness.signIn
import com.pellavio.app.brilelor2.StartHarness.tap
import com.pellavio.app.brilelor2.StartHarness.waitFor
import com.pellavio.app.brilelor2.features.farmersales.view.FarmerSalesActivity
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerDetailFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleCartFragment
import com.pellavio.app.brilelor2.features.farmersales.view.fragments.FarmerSaleProductsFragment
import com.pellavio.app.brilelor2.fragments.HomeNavigationFragment
import org.robolectric.Shadows.shadowOf

/**
 * The farmer-sale jobs' shared steps: the "Sell to farmer" dashboard, a farmer's account from its farmer list, a
 * product's editor on the account's sale, and the views read and found on those screens.
 */
object SaleScreens {

    /**
     * Signed in, MainActivity open, the home graph's "Sell to farmer" destination (its action
     * action_to_sell_to_farmer_destination): the dashboard, with its cards from the stand-in. The drawer item and
     * the bottom tab of that name open the web POS's React route instead, which the JVM can't run.
     */
    fun sellToFarmerDashboard(): Activity {
        val main = open(signIn())
        val home = (main as FragmentActivity).supportFragmentManager.fragments.first { it is HomeNavigationFragment }
        val host = home.childFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        host.navController.navigate(ResourceIds.action_to_sell_to_farmer_destination)
        ComposeScreen.waitForText("Farmer ledger")
        return main
    }

    /** The dashboard's card with this text tapped: the FarmerSalesActivity it starts, opened. */
    fun tapCard(main: Activity, text: String): FarmerSalesActivity {
        ComposeScreen.click(text)
        var next: Intent? = null
        waitFor { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        return open(next!!) as FarmerSalesActivity
    }

    /** The farmer list's row of that farmer tapped: the farmer's account. */
    fun openAccount(sales: FarmerSalesActivity, name: String): FarmerSalesActivity {
        tap(row(sales.requireViewById(R.id.recyclerView), name))
        waitFor { currentFragment(sales) is FarmerDetailFragment && sales.requireViewById<TextView>(R.id.name).text == name }
        StartHarness.settle()
        return sales
    }

    /**
     * The product's editor on the sale's product list of the farmer's account (the dashboard's "View farmers", the
     * farmer, "Record sale"; the list scrolled down when the product is further down).
     */
    fun editor(farmer: String, product: String): FarmerSalesActivity {
        val sales = tapCard(sellToFarmerDashboard(), "View farmers")
        waitFor { texts(sales.window.decorView).contains(farmer) }
        openAccount(sales, farmer)
        tap(sales.requireViewById<View>(R.id.record_sale_button))
        waitFor { currentFragment(sales) is FarmerSaleProductsFragment }
        val products = currentFragment(sales)!!.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { products.childCount > 1 }
        if (!texts(products).contains(product)) products.scrollToPosition(products.adapter!!.itemCount - 1)
        waitFor { texts(products).contains(product) }
        tap(row(products, product))
        waitFor { dialog(sales) != null }
        StartHarness.settle()
        return sales
    }

    /**
     * The sale cart of the farmer's account with packets of the product at the price and the product's cover (its
     * first, once shown) for them all, picked in the product's editor.
     */
    fun insuredCart(farmer: String, product: String, cover: String, packets: Int, price: String): FarmerSalesActivity {
        val sales = editor(farmer, product)
        ComposeScreen.waitForText(cover)
        val edit = dialog(sales)!!.requireView()
        // The editor opens with one already: its quantity controls are shown, not its Add (AddProductButton hides it).
        repeat(packets - 1) {
            tap(edit.requireViewById<View>(R.id.plus))
            StartHarness.idle()
        }
        edit.requireViewById<EditText>(R.id.entered_price).setText(price)
        StartHarness.idle()
        ComposeScreen.tap(ComposeScreen.nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton })
        StartHarness.idle()
        tap(edit.requireViewById<View>(R.id.done))
        waitFor { dialog(sales) == null }
        StartHarness.settle()
        tap(currentFragment(sales)!!.requireView().requireViewById<View>(R.id.go_to_cart))
        waitFor { currentFragment(sales) is FarmerSaleCartFragment }
        StartHarness.settle()
        return sales
    }

    /** The cart's link of a verified farmer's KYC (the layout's unnamed text after the location's icon) tapped. */
    fun tapVerifiedKyc(sales: Activity) {
        val label = byId(sales.window.decorView, R.id.verification_label)
        tap((label.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(byId(sales.window.decorView, R.id.farmer_location)) + 2) })
    }

    /** The dialog open over the sale's screens (the product's editor), if any. */
    fun dialog(sales: FragmentActivity) = sales.supportFragmentManager.fragments.first { it is NavHostFragment }
        .childFragmentManager.fragments.lastOrNull { it is DialogFragment }

    /** The requests the stand-in answered, without their status. */
    fun asked(): List<String> = backend.requests().map { it.substringBefore(" -> ") }

    /** The list's row that shows the text. */
    fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    /** The screen on top of the sale's nav host. */
    fun currentFragment(activity: FragmentActivity): Fragment? {
        val host = activity.supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } ?: return null
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()
    }

    /** The first view under the root that passes the test. */
    fun view(root: View, test: (View) -> Boolean): View? = when {
        test(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(root.getChildAt(it), test) }
        else -> null
    }

    /** The view under the root with this id. */
    fun byId(root: View, id: Int): View = view(root) { it.id == id }!!

    /** The texts of the text views under the view, shown or not. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The payment screen's row of that mode, scrolled to, once the list has settled (a row just ticked grows its amount field). */
    fun mode(modes: RecyclerView, name: String): View {
        val adapter = modes.adapter as com.pellavio.app.brilelor2.adapter.TemplateListAdapter
        val at = (0 until adapter.itemCount).first {
            (adapter.getTemplateAt(it).templateData as? com.pellavio.app.brilelor2.features.farmersales.model.AvailablePaymentMode)?.displayName == name }
        modes.scrollToPosition(at)
        StartHarness.idle()
        waitFor { !modes.isAnimating }
        return modes.findViewHolderForAdapterPosition(at)!!.itemView
    }
}
