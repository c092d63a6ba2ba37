/*
 * Inflates navigation graphs outside any NavHost and checks their ids, start destinations,
 * selected nodes and actions. inflate sets up a throwaway FragmentActivity with a
 * NavigatorProvider, and each test then checks one graph. actionsLeadIntoGraph tries every
 * ResourceIds field as an action id of the graph. It checks that each action's destination can be
 * found from the graph and returns the count, which the tests bound or match exactly.
 */
package com.pellavio.app.brilelor2

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The navigation graphs that FarmerSalesActivity and PayByOptionsActivity inflate and the one behind
 * HomeNavigationFragment's NavHost: each one has the start destinations that the code picks, and every
 * action leads to a destination of the graph.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationGraphsTest {
    /**
     * Each call builds a new activity, so graphs never share a fragment manager.
     */
    private fun inflate(graphId: Int): NavGraph {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val provider = NavigatorProvider()
        // The NavInflater resolves each XML tag to a registered navigator, so a graph that uses
        // any other destination type would fail to inflate.
        provider.addNavigator(NavGraphNavigator(provider))
        // android.R.id.content is only the container the navigator needs, since nothing is
        // navigated here.
        provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        provider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        return NavInflater(activity, provider).inflate(graphId)
    }

    @Test
    fun paymentGraphHoldsBothStarts() {
        val graph = inflate(R.navigation.payment_navigation)
        assertEquals(ResourceIds.payment_navigation, graph.id)
        // The graph's own start destination is checked here, while payment_amount only has to be
        // present as a node.
        assertEquals(ResourceIds.other_payment_methods, graph.startDestinationId)
        assertNotNull(graph.findNode(ResourceIds.payment_amount))
    }

    /** Every action of the graph (the ids are in ResourceIds) leads to one of its destinations; returns how many. */
    private fun actionsLeadIntoGraph(graph: NavGraph): Int {
        // Each ResourceIds field is tried in turn, and getInt(null) requires every declared field
        // there to be a static int.
        var actions = 0
        for (field in ResourceIds::class.java.declaredFields) {
            // getAction returns null for ids that are not actions of this graph, so those fields
            // are skipped.
            val action = graph.getAction(field.getInt(null)) ?: continue
            // The field name is used as the message, so a failure names the action whose
            // destination cannot be found.
            assertNotNull(field.name, graph.findNode(action.destinationId))
            actions++
        }
        return actions
    }

    @Test
    fun posGraphActionsLeadIntoTheGraph() {
        val graph = inflate(R.navigation.pos_navigation)
        assertEquals(ResourceIds.farmSaleLandingFragment, graph.startDestinationId)
        assertNotNull(graph.findNode(ResourceIds.sale_products))
        assertEquals(ResourceIds.farmer_detail,
            graph.getAction(ResourceIds.action_farmer_list_to_farmer_detail)?.destinationId)
        // A lower bound rather than an exact count still lets actions be added to the graph
        // without breaking this test.
        assertTrue(actionsLeadIntoGraph(graph) > 80)
    }

    @Test
    fun homeGraphStartsAtOffers() {
        val graph = inflate(R.navigation.home_navigation)
        assertEquals(ResourceIds.home_navigation, graph.id)
        assertEquals(ResourceIds.offers_dest, graph.startDestinationId)
        // An exact count, so adding or removing an action in this graph fails the test.
        assertEquals(5, actionsLeadIntoGraph(graph))
    }

}
